/*
 * Stand-in for the image loader's (Coil's) resolver to the original size under this name (not
 * served under it).
 */
package size;

public final class OriginalSize implements Size {
}
