/*
 * Keeps transition lists for a view container and registers transitions with the ConstraintLayout
 * shared values, grouped by each transition's shared value id.
 */
package app.motion;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ViewTransitionController {

    public final ArrayList<JobApplyPresenter2> transitions = new ArrayList<>();
    public final String tag;
    public HashSet<View> transitionViews;
    public final ViewContainer layout;

    public ArrayList<JobApplyPresenter2.Transition> pendingTransitions;
    public final ArrayList<JobApplyPresenter2.Transition> transitionList;

    public ViewTransitionController(ViewContainer motionLayout) {
        tag = "ViewTransitionController";
        transitionList = new ArrayList<>();
        layout = motionLayout;
    }

    // Registers a weakly held listener for the transition's shared value id.
    public static void registerTransition(final JobApplyPresenter2 transition, boolean newTransition) {
        androidx.constraintlayout.widget.SharedValues sharedValues = ConstraintLayout.getSharedValues();
        int transitionId = transition.sharedValueId;
        Object owner = transition;

        // The map read from the shared values keeps one set per id, created on first registration;
        // later transitions with the same id join that set.
        HashMap<Integer, HashSet<WeakReference<Object>>> successfulActivityResultLacusClients = sharedValues.a;
        HashSet listener = successfulActivityResultLacusClients.get(transitionId);
        if (listener == null) {
            listener = new HashSet();
            successfulActivityResultLacusClients.put(transitionId, listener);
        }
        // Only a WeakReference is added, so this registration alone does not stop the transition
        // from being garbage-collected.
        listener.add(new WeakReference(owner));
    }
}
