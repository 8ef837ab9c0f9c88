/*
 * Value holder for a status code, a status text and a description, with equality and hashing over
 * all three.
 */
package app.busmap;

import dradezo.MapUtils;
import enums.EnumOrdinals;
import kotlin.jvm.internal.Intrinsics;

public final class BusState {
    /**
     * Holds the description; it is required to be non-null, so hashCode calls it directly.
     */
    public final String id;
    /**
     * Status code; BusLinesViewModel passes 1, 2 or 3.
     */
    public final int name;
    /**
     * Status text; the constructor does not null-check it, and equals compares it in a null-safe
     * way.
     */
    public final String value;

    public int hashCode() {
        return this.id.hashCode() + MapUtils.hashCodeStep(this.value, EnumOrdinals.ordinalOf(this.name) * 31, 31);
    }

    public String toString() {
        return "BusState(lineStatus=" + MapUtils.describeStatus(this.name) + ", text=" + this.value + ", description=" + this.id + ')';
    }

    public BusState(int lineStatus, String value, String description) {
        MapUtils.requireNonNullMessage(lineStatus, "lineStatus");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = lineStatus;
        this.value = value;
        this.id = description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusState)) {
            return false;
        }
        BusState busState = (BusState) obj;
        return this.name == busState.name && Intrinsics.areEqual(this.value, busState.value) && Intrinsics.areEqual(this.id, busState.id);
    }
}
