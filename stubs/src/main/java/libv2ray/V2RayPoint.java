package libv2ray;

/**
 * Stand-in for the tunnel core (a Go library on devices). It routes no traffic: starting asks the
 * service to prepare and set up its interface, stopping asks it to shut down, and it counts no
 * bytes, so its traffic statistics stay at zero.
 */
public final class V2RayPoint {
    public final V2RayVPNServiceSupportsSet supportSet;
    public String configureFileContent;

    public V2RayPoint(V2RayVPNServiceSupportsSet supportSet) {
        this.supportSet = supportSet;
    }

    public void runLoop(boolean preferIPv6) throws Exception {
        if (configureFileContent == null || supportSet.prepare() != 0 || supportSet.setup(configureFileContent) != 0) {
            throw new Exception("core failed to start");
        }
        supportSet.onEmitStatus(0, "Running");
    }

    public void stopLoop() throws Exception {
        if (supportSet.shutdown() != 0) {
            throw new Exception("service failed to shut down");
        }
    }

    public long queryStats(String tag, String direct) {
        return 0;
    }
}
