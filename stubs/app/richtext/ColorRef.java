/*
 * Stand-in for the UI library's colour-resource reference (not in the tree under this name): a
 * colour given by its resource id, equal to another reference to the same id.
 */
package app.richtext;

public final class ColorRef implements ColorSpec {
    public final int resId;

    public ColorRef(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorRef && ((ColorRef) other).resId == resId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public String toString() {
        return "ColorRef(resId=" + resId + ")";
    }
}
