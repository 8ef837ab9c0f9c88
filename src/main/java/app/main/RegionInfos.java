/*
 * Immutable value type holding four strings: type, name, identifier and userProperties. It
 * provides field-wise equality, a combined hash and a readable toString.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import dradezo.MapUtils;

public final class RegionInfos {
    public final String type;
    public final String name;
    public final String identifier;
    public final String userProperties;

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. Type's hash times 31 seeds the fold of name, and
        // that result seeds identifier, both through MapUtils.hashStringWithInt with factor 31.
        int m_2 = MapUtils.hashStringWithInt(this.name, this.type.hashCode() * 31, 31);
        int m_3 = MapUtils.hashStringWithInt(this.identifier, m_2, 31);
        String str = this.userProperties;
        // Only userProperties is null-checked here; a null value adds 0.
        return m_3 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RegionInfos(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", identifier=");
        stringBuilder.append(this.identifier);
        stringBuilder.append(", userProperties=");
        // Example: the fields a, b, c and null print as RegionInfos(type=a, name=b, identifier=c,
        // userProperties=null).
        return stringBuilder.append(this.userProperties).append(')').toString();
    }

    public RegionInfos(String type, String name, String identifier, String userProperties) {
        this.type = type;
        this.name = name;
        this.identifier = identifier;
        this.userProperties = userProperties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RegionInfos)) {
            return false;
        }

        RegionInfos regionInfos = (RegionInfos) obj;
        String otherType = regionInfos.type;
        // Fields are compared in order, and the first mismatch returns false. areEqual treats two
        // nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, otherType)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, regionInfos.name)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.identifier, regionInfos.identifier)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userProperties, regionInfos.userProperties)) {
            return false;
        }

        return true;
    }
}
