/*
 * Maps a DynamicScheme to the value of one static MaterialDynamicColors method, chosen by the
 * integer given to the constructor, so that one class can stand in for many single-method Function
 * objects. apply casts its argument to DynamicScheme and forwards it to the selected method.
 * andThen and compose take no part in the selection and reuse the interface's default chaining,
 * which calls back into apply. The selector is final, so an instance keeps the same target for its
 * whole life and can be reused for many schemes.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Implements the raw Function type, so apply accepts and returns Object. Callers must pass a
 * DynamicScheme and cast the result themselves, and the compiler cannot check either.
 */
public final class l_2 implements Function {
    /**
     * Selector fixed at construction. Each of 0 through 28 reaches its own branch in apply, and
     * every other int, including negatives and 29 or more, falls through to the default branch.
     */
    public final int a;

    /**
     * No range check is made here. An out-of-range selector is accepted and only shows up later as
     * the default target in apply.
     */
    public l_2(int i) {
        this.a = i;
    }

    /**
     * Every branch, the default included, makes the same call, so the selector has no effect here.
     * The returned function runs this object's apply first and hands its result to the given
     * function. The interface default rejects a null argument with NullPointerException.
     */
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.a) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            case 20:
                return Function.super.andThen(function);
            case 21:
                return Function.super.andThen(function);
            case 22:
                return Function.super.andThen(function);
            case 23:
                return Function.super.andThen(function);
            case 24:
                return Function.super.andThen(function);
            case 25:
                return Function.super.andThen(function);
            case 26:
                return Function.super.andThen(function);
            case 27:
                return Function.super.andThen(function);
            case 28:
                return Function.super.andThen(function);
            default:
                // The default branch matters only for selectors outside 0 to 28 and behaves
                // exactly like the numbered ones.
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The switch is the whole dispatch table: each case casts once and returns at once, so no
        // state is read or changed besides the selector.
        switch (this.a) {
            case 0:
                // Worked example: new l_2(0).apply(scheme) calls N0(scheme) and returns its result
                // unchanged. A non-DynamicScheme argument fails the cast with ClassCastException
                // before any method runs, while null passes the cast and reaches the target as
                // null.
                return MaterialDynamicColors.N0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.J((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.h((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.Y((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.O1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.V1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.S1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.l((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.T1((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.a1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.c((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.F1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.E1((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.d0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.w0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.L1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.J0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.e((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.V0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.s0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.v((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.a((DynamicScheme) obj);
            default:
                // Reached for any selector outside 0 to 28; for example, new l_2(29) and new
                // l_2(-1) both call x1. Giving such a value its own case removes it from this
                // fallback.
                return MaterialDynamicColors.x1((DynamicScheme) obj);
        }
    }

    /**
     * As with andThen, the selector is ignored. The composite applies the given function first and
     * passes its output into this object's apply, so that output must be a DynamicScheme or the
     * cast in apply throws.
     */
    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.a) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            case 20:
                return Function.super.compose(function);
            case 21:
                return Function.super.compose(function);
            case 22:
                return Function.super.compose(function);
            case 23:
                return Function.super.compose(function);
            case 24:
                return Function.super.compose(function);
            case 25:
                return Function.super.compose(function);
            case 26:
                return Function.super.compose(function);
            case 27:
                return Function.super.compose(function);
            case 28:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
