/*
 * Starting point for delayed transitions. beginDelayedTransition captures a scene root's current
 * values, pausing any transitions already running there, and leaves a PreDrawTransitionStarter to
 * finish the work on the next pre-draw. pendingScenes allows one pending transition per root. A
 * per-thread, weakly held map records the transitions running on each root.
 */
package transition;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.F2_2;
import com.sogpt.pixvpn.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {

    public static final TransitionSet defaultTransition = new TransitionSet();

    public static final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> runningTransitions =
            new ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>();

    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    static {
        // The children run one after another: a Fade(2), a ChangeBounds, then a Fade(1).
        defaultTransition.playTogether = false;
        defaultTransition.addTransition(new Fade(2)).
                addTransition(new ChangeBounds()).
                addTransition(new Fade(1));
    }

    public static void beginDelayedTransition(@NonNull final ViewGroup sceneRoot,
                                              @Nullable Transition transition) {
        // A root that is already pending or not yet laid out is ignored, so a second call before
        // the next draw has no effect.
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // The clone, not the shared default or the caller's object, receives the captured
            // values.
            transition = transition.clone();
            changeScene(sceneRoot, transition);
            sceneRoot.setTag(R.id.transition_current_scene, null);
            // The starter is registered for both pre-draw and detach, and whichever comes first
            // removes both.
            PreDrawTransitionStarter pdts = new PreDrawTransitionStarter();
            pdts.transition = transition;
            pdts.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(pdts);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(pdts);
        }
    }

    /**
     * Returns this thread's map of scene roots to their running transitions,
     * creating an empty one if there is none yet.
     */
    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        // The map is weakly held, so it can be collected, and a new empty one is created on the
        // next call.
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions =
                TransitionManager.runningTransitions.get();
        ArrayMap<ViewGroup, ArrayList<Transition>> transitions =
                (runningTransitions != null) ? runningTransitions.get() : null;
        if (transitions == null) {
            transitions = new ArrayMap<>();
            TransitionManager.runningTransitions.set(
                    new WeakReference<>(transitions));
        }
        return transitions;
    }

    public static void changeScene(ViewGroup sceneRoot,
                                   Transition transition) {

        // Pause running transitions and capture current values
        final ArrayList<Transition> runningTransitions =
                getRunningTransitions().getOrDefault(sceneRoot, null);

        // Running transitions are paused before the capture, so the captured values reflect their
        // paused state; a null transition only pauses them.
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition runningTransition : runningTransitions) {
                runningTransition.pause(sceneRoot);
            }
        }

        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }

        F2_2.o(sceneRoot.getTag(R.id.transition_current_scene));
    }

}
