/*
 * Value holder that pairs an image URL with a fallback color. Equality, hash code and text form
 * all use both fields, and either field may be null.
 */
package app.location;

import app.richtext.ResColor;

public final class ImageRef {
    public final ResColor fallBack;
    public final String url;

    public ImageRef(String url, ResColor fallBack) {
        this.url = url;
        this.fallBack = fallBack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRef)) {
            return false;
        }
        ImageRef imageRef = (ImageRef) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, imageRef.url) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fallBack, imageRef.fallBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int fallBackHash = 0;
        // The hash is 31 times the url hash plus the fallBack hash, with null counting as 0; for
        // example, if both fields are null the result is 0.
        int result = (url == null ? 0 : url.hashCode()) * 31;
        ResColor fallBack = this.fallBack;
        if (fallBack != null) {
            fallBackHash = fallBack.hashCode();
        }
        return result + fallBackHash;
    }

    @Override
    public final String toString() {
        // The printed type name is "Image", not the class name.
        return "Image(url=" + this.url + ", fallBack=" + this.fallBack + ")";
    }
}
