package app.timer;

/**
 * The countdown as the service's timers extend it.
 */
public abstract class ServiceTimer extends ConnectionTimer {
}
