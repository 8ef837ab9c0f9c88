/*
 * Describes a playable item as a uri supplier, a title and an optional image. equals and hashCode
 * use the supplier object's own equality, not the string it returns. Two tracks built with
 * different supplier instances that yield the same URI are therefore unequal, and playlist.indexOf
 * lookups depend on this.
 */
package audio.service;

import fragment.effects.SpecialEffectsUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Track {
    public final Function0<String> uri;
    public final String title;
    public final String image;

    /**
     * Copies title and image into a new Track with a different supplier. A null title fails
     * checkNotNullParameter with a NullPointerException.
     */
    public static Track withUri(Track track, Function0<String> uriSupplier) {
        String title = track.title;
        String image = track.image;
        track.getClass();
        Intrinsics.checkNotNullParameter(title, "title");
        return new Track(title, image, uriSupplier);
    }

    @Override
    public final int hashCode() {
        // The hash is ((uri*31)+title)*31 + image, with a null image counting as 0, matching the
        // fields that equals checks.
        int hash = this.uri.hashCode() * 31;
        int hash2 = (this.title.hashCode() + hash) * 31;
        String img = this.image;
        int result = hash2 + (img == null ? 0 : img.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Track(uri=");
        sb.append(this.uri);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        return SpecialEffectsUtils.appendTwoStrings(sb, this.image, ")");
    }

    public Track(String title, String image, Function0<String> uri) {
        this.uri = uri;
        this.title = title;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other){
            return true;
        }
        if(other instanceof Track){
            Track ot = (Track) other;
            Function0<String> u1 = this.uri;
            Function0<String> u2 = ot.uri;
            if(!Intrinsics.areEqual(u1, u2)) return false;

            String t1 = this.title;
            String t2 = ot.title;
            if(!Intrinsics.areEqual(t1, t2)) return false;

            String i1 = this.image;
            String i2 = ot.image;
            if(!Intrinsics.areEqual(i1, i2)) return false;

            return true;
        }
        return false;
    }
}
