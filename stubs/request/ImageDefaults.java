/*
 * Stand-in for the image loader's (Coil's) DefaultRequestOptions under this name (not served under
 * it); only built.
 */
package request;

public final class ImageDefaults {
}
