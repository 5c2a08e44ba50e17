package app.main;

import android.animation.AnimatorListenerAdapter;

/**
 * The connecting animation's status listener; the pulse needs nothing done at its start or end.
 */
public final class AnimationStatusListener extends AnimatorListenerAdapter {
}
