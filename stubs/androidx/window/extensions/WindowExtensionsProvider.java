package androidx.window.extensions;

/**
 * Stands in for the window extensions provider, which the device vendor supplies: with no vendor
 * implementation on board, asking for the extensions throws, as the library's own stub does.
 */
public final class WindowExtensionsProvider {

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Stub, replace with implementation.");
    }
}
