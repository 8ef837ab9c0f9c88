/*
 * Completes an in-app review request; the listener carries a kind and two untyped objects, and
 * only kind 19 acts, casting first to a ReviewManager and second to a BaseItemBinder whose
 * activity hosts the flow.
 */
package app.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.ui.BaseItemBinder;

/** The in-app review request's completion: once it succeeded, the review flow runs over the view's activity. */
public final class ReviewRequestListener<T> implements OnCompleteListener<T> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReviewRequestListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(Task<T> task) {
        // Any other kind, or a failed task, does nothing; for kind 19 the task's result must be a
        // ReviewInfo, since it is cast without a check.
        if (kind == 19 && task.isSuccessful()) {
            ReviewManager manager = (ReviewManager) first;
            BaseItemBinder view = (BaseItemBinder) second;
            manager.launchReviewFlow(view.activity, (ReviewInfo) task.getResult());
        }
    }
}
