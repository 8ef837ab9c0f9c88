/*
 * Stand-in for the Kotlin compiler's DeserializationContext (bundled reflection internals, not
 * served under this name): what deserializing one class or package needs.
 */
package deserialization;

public final class DeserializationContext {
    public final Object loader;
    public final Object nameResolver;
    public final Object typeTable;
    public final Object container;
    private final Object storageManager;

    public DeserializationContext(Object loader, Object nameResolver, Object typeTable, Object container,
            Object storageManager) {
        this.loader = loader;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.container = container;
        this.storageManager = storageManager;
    }

    public Object storage() {
        return storageManager;
    }
}
