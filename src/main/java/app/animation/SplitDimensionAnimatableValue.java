/*
 * Combines two ShapeKeyframeFactory values into one. a() joins their two g_2 results in an n_2,
 * c() holds only when both factories' c() hold, and b() always throws
 * UnsupportedOperationException.
 */
package app.animation;

import animation.g_2;
import animation.n_2;

import app.animation.e_2;

import java.util.List;

public final class SplitDimensionAnimatableValue implements e_2 {

    public final ShapeKeyframeFactory first;
    public final ShapeKeyframeFactory second;

    public SplitDimensionAnimatableValue(ShapeKeyframeFactory first, ShapeKeyframeFactory second) {
        this.first = first;
        this.second = second;
    }

    @Override // j3.e_2
    public final g3.e_2 a() {
        // The g_2 casts below cannot fail, because ShapeKeyframeFactory.a always returns a new
        // g_2. The first factory is built before the second.
        g3.e_2 firstAnimation = this.first.a();
        g3.e_2 secondAnimation = this.second.a();
        return new n_2((g_2) firstAnimation, (g_2) secondAnimation);
    }

    @Override // j3.e_2
    public final List b() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // j3.e_2
    public final boolean c() {
        // Short-circuits, so the second factory is not asked when the first returns false.
        return this.first.c() && this.second.c();
    }
}
