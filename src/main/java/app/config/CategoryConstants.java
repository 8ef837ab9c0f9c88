package app.config;

import c8.d0_2;

import java.util.Iterator;
import java.util.LinkedHashSet;

import s8.c_2;

public abstract class CategoryConstants {
    public static final LinkedHashSet enabledCategories;
    public static final s8.b_2 defaultCategory;

    static {
        // The order of these names is the iteration order of the set.
        c_2[] names = {d0_2.a, d0_2.h, d0_2.i, d0_2.c, d0_2.d, d0_2.f};
        Iterable nameList = i6.a_2.X0(names);
        // The LinkedHashSet keeps insertion order and stores a repeated category only once.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = nameList.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(s8.b_2.l((c_2) it.next()));
        }
        enabledCategories = linkedHashSet;
        defaultCategory = s8.b_2.l(d0_2.g);
    }
}
