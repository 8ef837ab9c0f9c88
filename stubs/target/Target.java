/*
 * Stand-in for the image loader's (Coil's) Target under this name (not served under it).
 */
package target;

public interface Target {
}
