package b6;

import java.util.ArrayList;

/** Kotlin collection helpers under their shrunk names. */
public final class a_2 {
    private a_2() {
    }

    /** arrayListOf(element) */
    public static ArrayList s0(Object element) {
        ArrayList list = new ArrayList(1);
        list.add(element);
        return list;
    }
}
