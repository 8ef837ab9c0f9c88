/*
 * Stand-in for the Kotlin compiler's KotlinClassHeader (bundled reflection internals, not served
 * under this name): the content of a class's kotlin.Metadata annotation.
 */
package header;

import kotlin.Metadata;

public final class KotlinClassHeader {
    public final int kind;
    public final int[] metadataVersion;
    public final String[] data;
    public final String[] strings;

    public KotlinClassHeader(Metadata metadata) {
        this.kind = metadata.k();
        this.metadataVersion = metadata.mv();
        this.data = metadata.d1();
        this.strings = metadata.d2();
    }
}
