/*
 * Decides which work specs may run against a fixed array of seven constraint controllers and
 * reports them to a listener. replaceWorkSpecs detaches this tracker from every controller, hands
 * each controller the new spec set, and then reattaches. reportEligibleWork filters ids through
 * areAllConstraintsMet and passes the survivors to the listener. Every public method runs under
 * mLock, and nested calls from reportEligibleWork re-enter the same monitor, which Java permits.
 */
package work.constraints;

import android.content.Context;

import androidx.appcompat.app.e_2;

import logging.Logger;

import work.controllers.ConstraintController;
import work.controllers.ConstraintsCallback;
import work.controllers.NetworkConstraintController;
import work.controllers.SerialIndex;
import work.controllers.StateConstraintController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class WorkConstraintsTracker implements ConstraintsCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback mListener;
    public final ConstraintController[] mConstraintControllers;
    public final Object mLock;

    /**
     * A spec is blocked only when some controller has a known value, that value is constrained,
     * and the controller tracks the spec. A controller with a null current value never blocks
     * anything. Controllers are checked in array order, and the first one that blocks is logged.
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        Object lock = this.mLock;
        synchronized(lock) {
            ConstraintController[] controllers = this.mConstraintControllers;

            for (ConstraintController cst : controllers) {
                Object value;
                if ((value = cst.currentValue) != null
                        && cst.isConstrained(value)
                        && cst.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, cst.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    public final void replaceWorkSpecs(Collection collection) {
        synchronized(this.mLock) {
            ConstraintController[] controllers = this.mConstraintControllers;

            for (ConstraintController controller : controllers) {
                // Callbacks are cleared on all controllers before any spec set changes, then set
                // back to this tracker only after every controller has the new set.
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }

            ConstraintController[] replacedControllers = this.mConstraintControllers;

            for (ConstraintController constraintController : replacedControllers) {
                constraintController.replace(collection);
            }

            ConstraintController[] listeningControllers = this.mConstraintControllers;

            for (ConstraintController controller : listeningControllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    // Reattaching passes the controller's current value along with this tracker.
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Only controllers that track specs are touched: their ids are cleared and they stop listening
     * to their tracker. Empty controllers keep their listener state.
     */
    public final void reset() {
        synchronized(this.mLock) {
            ConstraintController[] controllers = this.mConstraintControllers;

            for (ConstraintController constraintController : controllers) {
                ArrayList arrayList = constraintController.matchingWorkSpecIds;
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    constraintController.tracker.removeListener(constraintController);
                }
            }

        }
    }

    public WorkConstraintsTracker(Context context, e_2 taskExecutor, WorkConstraintsCallback listener) {
        Context appContext = context.getApplicationContext();
        this.mListener = listener;
        // The order here is the order areAllConstraintsMet checks them in; the number passed to
        // each state controller selects its kind.
        this.mConstraintControllers = new ConstraintController[]{
                new StateConstraintController(appContext, taskExecutor, 0),
                new StateConstraintController(appContext, taskExecutor, 1),
                new StateConstraintController(appContext,taskExecutor, 4),
                new StateConstraintController(appContext,taskExecutor, 2),
                new StateConstraintController(appContext,taskExecutor, 3),
                new NetworkConstraintController(appContext, taskExecutor),
                new SerialIndex(appContext, taskExecutor)};
        this.mLock = new Object();
    }

    /**
     * An empty input, or one where every id is blocked, still calls the listener with an empty
     * list; a null listener means nothing is reported.
     */
    public final void reportEligibleWork(ArrayList workSpecIds) {
        synchronized(this.mLock) {

            ArrayList candidates = new ArrayList<>();
            Iterator iterator = workSpecIds.iterator();
            String key;
            while (iterator.hasNext()) {
                key = (String) iterator.next();
                // Re-enters mLock, which this thread already holds.
                if (this.areAllConstraintsMet(key)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", key));
                    candidates.add(key);
                }
            }

            WorkConstraintsCallback listener;
            if ((listener = this.mListener) != null) {
                listener.onAllConstraintsMet(candidates);
            }

        }
    }

}
