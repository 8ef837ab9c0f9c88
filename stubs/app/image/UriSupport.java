/*
 * Stand-in for the image loader's (Coil's) URI mapper type under this name (not served under it).
 */
package app.image;

public interface UriSupport {
}
