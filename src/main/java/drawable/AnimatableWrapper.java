/*
 * Adapts an Animatable to AnimationVisitor's start2 and stop2 calls. Kind 0 calls start and stop
 * on the Animatable directly, and any other kind first casts it to androidx.vectordrawable's e_2,
 * so such a wrapper must hold an instance of that type.
 */
package drawable;

import android.graphics.drawable.Animatable;

public final class AnimatableWrapper extends AnimationVisitor {
    public final int kind;
    public final Animatable drawable;

    @Override // drawable.AnimationVisitor
    public final void start2() {
        switch (this.kind) {
            case 0:
                this.drawable.start();
                break;
            default:
                ((androidx.vectordrawable.graphics.drawable.e_2) this.drawable).start();
                break;
        }
    }

    @Override // drawable.AnimationVisitor
    public final void stop2() {
        switch (this.kind) {
            case 0:
                this.drawable.stop();
                break;
            default:
                ((androidx.vectordrawable.graphics.drawable.e_2) this.drawable).stop();
                break;
        }
    }

    public AnimatableWrapper(Animatable animatable, int kind) {
        // The int constructor of AnimationVisitor ignores its argument.
        super(0);
        this.kind = kind;
        this.drawable = animatable;
    }
}
