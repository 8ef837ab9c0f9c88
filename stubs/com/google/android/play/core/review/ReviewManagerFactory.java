// Stand-in for Play review's ReviewManagerFactory: the real manager binds to the Play Store app, which these machines lack; this one answers as a store that shows no review.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    /** The library's own manager for stores that show nothing: the request succeeds, the flow ends at once. */
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
