/*
 * Stand-in for the Kotlin compiler's DeserializedClassDescriptor (bundled reflection internals,
 * not served under this name): a class read from Kotlin metadata.
 */
package classes;

import descriptors.Classifier;

public interface DeserializedClass extends Classifier {
}
