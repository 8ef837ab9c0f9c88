/*
 * Binder base for one of two screens: the audio language screen with a LanguageSelectionBinding,
 * or the city selection screen with a CitiesBinding. The constructor used sets mode to 0 or 1, and
 * getProxy casts the stored screen back to the matching type.
 */
package app.booking;

import androidx.fragment.app.Fragment;

import app.ui.BaseActivity2;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.binding.CitiesBinding;
import app.ui.binding.LanguageSelectionBinding;

public final class ToggleItem extends MapDelegateBase {
    public final int mode;

    /**
     * Returns false for every mode.
     */
    public final Boolean getInitialValue() {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
        return false;
    }

    public final MapDelegate proxy;
    public final boolean enabled;

    public ToggleItem(AudioLanguageScreen proxy, BaseActivity2 activity, Fragment fragment, LanguageSelectionBinding binding) {
        super(proxy, activity, fragment, binding);
        this.mode = 0;
        this.proxy = proxy;
        // Both constructors set enabled to true, and it never changes.
        this.enabled = true;
    }

    public ToggleItem(CitySelectionScreen proxy, BaseActivity2 activity, Fragment fragment, CitiesBinding binding) {
        super(proxy, activity, fragment, binding);
        this.mode = 1;
        this.proxy = proxy;
        this.enabled = true;
    }

    @Override
    public final MapDelegate getProxy() {
        switch (mode) {
            case 0:
                return (AudioLanguageScreen) (proxy);
            default:
                return (CitySelectionScreen) (proxy);
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
