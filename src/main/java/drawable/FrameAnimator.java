/*
 * Steps an AnimationDrawable through its frames with an ObjectAnimator on the currentIndex
 * property, forward or reversed, taking both the duration and the timing curve from a
 * FrameTimeInterpolator. start2 starts the animator, stop2 cancels it, reverse plays it backwards,
 * and isActive reports the reversible flag.
 */
package drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimator extends AnimationVisitor {
    public final ObjectAnimator animator;
    public final boolean reversible;

    @Override // drawable.AnimationVisitor
    public final boolean isActive() {
        return this.reversible;
    }

    @Override // drawable.AnimationVisitor
    public final void reverse() {
        this.animator.reverse();
    }

    @Override // drawable.AnimationVisitor
    public final void start2() {
        this.animator.start();
    }

    @Override // drawable.AnimationVisitor
    public final void stop2() {
        this.animator.cancel();
    }

    public FrameAnimator(AnimationDrawable animationDrawable, boolean reversed, boolean reversible) {
        super(0);
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        // With 5 frames, forward runs index 0 to 4 and reversed runs 4 to 0; with no frames the
        // range becomes 0 to -1, or -1 to 0.
        int i = reversed ? numberOfFrames - 1 : 0;
        int i2 = reversed ? 0 : numberOfFrames - 1;
        FrameTimeInterpolator interpolator = new FrameTimeInterpolator(animationDrawable, reversed);
        ObjectAnimator ofInt = ObjectAnimator.ofInt(animationDrawable, "currentIndex", i, i2);
        h.a_2.a(ofInt, true);
        ofInt.setDuration(interpolator.duration);
        ofInt.setInterpolator(interpolator);
        this.reversible = reversible;
        this.animator = ofInt;
    }
}
