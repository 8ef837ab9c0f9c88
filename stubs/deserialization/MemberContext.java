/*
 * Stand-in for the Kotlin compiler's MemberDeserializer (bundled reflection internals, not served
 * under this name).
 */
package deserialization;

import descriptors.Container;

public interface MemberContext {
    DeserializationContext getBundle();

    /** The class or package metadata that holds the declaration's members, or null. */
    ContainerKey containerFor(Container declaration);
}
