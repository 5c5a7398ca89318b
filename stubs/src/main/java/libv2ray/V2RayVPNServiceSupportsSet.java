package libv2ray;

/**
 * Stand-in for the tunnel core's callback interface: what the core asks of the VPN service.
 */
public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long code, String status);

    long prepare();

    boolean protect(long fd);

    long setup(String config);

    long shutdown();
}
