/*
 * Stand-in for the R8-merged class k6.m_2 (not served under this name); here only its role as
 * Kotlin serialization's enum serializer factory, handing on to kotlinx.serialization.
 */
package k6;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public class m_2 {

    /** createMarkedEnumSerializer: an enum serializer whose entries carry serial annotations. */
    public static <T extends Enum<T>> KSerializer<T> s(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
