package libv2ray;

/**
 * Stand-in for the tunnel core's entry point (a Go library on devices).
 */
public final class Libv2ray {
    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet supportSet, boolean isAndroid) {
        return new V2RayPoint(supportSet);
    }
}
