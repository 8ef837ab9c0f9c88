/*
 * Stand-in for the image loader's (Coil's) SizeResolver under this name (not served under it).
 */
package size;

public interface Size {
}
