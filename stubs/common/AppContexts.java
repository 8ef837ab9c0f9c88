/*
 * Stand-in for the image loader's (Coil's) Dimension under this name (not served under it): a
 * size's width or height, in pixels (size.PixelSize) or undefined (any other).
 */
package common;

public abstract class AppContexts {
}
