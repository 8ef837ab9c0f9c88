/*
 * Value object that names an audio guide by a required audio name and an optional type. Equality,
 * hashing and the text form all use both fields.
 */
package app.guide;

import app.reflect.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;

public final class DradeZo extends PluginExceptionsKt {
    public final String audioName;
    public final String type;

    public DradeZo(String audioName, String type) {
        super();
        Intrinsics.checkNotNullParameter(audioName, "audioName");
        this.audioName = audioName;
        this.type = type;
    }

    public final String toString() {
        // A guide without a type renders as DradeZo(audioName=x, type=null).
        StringBuilder sb = new StringBuilder("DradeZo(audioName=");
        sb.append(this.audioName);
        sb.append(", type=");
        return sb.append(this.type).append(')').toString();
    }

    public final int hashCode() {
        // Hash is type.hashCode() (0 when type is null) + 31 * audioName.hashCode(), so guides equal under equals always
        // hash alike.
        return (this.type == null ? 0 : this.type.hashCode()) + (this.audioName.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DradeZo)) {
            return false;
        }
        DradeZo dradeZo = (DradeZo) obj;
        // areEqual accepts nulls, so two guides with the same name and no type are equal.
        return Intrinsics.areEqual(this.audioName, dradeZo.audioName) && Intrinsics.areEqual(this.type, dradeZo.type);
    }
}
