package app.timer;

import timers.CountdownTimer;

/**
 * The countdown as VpnPasswordDialogListener names it.
 */
public abstract class ConnectionTimer extends CountdownTimer {
}
