/*
 * Turns a DynamicScheme into whatever one MaterialDynamicColors static method returns, with the
 * method picked by an int passed at construction. Each instance therefore acts as a separate
 * function value while sharing one class. Data flows in only through apply, which casts the
 * argument and calls the chosen method. andThen and compose build chained functions through the
 * Function interface defaults, and those chains still route through apply and its selector.
 * Nothing besides the final selector is stored, so instances hold no per-call state.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Uses the raw Function type, so type errors in the argument, or in how the Object result is used,
 * only show up at run time as ClassCastException.
 */
public final class m_2 implements Function {
    /**
     * Chooses the apply branch. Values 0 to 28 have dedicated cases, and any other value, such as
     * 29 or -5, goes to the default case.
     */
    public final int a;

    /**
     * Stores the selector as given with no validation, so the constructor never throws; the chosen
     * value takes effect on each later apply call.
     */
    public m_2(int i) {
        this.a = i;
    }

    /**
     * All thirty branches return the interface's default andThen, so the result depends on the
     * selector only through apply. The chained function calls apply, then the given function on
     * its result, and a null function is refused with NullPointerException.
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
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case performs one cast and one call and returns immediately, so only one target
        // runs per call and the order of the cases has no effect on the result.
        switch (this.a) {
            case 0:
                // The cast runs before the call, so an argument of any other type throws
                // ClassCastException without reaching MaterialDynamicColors; null passes the cast
                // and is forwarded as is.
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.f1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.K0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.D1((DynamicScheme) obj);
            case 6:
                // Example: new m_2(6).apply(scheme) skips cases 0 to 5, casts scheme and returns
                // C(scheme) as an Object.
                return MaterialDynamicColors.C((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.o0((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.S((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.s((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.q((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.y0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.B((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.c1((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.e0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.k1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.p((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.z1((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.H0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.Z0((DynamicScheme) obj);
            default:
                // Catch-all for selectors outside 0 to 28: new m_2(100) and new m_2(-1) both end
                // up calling t1, so an out-of-range selector picks this target instead of raising
                // an error.
                return MaterialDynamicColors.t1((DynamicScheme) obj);
        }
    }

    /**
     * Every branch is identical, as in andThen. The returned function first runs the given
     * function, then feeds its output to apply, which requires that output to be a DynamicScheme.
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
