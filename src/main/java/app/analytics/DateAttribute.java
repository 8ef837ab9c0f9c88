/*
 * Named event attribute holding an optional kotlinx Instant, compared by name and value.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class DateAttribute extends Attribute {
    public final String name;
    public final Instant value;

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof DateAttribute)) {
            return false;
        }
        DateAttribute dateAttribute = (DateAttribute) o2;
        return Intrinsics.areEqual(this.name, dateAttribute.name) && Intrinsics.areEqual(this.value, dateAttribute.value);
    }

    /**
     * The hash is 31 times the name's hash plus the value's hash, or 0 for a null value; the name
     * must be non-null here, while equals compares nulls safely.
     */
    public final int hashCode() {
        int valueHash;
        int n10 = this.name.hashCode();
        Instant timeValue2 = this.value;
        if (timeValue2 == null) {
            valueHash = 0;
        } else {
            valueHash = timeValue2.hashCode();
        }
        return n10 * 31 + valueHash;
    }

    public final String toString() {
        return "Date(name=" + this.name + ", value=" + this.value + ')';
    }

    public DateAttribute(String string2, Instant timeValue) {
        this.name = string2;
        this.value = timeValue;
    }
}
