/*
 * Stand-in for the R8-merged class under this name (not served): task completion listeners picked
 * by kind. Kind 19: the in-app review request finished; when it succeeded, the review flow is
 * launched over the view's activity.
 */
package com.batch.android.dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.ui.BaseItemBinder;

public final class l_2<T> implements OnCompleteListener<T> {
    public final int kind;
    public final Object first;
    public final Object second;

    public l_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (kind == 19 && task.isSuccessful()) {
            ReviewManager manager = (ReviewManager) first;
            BaseItemBinder view = (BaseItemBinder) second;
            manager.launchReviewFlow(view.activity, (ReviewInfo) task.getResult());
        }
    }
}
