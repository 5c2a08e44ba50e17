// Stand-in: the engine's byte-count listener (vpn.StatsListener) as MainFragment implements it (onTrafficUpdate).
package app.vpn.core;

public interface StatsListener extends vpn.StatsListener {
    void onTrafficUpdate(long in, long out, long diffIn, long diffOut);

    @Override
    default void updateStats(long in, long out, long diffIn, long diffOut) {
        onTrafficUpdate(in, out, diffIn, diffOut);
    }
}
