// Stand-in for androidx.transition Transition internals (compile-only; the real members are package-private).
package transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

import maps.TransitionValuesMaps;

/**
 * Methods return null, false or do nothing, unlike androidx: getRunningAnimators gives its
 * per-thread map, clone a copy, isValidTarget true when no targets are set.
 */
public class Transition {
    public ArrayList<TransitionValues> startValuesList;
    public ArrayList<TransitionValues> endValuesList;
    public TransitionValuesMaps startValues;
    public TransitionValuesMaps endValues;
    public int[] matchOrder;
    public SeekController seekController;
    public ArrayList<Animator> runningAnimators;
    public boolean ended;
    public long totalDuration;

    public static ArrayMap<Animator, AnimationInfo> getRunningAnimators() {
        return null;
    }

    @Override
    public Transition clone() {
        return null;
    }

    public Transition addListener(TransitionListenerAdapter listener) {
        return this;
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
    }

    public void clearValues(boolean start) {
    }

    public void pause(View sceneRoot) {
    }

    public void resume(View sceneRoot) {
    }

    public boolean isValidTarget(View view) {
        return false;
    }

    public TransitionValues getTransitionValues(View view, boolean start) {
        return null;
    }

    public TransitionValues getMatchedTransitionValues(View view, boolean viewInStart) {
        return null;
    }

    public boolean isTransitionRequired(TransitionValues startValues, TransitionValues endValues) {
        return false;
    }

    public Transition getTransitionOwner() {
        return this;
    }

    public void notifyListeners(Transition transition, TransitionNotification notification, boolean isReversed) {
    }

    public void playTransition(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues,
            ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
    }

    public void runAnimators() {
    }

    public void ensureListeners() {
    }

    public void setCurrentPlayTimeMillis(long playTimeMillis, long lastPlayTimeMillis) {
    }
}
