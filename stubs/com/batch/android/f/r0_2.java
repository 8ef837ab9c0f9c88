/*
 * Stand-in for R8-merged static helpers under this name (not served): B is the null check that
 * RegionLogDao's request state runs on the builder's body.
 */
package com.batch.android.f;

import kotlin.jvm.internal.Intrinsics;

public final class r0_2 {
    private r0_2() {
    }

    public static void B(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
