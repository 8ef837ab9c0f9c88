/*
 * Wraps a SerialDescriptor as an Iterable whose iterators walk its elements, yielding child
 * descriptors in mode 0 and element names in any other mode. Every call to iterator() starts a
 * fresh walk from index 0.
 */
package app.serial.descriptor;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorIterable implements Iterable<Object>, KMappedMarker {
    @Override
    public Iterator<Object> iterator() {
        // Any nonzero mode is passed on as 1, which the iterator treats as names.
        switch (mode) {
            case 0:
                return new DescriptorIterator(descriptor, 0);
            default:
                return new DescriptorIterator(descriptor, 1);
        }
    }

    public DescriptorIterable(SerialDescriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }

    public final int mode;
    public final SerialDescriptor descriptor;
}
