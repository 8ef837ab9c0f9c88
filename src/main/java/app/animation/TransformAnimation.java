/*
 * Holds a base value, one e_2 and seven factories as final fields, each set once by the
 * constructor with no null checks. Its k3.b_2 method a ignores both arguments and returns null.
 */
package app.animation;

import app.animation.e_2;

public final class TransformAnimation implements k3.b_2 {

    public final x0.d_2 baseValue;
    public final e_2 animatable;
    public final AnimatableValueFactory firstValue;
    public final ShapeKeyframeFactory firstShape;
    public final AnimatableValueFactory secondValue;
    public final ShapeKeyframeFactory secondShape;
    public final ShapeKeyframeFactory thirdShape;
    public final ShapeKeyframeFactory fourthShape;
    public final ShapeKeyframeFactory fifthShape;

    /**
     * The two AnimatableValueFactory parameters sit third and fifth among the ShapeKeyframeFactory
     * ones. Swapping neighbours of different types will not compile, but swapping two shape
     * factories compiles silently.
     */
    public TransformAnimation(x0.d_2 baseValue, e_2 animatable, AnimatableValueFactory firstValue, ShapeKeyframeFactory firstShape, AnimatableValueFactory secondValue, ShapeKeyframeFactory secondShape, ShapeKeyframeFactory thirdShape, ShapeKeyframeFactory fourthShape, ShapeKeyframeFactory fifthShape) {
        this.baseValue = baseValue;
        this.animatable = animatable;
        this.firstValue = firstValue;
        this.firstShape = firstShape;
        this.secondValue = secondValue;
        this.secondShape = secondShape;
        this.thirdShape = thirdShape;
        this.fourthShape = fourthShape;
        this.fifthShape = fifthShape;
    }

    @Override // k3.b_2
    public final f3.d_2 a(d3.u_2 lottieDrawable, l3.b_2 layer) {
        return null;
    }
}
