/*
 * Stand-in for the animation library's (Lottie's) KeyPath under this name (not served under it);
 * ItemCallback only names the type.
 */
package cache;

public final class Item {
}
