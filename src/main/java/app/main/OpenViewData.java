/*
 * Immutable holder for a single URL, with equality, hashing and toString all based on that URL
 * alone.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class OpenViewData {
    public final String url;

    @Override
    public final String toString() {
        // For example, a url of x prints as OpenViewData(url=x).
        return new StringBuilder("OpenViewData(url=").append(url).append(')').toString();
    }

    public OpenViewData(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof OpenViewData)) {
            return false;
        }
        OpenViewData openViewData = (OpenViewData) o2;
        // areEqual compares null-safely, so two instances with null urls are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, openViewData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
}
