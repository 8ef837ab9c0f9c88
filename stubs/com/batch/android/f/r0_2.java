/*
 * Stand-in for Kotlin-runtime helpers merged by R8 under this name (string building, property
 * references, a null check).
 */
package com.batch.android.f;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty1;

public final class r0_2 {
    private r0_2() {
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String r(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A mutable property reference, as Reflection.mutableProperty1 builds it. */
    public static KMutableProperty1 v(Class owner, String name, String signature) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }

    /** The null check that RegionLogDao's request state runs on the builder's body. */
    public static void B(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
