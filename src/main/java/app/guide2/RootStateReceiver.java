/*
 * On any broadcast, ignoring the context and intent, it takes the pending StateHolder from
 * ServiceLocator and, when its city is non-null, posts a new MainViewModel for that city to
 * UiEvents.shared.
 */
package app.guide2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.citystate.CityState;
import app.citystate.RootState;
import app.citystate.StateHolder;

import app.main.MainViewModel;

import app.ui.UiEvents;

import app.startup2.ServiceLocator;

public final class RootStateReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        StateHolder stateHolder = ServiceLocator.pendingClient;
        if (stateHolder != null) {
            // The holder is assumed to be a RootState; any other type throws ClassCastException.
            CityState city2 = ((RootState) stateHolder).getCity2();
            if (city2 != null) {
                UiEvents.shared.post(new MainViewModel(city2));
                return;
            }
            return;
        }
        // A null holder throws as an uninitialized "rootState" property; the following throw is
        // never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootState");
        throw null;
    }
}
