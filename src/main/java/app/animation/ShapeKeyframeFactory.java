/*
 * l_2 subclass whose a() always builds a g_2 from the inherited field b cast to List; the
 * constructor passes 4 upward.
 */
package app.animation;

import animation.g_2;

import i0.l_2;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeFactory extends l_2 {
    public ShapeKeyframeFactory(ArrayList arrayList) {
        super(arrayList, 4);
    }

    @Override // i0.l_2
    public final g3.e_2 a() {
        return new g_2((List) this.b);
    }
}
