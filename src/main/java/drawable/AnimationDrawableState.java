/*
 * Holds the constant state behind AnimatedStateDrawable and adds two cache fields to
 * ContainerState. Each newDrawable call builds a new AnimatedStateDrawable on this state, with or
 * without Resources.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class AnimationDrawableState extends ContainerState {
    public static final int VERSION = 0;
    public q.i_2 drawableCache;
    public q.l_2 frameCache;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new AnimatedStateDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new AnimatedStateDrawable(this, resources);
    }

    public AnimationDrawableState(AnimationDrawableState animationDrawableState, AnimatedStateDrawable owner, Resources resources) {
        super(animationDrawableState, owner, resources);
        // Copying from an existing state reuses its two cache objects by reference, and a null
        // source gets newly created ones.
        if (animationDrawableState != null) {
            this.drawableCache = animationDrawableState.drawableCache;
            this.frameCache = animationDrawableState.frameCache;
        } else {
            this.drawableCache = new q.i_2();
            this.frameCache = new q.l_2();
        }
    }

    @Override // drawable.ContainerState
    public final void copyState() {
        // Replaces each cache object taken over by the constructor with the result of its clone()
        // call.
        this.drawableCache = this.drawableCache.clone();
        this.frameCache = this.frameCache.clone();
    }
}
