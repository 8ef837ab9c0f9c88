/*
 * Builds one animation object from a list, with its class chosen by the kind fixed at
 * construction. The constructor passes the list and 4 to the l_2 superclass, and a() casts the
 * inherited field b to List for whichever class it builds.
 */
package app.animation;

import animation.f_2;
import animation.h_2;
import animation.i_2;
import animation.m_2;
import animation.o_2;

import i0.l_2;

import java.util.List;

public final class AnimatableValueFactory extends l_2 {

    public final int kind;

    @Override // i0.l_2
    public final g3.e_2 a() {
        // Kinds 1, 3 and 4 all build h_2 and differ only in its second argument, 0, 1 or 2. Any
        // kind outside 0 to 5, negatives included, builds o_2.
        switch (kind) {
            case 0:
                return new f_2((List) this.b);
            case 1:
                return new h_2((List) this.b, 0);
            case 2:
                return new i_2((List) this.b);
            case 3:
                return new h_2((List) this.b, 1);
            case 4:
                return new h_2((List) this.b, 2);
            case 5:
                return new m_2((List) this.b);
            default:
                return new o_2((List) this.b);
        }
    }

    public AnimatableValueFactory(List list, int kind) {
        super(list, 4);
        this.kind = kind;
    }
}
