// Stand-in for the OpenVPN engine's byte-count listener: totals in and out, and the change since the last count.
package vpn;

public interface StatsListener {
    void updateStats(long in, long out, long diffIn, long diffOut);
}
