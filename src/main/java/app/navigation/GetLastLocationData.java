/*
 * Holds one callback as a value object: equality, hash code and text form all come from that
 * callback alone.
 */
package app.navigation;

import app.dispatch.SwitchLambda;

public final class GetLastLocationData {
    public final kotlin.jvm.functions.Function1 callback;

    public GetLastLocationData(SwitchLambda switchLambda) {
        this.callback = switchLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetLastLocationData)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two instances that both hold a null callback count
        // as equal here.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((GetLastLocationData) obj).callback)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final String toString() {
        return "GetLastLocationData(lambda=" + this.callback + ")";
    }
}
