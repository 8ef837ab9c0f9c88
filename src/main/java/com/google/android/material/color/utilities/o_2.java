/*
 * Collects thirty unrelated one-argument conversions behind a single Function, with the int
 * selector given to the constructor picking which conversion apply performs. Cases 0 to 3 forward
 * a DynamicScheme to MaterialDynamicColors static methods. The remaining cases read from Class,
 * String, ValidationException, ResultHolder and ResultSupplier inputs, or take any object, so the
 * caller must pair each selector with the matching input type. andThen and compose ignore the
 * selector and use the Function interface defaults, which call back into apply.
 */
package com.google.android.material.color.utilities;

import model.Payload;
import model.ResultHolder;
import model.ValueWrapper;

import j$.util.Collection$_EL;

import java.util.function.Function;

import viewmodel.JsonPointer;

import validation.ResultSupplier;
import validation.Unwrapper;
import validation.ValidationException;

/**
 * Raw Function: the input type a caller must supply varies by selector, and a mismatch only
 * appears as a ClassCastException inside apply.
 */
public final class o_2 implements Function {
    /**
     * Selector read by every apply call. Values 0 to 28 have their own cases, and all other
     * values, negative or above 28, take the default, which calls ResultSupplier.get.
     */
    public final int a;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Most cases return straight from the switch; only 18 and 19 break out and reach the final
        // return of obj.
        switch (this.a) {
            case 0:
                return MaterialDynamicColors.q1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.F0((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.K1((DynamicScheme) obj);
            case 4:
                // Unlike most of the other cases, this one does not cast, so any object, null
                // included, is handed to Unwrapper.unwrap unchanged.
                return Unwrapper.unwrap(obj);
            case 5:
                // Cases 5, 7 and 19 all produce the class's simple name. An argument that is not a
                // Class throws ClassCastException.
                return ((Class) obj).getSimpleName();
            case 6:
                return JsonPointer.escapeToken((String) obj);
            case 7:
                return ((Class) obj).getSimpleName();
            case 8:
                return ((ValidationException) obj).getSummary();
            case 9:
                return ((ValidationException) obj).getMessage();
            case 10:
                ValidationException validationException = (ValidationException) obj;
                // Returns a stream over the collection that ValidationException.flatten builds
                // from the exception's causes field, so the caller receives a stream rather than a
                // collection.
                return Collection$_EL.stream(ValidationException.flatten(validationException.causes));
            case 11:
                return ((ResultHolder) obj).getValue();
            case 12:
                return ((ResultHolder) obj).getValue();
            case 13:
                return ((ResultHolder) obj).getValue();
            case 14:
                return ((ResultHolder) obj).getName();
            case 15:
                return ((ResultHolder) obj).getName();
            case 16:
                return ((ResultHolder) obj).getSource();
            case 17:
                // Returns the argument itself. The cast only checks the type, so a non-null
                // argument that is not a ResultHolder throws while null passes; that check is what
                // separates this case from the plain identity in case 18.
                return (ResultHolder) obj;
            case 18:
                // identity: the input is returned unchanged
                break;
            case 19:
                // Gives the same result as cases 5 and 7, but reaches it by overwriting obj and
                // breaking, so the value leaves through the final return.
                obj = ((Class) obj).getSimpleName();
                break;
            case 20:
                // Wraps the holder in a new ValueWrapper on every call, so two applications with
                // the same input give two distinct objects.
                return new ValueWrapper((ResultHolder) obj);
            case 21:
                return ((ResultHolder) obj).getName();
            case 22:
                return ((ResultHolder) obj).getResult();
            case 23:
                // Cases 23, 28 and the default all return get() from a ResultSupplier, so any
                // selector outside 0 to 28 shares this behaviour.
                return ((ResultSupplier) obj).get();
            case 24:
                return ((ResultHolder) obj).getName();
            case 25:
                return ((ResultHolder) obj).getResult();
            case 26:
                // The Payload cast adds a second type check on what getPayload returns; a non-null
                // value of another type throws ClassCastException here.
                return (Payload) ((ResultHolder) obj).getPayload();
            case 27:
                return ((ResultHolder) obj).getResult();
            case 28:
                return ((ResultSupplier) obj).get();
            default:
                return ((ResultSupplier) obj).get();
        }
        // Reached only from cases 18 and 19. For 18, obj is the unchanged input; for 19, it
        // already holds the simple name.
        return obj;
    }

    /**
     * Stores any int without checking. An out-of-range value is not an error and later selects the
     * ResultSupplier default.
     */
    public o_2(int i) {
        this.a = i;
    }

    /**
     * The selector plays no part here: every branch returns the interface's default andThen. The
     * composite calls apply and then the given function, and a null function is rejected with
     * NullPointerException.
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

    /**
     * Also independent of the selector: the composite runs the given function first and passes its
     * output to apply, so that output must match the input type the selector expects.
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
