// Stand-in for the OpenVPN engine's traffic data point: bytes received and sent.
package vpn;

public class RatePair {
    public final long received;
    public final long sent;

    public RatePair(long received, long sent) {
        this.received = received;
        this.sent = sent;
    }
}
