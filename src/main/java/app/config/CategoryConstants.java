/*
 * Builds, once when the class loads, an insertion-ordered set of top-level class ids from six
 * names on d0_2, plus a separate default id from d0_2.g.
 */
package app.config;

import c8.d0_2;

import names.ClassId;
import names.FqName;

import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class CategoryConstants {
    public static final LinkedHashSet enabledCategories;
    public static final ClassId defaultCategory;

    static {
        // The LinkedHashSet keeps this array order when iterated, and ids that compare equal are
        // stored only once.
        FqName[] names = {d0_2.a, d0_2.h, d0_2.i, d0_2.c, d0_2.d, d0_2.f};
        Iterable nameList = kotlin.collections.ArraysKt.asList(names);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = nameList.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(ClassId.topLevel((FqName) it.next()));
        }
        enabledCategories = linkedHashSet;
        defaultCategory = ClassId.topLevel(d0_2.g);
    }
}
