/*
 * A marker with a fixed id, position and click callback that shows one of two icons. The function
 * handed to Marker maps the selected flag to selectedIcon when true and to normalIcon when false,
 * so getOnSelect yields the icon for a given selection state. Equality, hash and text cover all
 * six fields, including the hidden flag, which the constructor always sets to false.
 */
package app.map;

import app.richtext.ResColor;
import fragment.effects.SpecialEffectsUtils;

public final class IconMarker extends Marker {
    public final String id;
    public final ResColor normalIcon;
    public final ResColor selectedIcon;
    public final kotlin.Pair<Double, Double> position;
    public final kotlin.jvm.functions.Function0 onMarkerClick;
    public final boolean hidden;

    public IconMarker(String id, ResColor normalIcon, ResColor selectedIcon, kotlin.Pair<Double, Double> position, kotlin.jvm.functions.Function0 onMarkerClick) {
        // The lambda captures the constructor arguments and reads them only when invoked, which
        // happens after the null checks below have run.
        super((kotlin.jvm.functions.Function1<Boolean, Object>) selected -> selected ? selectedIcon : normalIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normalIcon, "normalIcon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedIcon, "selectedIcon");
        this.id = id;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.position = position;
        this.onMarkerClick = onMarkerClick;
        this.hidden = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IconMarker)) {
            return false;
        } else {
            IconMarker that = (IconMarker)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.normalIcon, that.normalIcon)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedIcon, that.selectedIcon)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, that.position)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onMarkerClick, that.onMarkerClick)) {
                return false;
            } else {
                if (this.hidden != that.hidden) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        String id = this.id;
        // Standard 31-multiplier combination. A null id or onMarkerClick counts as 0, while
        // normalIcon, selectedIcon and position must be non-null or this throws. Because hidden is
        // always false, the last step adds 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (this.normalIcon.hashCode() + result) * 31;
        result = (this.selectedIcon.hashCode() + result) * 31;
        result = (this.position.hashCode() + result) * 31;
        kotlin.jvm.functions.Function0 onMarkerClick = this.onMarkerClick;
        result = (result + (onMarkerClick != null ? onMarkerClick.hashCode() : 0)) * 31;
        return result + (this.hidden ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder("IconMarker(id=")).append(this.id).append(", normalIcon=").append(this.normalIcon).append(", selectedIcon=").append(this.selectedIcon).append(", position=").append(this.position).append(", onMarkerClick=").append(this.onMarkerClick).append(", hidden=");
        boolean hidden = this.hidden;
        // Hands the builder, the hidden flag and the closing ')' to
        // SpecialEffectsUtils.appendBooleanChar to produce the final text.
        return SpecialEffectsUtils.appendBooleanChar(builder, hidden, ')');
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * getOnSelect is not overridden, so it returns the icon-choosing function built in the
     * constructor.
     */
    @Override
    public kotlin.jvm.functions.Function0 getOnClick() {
        return this.onMarkerClick;
    }

    @Override
    public kotlin.Pair<Double, Double> getPosition() {
        return this.position;
    }
}
