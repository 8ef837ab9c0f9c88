/*
 * Named event attribute holding a string value, compared by name and value.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class StringAttribute extends Attribute {
    public final String name;
    public final String value;

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof StringAttribute)) {
            return false;
        }
        StringAttribute stringAttribute = (StringAttribute) o2;
        return Intrinsics.areEqual(this.name, stringAttribute.name) && Intrinsics.areEqual(this.value, stringAttribute.value);
    }

    /**
     * Both name and value must be non-null here, unlike equals; e.g. name "a" and value "b" hash
     * to 97 * 31 + 98 = 3105.
     */
    public final int hashCode() {
        int n10 = this.name.hashCode();
        return n10 * 31 + this.value.hashCode();
    }

    /**
     * Produces text such as Str(name=city, value=Paris).
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Str(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", value=");
        return stringBuilder.append(this.value).append(')').toString();
    }

    public StringAttribute(String string2, String string3) {
        this.name = string2;
        this.value = string3;
    }
}
