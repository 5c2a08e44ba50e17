package app.vpn.service;

/**
 * What the service's timer ticks report to: the main screen (TimerTickListener casts it to MainFragment).
 */
public interface StatusListener {
}
