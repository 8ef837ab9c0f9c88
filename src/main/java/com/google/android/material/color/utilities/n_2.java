/*
 * Works as a selectable Function from a DynamicScheme to the result of a single
 * MaterialDynamicColors static method, with the int handed to the constructor deciding which
 * method. apply does the real work by casting its input and calling the selected method. andThen
 * and compose only wrap this object through the Function interface defaults, so composed functions
 * still dispatch through apply. Because the selector is final and nothing else is kept, one
 * instance yields the same target on every call.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Declared against the raw Function type: apply takes Object and returns Object. Argument checking
 * is left to the cast inside apply, and casting the result is left to the caller.
 */
public final class n_2 implements Function {
    /**
     * Branch index for apply. Each of 0 to 28 maps to its own method, and every other value shares
     * the default target.
     */
    public final int a;

    /**
     * Accepts any int, including negatives. Nothing is checked until apply, where an unlisted
     * value simply selects the default method.
     */
    public n_2(int i) {
        this.a = i;
    }

    /**
     * All branches call the same interface default, so composites from instances with different
     * selectors differ only in which apply they wrap. The composite runs apply, then the given
     * function, and a null function makes the default throw NullPointerException.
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
        // The dispatch reads only the final selector and returns inside every case, so there is no
        // fall-through between cases and nothing runs after the switch.
        switch (this.a) {
            case 0:
                // The cast happens before the call in every case, so a wrong argument type fails
                // with ClassCastException before any MaterialDynamicColors method runs. A null
                // reference still passes the cast.
                return MaterialDynamicColors.A1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.b0((DynamicScheme) obj);
            case 2:
                // Example: with selector 2, cases 0 and 1 are skipped and N1 receives the cast
                // scheme; apply passes N1's return value back untouched.
                return MaterialDynamicColors.N1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.r1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.p1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.f0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.N((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.U1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.i0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.B0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.s1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.W((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.n1((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.m((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.I0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.G1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.P((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.q0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.t0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.z0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.w((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.y((DynamicScheme) obj);
            default:
                // Taken by any selector not in 0 to 28; for example, 29 and -1 both call A. Giving
                // a new number its own case removes it from this fallback.
                return MaterialDynamicColors.A((DynamicScheme) obj);
        }
    }

    /**
     * Like andThen, this does not depend on the selector. The composite applies the given function
     * first and passes the result to apply, so that result must be a DynamicScheme or apply's cast
     * throws.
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
