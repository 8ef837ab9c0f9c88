/*
 * Stand-in for the R8-merged class under this name (not served): the base that sqltype.SqlTypes
 * extends (it adds nothing that SqlTypes uses), and Kotlin serialization's enum serializer
 * factory that the wire enums' *DescriptorFactory call, handing on to kotlinx.serialization.
 */
package k6;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public abstract class m_2 {

    /** The audio session's controller that plays now, or null. */
    public static volatile ActiveController activeController;

    /** What the active audio session's controller answers to. */
    public interface ActiveController {
        void deactivate();

        void refresh();

        /** Jumps to the live position of what plays. */
        void goLive();
    }

    public static void goLive(ActiveController controller) {
        if (controller != null) {
            controller.goLive();
        }
    }

    /** createMarkedEnumSerializer: an enum serializer whose entries carry serial annotations. */
    public static <T extends Enum<T>> KSerializer<T> s(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
