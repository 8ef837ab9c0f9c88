/*
 * Stand-in for the UI library's drawable reference (not in the tree under this name): an image
 * given by its resource id, equal to another reference to the same id.
 */
package app.richtext;

public final class ResColor {
    public final int resId;

    public ResColor(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResColor && ((ResColor) other).resId == resId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public String toString() {
        return "ResColor(resId=" + resId + ")";
    }
}
