/*
 * Holds one city's display data in final fields: an id, a name, three drawables, a colour, a map
 * coordinate and a zoom level. Equality and hashing cover all eight fields, so two instances built
 * from the same arguments behave as one key in a map. toString prints every field.
 */
package app.city;

import com.eltadex.esight.model.models.routes.Coordinate;

import app.richtext.ColorRef;
import app.richtext.ColorSource;
import app.richtext.ResColor;
import kotlin.jvm.internal.Intrinsics;

public final class CityUiData {

    public final String cityId;

    public final String cityName;

    public final ResColor icon;

    public final ResColor greenIcon;

    public final ColorSource color;

    public final Coordinate coordinate;

    public final float mapZoomLevel;

    public final ResColor image;


    /**
     * color arrives as a ColorRef and is stored as a ColorSpec, so ColorRef must be assignable to
     * ColorSpec. hashCode dereferences every field, so none may be null, including cityId,
     * cityName and coordinate, which are not passed to Intrinsics.checkNotNullParameter.
     */
    public CityUiData(String cityId, String cityName, ResColor icon, ResColor greenIcon, ColorRef color, Coordinate coordinate, float mapZoomLevel, ResColor image) {
        // Only icon, greenIcon, color and image are checked here. A null among them throws before
        // any field is assigned, while a null cityId, cityName or coordinate is stored as is.
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(greenIcon, "greenIcon");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(image, "image");
        this.cityId = cityId;
        this.cityName = cityName;
        this.icon = icon;
        this.greenIcon = greenIcon;
        // The ColorRef argument is kept under the ColorSource field type, but equals and hashCode
        // still call the ColorRef object's own methods.
        this.color = color;
        this.coordinate = coordinate;
        this.mapZoomLevel = mapZoomLevel;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityUiData)) {
            return false;
        }
        CityUiData cityUiData = (CityUiData) other;
        if (!Intrinsics.areEqual(this.cityId, cityUiData.cityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, cityUiData.cityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, cityUiData.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.greenIcon, cityUiData.greenIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, cityUiData.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, cityUiData.coordinate)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode, so the zoom comparison agrees with its hash.
        if (Float.compare(this.mapZoomLevel, cityUiData.mapZoomLevel) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.image, cityUiData.image);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + next, starting from cityId. With
        // only two fields whose hashes are 2 and 3, this would give 2 * 31 + 3 = 65. Int overflow
        // wraps silently.
        return this.image.hashCode() + ((Float.hashCode(this.mapZoomLevel) + ((this.coordinate.hashCode() + ((this.color.hashCode() + ((this.greenIcon.hashCode() + ((this.icon.hashCode() + ((this.cityName.hashCode() + (this.cityId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String idValue = this.cityId;
        String nameValue = this.cityName;
        ResColor iconValue = this.icon;
        ResColor greenIconValue = this.greenIcon;
        ColorSource colorValue = this.color;
        Coordinate coordinateValue = this.coordinate;
        float zoomValue = this.mapZoomLevel;
        ResColor imageValue = this.image;
        // The labels are id and name, not the field names, so a Paris entry starts
        // CityUiData(id=V0, name=. The zoom prints as a float, such as 11.0.
        StringBuilder sb = new StringBuilder("CityUiData(id=");
        sb.append(idValue);
        sb.append(", name=");
        sb.append(nameValue);
        sb.append(", icon=");
        sb.append(iconValue);
        sb.append(", greenIcon=");
        sb.append(greenIconValue);
        sb.append(", color=");
        sb.append(colorValue);
        sb.append(", coordinate=");
        sb.append(coordinateValue);
        sb.append(", mapZoomLevel=");
        sb.append(zoomValue);
        sb.append(", image=");
        sb.append(imageValue);
        sb.append(")");
        return sb.toString();
    }
}
