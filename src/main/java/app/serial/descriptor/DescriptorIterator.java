/*
 * Read-only iterator over a SerialDescriptor's element indices, counting up from 0. It returns
 * element descriptors in mode 0 and element names otherwise, and stops once the count read at
 * construction is used up.
 */
package app.serial.descriptor;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorIterator implements Iterator<Object>, KMappedMarker {

    public final int mode;
    /**
     * Holds the number of elements not yet returned; the next index is the element count minus
     * this value. With 3 elements, 3 gives index 0, then 2 gives index 1, and 1 gives index 2.
     */
    public int remaining;

    public DescriptorIterator(SerialDescriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
        remaining = descriptor.getElementsCount();
    }

    @Override
    public boolean hasNext() {
        return remaining > 0;
    }

    // The mode selects which per-index accessor of the descriptor is read.
    @Override
    public Object next() {
        switch (mode) {
            case 0:
                // The post-decrement computes the index from the value before lowering it. next()
                // does no bound check, so callers must check hasNext first.
                return descriptor.getElementDescriptor(descriptor.getElementsCount() - remaining--);
            default:
                return descriptor.getElementName(descriptor.getElementsCount() - remaining--);
        }
    }

    @Override
    public void remove() {
        // Removal always throws, because the elements belong to the descriptor.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final SerialDescriptor descriptor;

}
