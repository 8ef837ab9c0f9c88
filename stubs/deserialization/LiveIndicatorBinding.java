/*
 * Stand-in for the Kotlin compiler's TypeDeserializer (bundled reflection internals, not served
 * under this name): the context its lambdas read.
 */
package deserialization;

public final class LiveIndicatorBinding {
    public final DeserializationContext context;

    public LiveIndicatorBinding(DeserializationContext context) {
        this.context = context;
    }
}
