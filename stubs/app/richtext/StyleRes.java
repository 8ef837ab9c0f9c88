/*
 * Stand-in for the UI library's style reference (not in the tree under this name): a style given
 * by its resource id.
 */
package app.richtext;

public final class StyleRes {
    public final int resId;

    public StyleRes(int resId) {
        this.resId = resId;
    }
}
