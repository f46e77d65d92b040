/*
 * Combines seven constraint controllers for battery, storage and network state to decide which
 * work ids may run. onConstraintsMet passes the given ids through isConstrained and hands the ones
 * no controller holds back to the callback. replaceWorkSpecs swaps the work tracked by each
 * controller, and reset drops it. Each public method runs under the same lock object.
 */
package app.work;

import app.constraints.BatteryChargingController;
import app.constraints.BatteryNotLowController;
import app.constraints.ConstraintController;
import app.constraints.NetworkConnectedController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.NetworkStateController;
import app.constraints.NetworkUnmeteredController;
import app.constraints.StorageNotLowController;
import app.logging.Logger;
import app.task.TaskExecutor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintChangedListener {

    static {
        String g = "WorkConstraintsTracker";
        Logger.tagWithPrefix(g);
    }

    public final WorkConstraintsCallback listener;
    public final ConstraintController<?>[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        // Controllers are built with the application context rather than the context passed in.
        context = context.getApplicationContext();
        listener = callback;
        constraintControllers = new ConstraintController<?>[]{
            new BatteryChargingController(context, taskExecutor),
            new BatteryNotLowController(context, taskExecutor),
            new StorageNotLowController(context, taskExecutor),
            new NetworkConnectedController(context, taskExecutor),
            new NetworkUnmeteredController(context, taskExecutor),
            new NetworkNotRoamingController(context, taskExecutor),
            new NetworkStateController(context, taskExecutor)};
        // onConstraintsMet calls isConstrained while already holding this lock, which works
        // because Java monitors are reentrant.
        lock = new Object();
    }

    // Returns false as soon as one controller constrains the given work id.
    public final boolean isConstrained(String workId) {

        synchronized (lock) {

            ConstraintController<?>[] controllers = constraintControllers;
            int count = controllers.length;
            int index = 0;

            while (true) {

                // Reaching the end means no controller holds the id back, so true here means the
                // work may run.
                if (index >= count) {
                    return true;
                }

                ConstraintController controller = controllers[index];
                // A controller counts only when it has data, that data is constraining, and its id
                // list contains this work id; a controller with null data is skipped.
                if (controller.data != null && controller.isConstrained(controller.data) && controller.constrainedWorkSpecIds.contains(workId)) {
                    Logger logger = Logger.get();
                    String format = "Work %s constrained by %s";
                    String.format(format, workId, controller.getClass().getSimpleName());
                    logger.debug();
                    return false;
                }

                ++index;
            }
        }
    }

    public final void onConstraintsMet(ArrayList<String> workSpecIds) {

        synchronized (lock) {
            // Ids that pass keep their input order; e.g. for [a, b] where a controller holds b
            // back, the callback receives [a].
            ArrayList<String> metIds = new ArrayList<>();
            Iterator<String> iterator = workSpecIds.iterator();

            while (true) {

                if (!iterator.hasNext()) {

                    // The callback runs while the lock is held, and is called with an empty list
                    // when no id passes.
                    if (listener != null) {
                        listener.onAllConstraintsMet(metIds);
                    }
                    break;
                }

                String workSpecId = iterator.next();
                if (isConstrained(workSpecId)) {
                    Logger logger = Logger.get();
                    String format = "Constraints met for %s";
                    String.format(format, workSpecId);
                    logger.debug();
                    metIds.add(workSpecId);
                }
            }
        }
    }

    public final void replaceWorkSpecs(Collection workSpecs) {

        synchronized (lock) {

            ConstraintController<?>[] controllers = constraintControllers;

            // Listeners are removed first, so no controller has this tracker as its listener while
            // its work list is replaced; updateListener is given the change with the current data.
            for (ConstraintController controller : controllers) {
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.updateListener(null, controller.data);
                }
            }

            controllers = constraintControllers;

            for (ConstraintController<?> controller : controllers) {
                controller.replace(workSpecs);
            }

            controllers = constraintControllers;

            // After the replacement each controller gets this tracker as its listener again, and
            // updateListener receives the current data.
            for (ConstraintController controller : controllers) {
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.updateListener(this, controller.data);
                }
            }

        }

    }

    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                ArrayList workSpecIds = controller.constrainedWorkSpecIds;
                // Controllers with no ids are left alone; for the rest the id list is cleared and
                // the controller is removed from its tracker.
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
