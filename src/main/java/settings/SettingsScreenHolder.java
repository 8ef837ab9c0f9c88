/*
 * Binder that createHolder makes for each bind of the settings screen. It keeps a typed reference
 * to its SettingsScreenDelegate, returned by getProxy, and reaches resources through the base
 * class's context.
 */
package settings;

import androidx.fragment.app.Fragment;

import app.ui.BaseActivity2;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.binding.SettingsBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenHolder extends MapDelegateBase {
    public final SettingsScreenDelegate proxy;

    public SettingsScreenHolder(SettingsScreenDelegate proxy, BaseActivity2 activity, Fragment fragment, SettingsBinding2 binding) {
        super(proxy, activity, fragment, binding);
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Typed copy of the proxy; the base class receives the same delegate through its
        // constructor.
        this.proxy = proxy;
    }

    @Override
    public final MapDelegate getProxy() {
        return this.proxy;
    }

    public final android.content.res.Resources getResources() {
        return this.context.getResources();
    }

}
