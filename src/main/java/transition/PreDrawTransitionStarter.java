/*
 * Starts a transition prepared by TransitionManager.beginDelayedTransition, on the first pre-draw
 * of its scene root, once the new layout is in place. It captures the values after the change and
 * pairs them with the start values captured earlier. It then cancels older animators in the same
 * window that conflict with the new values, and plays the transition.
 * TransitionManager.pendingScenes is the shared handshake: the root must still be listed there
 * when the pre-draw comes, and a detach removes it. Each callback unregisters both listeners, so
 * each instance acts once.
 */
package transition;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

import maps.TransitionValuesMaps;

public final class PreDrawTransitionStarter implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {
    /**
     * Both fields are set by TransitionManager before the listeners are registered.
     */
    public Transition transition;
    public ViewGroup sceneRoot;

    @Override
    public boolean onPreDraw() {
        final ViewGroup sceneRoot = this.sceneRoot;
        // Removing both listeners first makes the work one-shot, even if the transition causes
        // further draws.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // A root missing from pendingScenes was cancelled, for example by a detach; returning true
        // lets the frame draw with no transition.
        if (!TransitionManager.pendingScenes.remove(sceneRoot)) {
            return true;
        }

        // Add to running list, handle end to remove it
        final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions =
                TransitionManager.getRunningTransitions();
        // The earlier transitions are copied before the new one is added, so only they are resumed
        // below; an empty list yields no copy.
        ArrayList<Transition> currentTransitions = runningTransitions.getOrDefault(sceneRoot, null);
        ArrayList<Transition> previousRunningTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        final Transition transition = this.transition;
        currentTransitions.add(transition);
        // When the transition ends it is removed from its root's list, which is looked up again at
        // that time.
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                ArrayList<Transition> currentTransitions =
                        runningTransitions.get(PreDrawTransitionStarter.this.sceneRoot);
                currentTransitions.remove(transition);
            }
        });
        // Called with false after layout, whereas changeScene called it with true before the
        // change, so the two sets of values frame the change. Earlier transitions stay paused
        // until this capture has finished.
        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (Transition runningTransition : previousRunningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }
        // Fresh lists are built on each run; index i of startValuesList and endValuesList always
        // forms one pair.
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        TransitionValuesMaps sceneValuesMaps = transition.startValues;
        TransitionValuesMaps endValuesMaps = transition.endValues;

        // These are copies, so matching can remove entries without changing the transition's own
        // maps.
        SimpleArrayMap<View, TransitionValues> unmatchedStartValues =
                new ArrayMap<>((ArrayMap<View, TransitionValues>) sceneValuesMaps.viewValues);
        SimpleArrayMap<View, TransitionValues> unmatchedEndValues =
                new ArrayMap<>((ArrayMap<View, TransitionValues>) endValuesMaps.viewValues);
        // Pair start and end values in the transition's match order
        for (int i = 0; i < transition.matchOrder.length; i++) {
            switch (transition.matchOrder[i]) {
                case 1: // by view instance
                    {
                        // Walks backwards because removeAt(j) shifts the later indexes.
                        for (int j = unmatchedStartValues.size() - 1; j >= 0; j--) {
                            View view = unmatchedStartValues.keyAt(j);
                            if (view != null && transition.isValidTarget(view)) {
                                TransitionValues endValues = unmatchedEndValues.remove(view);
                                if (endValues != null && transition.isValidTarget(endValues.view)) {
                                    TransitionValues startValues =
                                            unmatchedStartValues.removeAt(j);
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                }
                            }
                        }
                    }
                    break;
                case 2: // by transition name
                    {
                        SimpleArrayMap<String, View> startNames =
                                (ArrayMap<String, View>) sceneValuesMaps.nameValues;
                        SimpleArrayMap<String, View> endNames =
                                (ArrayMap<String, View>) endValuesMaps.nameValues;
                        int count = startNames.size();
                        for (int j = 0; j < count; j++) {
                            View startView = startNames.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                // The end view with the same transition name is paired only if
                                // both views are valid targets and both value sets are still
                                // unmatched.
                                View endView = endNames.getOrDefault(startNames.keyAt(j), null);
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues =
                                            unmatchedStartValues.getOrDefault(startView, null);
                                    TransitionValues endValues =
                                            unmatchedEndValues.getOrDefault(endView, null);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 3: // by view id
                    {
                        SparseArray<View> startIds = (SparseArray<View>) sceneValuesMaps.idValues;
                        SparseArray<View> endIds = (SparseArray<View>) endValuesMaps.idValues;
                        int count = startIds.size();
                        for (int j = 0; j < count; j++) {
                            View startView = startIds.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                // The same rule as for names, keyed by view id.
                                View endView = endIds.get(startIds.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues =
                                            unmatchedStartValues.getOrDefault(startView, null);
                                    TransitionValues endValues =
                                            unmatchedEndValues.getOrDefault(endView, null);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 4: // by item id
                    {
                        LongSparseArray<View> startItemIds =
                                (LongSparseArray<View>) sceneValuesMaps.itemIdValues;
                        int count = startItemIds.size();
                        for (int j = 0; j < count; j++) {
                            View startView = startItemIds.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                // The same rule, keyed by item id.
                                long itemId = startItemIds.keyAt(j);
                                View endView = ((LongSparseArray<View>) endValuesMaps.itemIdValues)
                                        .get(itemId, null);
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues =
                                            unmatchedStartValues.getOrDefault(startView, null);
                                    TransitionValues endValues =
                                            unmatchedEndValues.getOrDefault(endView, null);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }

        // Leftover start values are paired with null for views with no end state; the loop below
        // pairs leftover end values with a null start.
        for (int j = 0; j < unmatchedStartValues.size(); j++) {
            TransitionValues start = unmatchedStartValues.valueAt(j);
            if (transition.isValidTarget(start.view)) {
                transition.startValuesList.add(start);
                transition.endValuesList.add(null);
            }
        }
        for (int j = 0; j < unmatchedEndValues.size(); j++) {
            TransitionValues end = unmatchedEndValues.valueAt(j);
            if (transition.isValidTarget(end.view)) {
                transition.endValuesList.add(end);
                transition.startValuesList.add(null);
            }
        }

        // Cancel running animators in this window whose transition is required for the new values.
        SimpleArrayMap<Animator, AnimationInfo> runningAnimators = Transition.getRunningAnimators();
        // Walks backwards because entries may be removed from the map during the loop.
        final int numOldAnims = runningAnimators.size();
        WindowId windowId = sceneRoot.getWindowId();
        for (int i = numOldAnims - 1; i >= 0; i--) {
            Animator anim = runningAnimators.keyAt(i);
            if (anim != null) {
                AnimationInfo oldInfo = runningAnimators.get(anim);
                // Only animators with a known view in this root's window are considered.
                if (oldInfo != null && oldInfo.view != null && windowId.equals(oldInfo.windowId)) {
                    View oldView = oldInfo.view;
                    TransitionValues oldStartValues = transition.getTransitionValues(oldView, true);
                    TransitionValues oldValues = transition.getMatchedTransitionValues(oldView, true);
                    // If the view has neither captured start values nor matched values, its raw
                    // end values are tried.
                    if (oldStartValues == null && oldValues == null) {
                        oldValues = ((ArrayMap<View, TransitionValues>) transition.endValues.viewValues)
                                .getOrDefault(oldView, null);
                    }
                    // Cancelling needs some new values, and the old transition must report that a
                    // transition is required between its stored values and those new ones.
                    boolean cancel = (oldStartValues != null || oldValues != null)
                            && oldInfo.transition.isTransitionRequired(oldInfo.values, oldValues);

                    if (cancel) {
                        Transition oldTransition = oldInfo.transition;
                        // With a seek controller, the animator is cancelled and removed from both
                        // maps here. CANCEL, then END, is sent once the old transition has no
                        // animators left.
                        if (oldTransition.getTransitionOwner().seekController != null) {
                            anim.cancel();
                            oldTransition.runningAnimators.remove(anim);
                            runningAnimators.remove(anim);
                            if (oldTransition.runningAnimators.size() == 0) {
                                oldTransition.notifyListeners(oldTransition, TransitionNotification.CANCEL,
                                        false);
                                if (!oldTransition.ended) {
                                    oldTransition.ended = true;
                                    oldTransition
                                            .notifyListeners(oldTransition,
                                                    TransitionNotification.END, false);
                                }
                            }
                        } else if (anim.isRunning() || anim.isStarted()) {
                            // Without a seek controller, a running or started animator is
                            // cancelled, while an idle one is only dropped from the map.
                            anim.cancel();
                        } else {
                            runningAnimators.remove(anim);
                        }
                    }
                }
            }
        }

        transition.playTransition(sceneRoot, transition.startValues, transition.endValues,
                transition.startValuesList, transition.endValuesList);
        if (transition.seekController == null) {
            transition.runAnimators();
        } else {
            // On API 34 and above, the owner transition's play time is moved from the controller's
            // last time to the initial value, which is stored before the controller is marked
            // ready. Below 34 nothing more is done here.
            if (Build.VERSION.SDK_INT >= 34) {
                transition.ensureListeners();
                SeekController seekController = transition.seekController;
                Transition owner = seekController.transition;
                // A transition without duration starts at 1 ms, any other at 0
                long playTime = 0L;
                if (owner.totalDuration == 0L) {
                    playTime = 1L;
                }
                owner.setCurrentPlayTimeMillis(playTime, seekController.currentPlayTime);
                seekController.currentPlayTime = playTime;
                transition.seekController.ready = true;
            }
        }
        return true;
    }

    /**
     * Attaching needs no action; only a detach matters.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The root left the window before its pre-draw, so the pending transition is dropped. The
        // listeners and the pendingScenes entry are removed, paused transitions are resumed
        // because onPreDraw will no longer do it, and the captured values are cleared.
        final ViewGroup sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingScenes.remove(sceneRoot);
        final ArrayList<Transition> runningTransitions =
                TransitionManager.getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition runningTransition : runningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }
        transition.clearValues(true);
    }
}
