/*
 * Wraps a reflected java.lang.annotation.Annotation as a SourceElement; the constructor has no
 * null check, and reportSource does nothing.
 */
package classfinder;

import java.lang.annotation.Annotation;

import descriptors.SourceElement;

public final class ReflectAnnotationSource implements SourceElement {
    public final Annotation annotation;

    public ReflectAnnotationSource(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final void reportSource() {
    }
}
