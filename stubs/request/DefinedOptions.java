/*
 * Stand-in for the image loader's (Coil's) DefinedRequestOptions: size is the size resolver the
 * request set itself, or null.
 */
package request;

import size.Size;

public final class DefinedOptions {
    public final Size size;

    public DefinedOptions(Size size) {
        this.size = size;
    }
}
