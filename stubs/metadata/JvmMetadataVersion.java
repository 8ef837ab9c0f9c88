/*
 * Stand-in for the Kotlin compiler's JvmMetadataVersion (bundled reflection internals, not served
 * under this name): a metadata version such as 1.9.0.
 */
package metadata;

public final class JvmMetadataVersion {
    public final int[] numbers;

    public JvmMetadataVersion(int... numbers) {
        this.numbers = numbers;
    }
}
