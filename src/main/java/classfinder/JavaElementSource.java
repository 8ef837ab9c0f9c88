/*
 * Adapts a JavaElement to the SourceElement interface, holding a non-null element that toString
 * prints after this class's name; reportSource does nothing.
 */
package classfinder;

import descriptors.SourceElement;
import reflectjava.JavaElement;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;

public final class JavaElementSource implements SourceElement {
    public final JavaElement javaElement;

    public JavaElementSource(JavaElement javaElement) {
        // Throws at construction when javaElement is null, so the final field never holds null.
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final void reportSource() {
    }

    @Override
    public final String toString() {
        String name = JavaElementSource.class.getName();
        return name + ": " + this.javaElement;
    }
}
