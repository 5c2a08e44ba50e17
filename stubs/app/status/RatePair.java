// Stand-in: the engine's traffic data point under the names ServiceConnectionImpl reads (first, second).
package app.status;

public final class RatePair extends vpn.RatePair {
    public final long first;
    public final long second;

    public RatePair(long received, long sent) {
        super(received, sent);
        this.first = received;
        this.second = sent;
    }
}
