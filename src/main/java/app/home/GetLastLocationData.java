/*
 * Value holder for a location callback. equals and hashCode depend only on the callback, so two
 * holders built from the same callback compare equal. getOnLocation returns it.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import functions.Function1Callback;

import location.LastLocationCallback;

public final class GetLastLocationData {
    public final Function1Callback callback;

    @Override
    public final boolean equals(Object other) {


        if (this == other) {
            return true;
        } else if (!(other instanceof GetLastLocationData)) {
            return false;
        } else {
            GetLastLocationData otherData = (GetLastLocationData)other;
             if (!Intrinsics.areEqual(this.callback, otherData.callback)) {

                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final String toString() {

        return "GetLastLocationData(lambda=" + this.callback + ")";
    }

    public GetLastLocationData(LastLocationCallback lambda) {
        super();

        this.callback = lambda;
    }


    public final Function1Callback getOnLocation() {
        return this.callback;
    }
}
