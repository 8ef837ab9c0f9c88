/*
 * A settings row that shows a fixed version string. It inflates the settings_bottom_item layout
 * into a VersionInfoBinding and tags the root with this object's hash code. createBinder writes
 * the string into versionText once.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.binding.VersionInfoBinding;
import dradezo.ItemBinder;
import kotlin.jvm.internal.Intrinsics;

public final class VersionItem extends BaseItem implements SettingsRow {

    public final int layoutId;

    public final String version;

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated detached and added by hand, so the returned view is the row itself; viewGroup
        // must be non-null.
        View view = layoutInflater.inflate(R.layout.settings_bottom_item, viewGroup, false);
        viewGroup.addView(view);
        VersionInfoBinding versionInfoBinding = VersionInfoBinding.bind(view);
        Integer tag = hashCode();
        versionInfoBinding.root.setTag(tag);
        return versionInfoBinding;
    }

    @Override
    public final Object bindView(View view) {
        return VersionInfoBinding.bind(view);
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object obj) {
        VersionInfoBinding versionInfoBinding = (VersionInfoBinding)obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(versionInfoBinding, "binding");
        BaseItemBinder itemBinder = new ItemBinder(this, activity, fragment, versionInfoBinding);
        String version = this.version;
        Intrinsics.checkNotNullParameter(version, "version");
        ((VersionInfoBinding)itemBinder.binding).versionText.setText(version);
        return itemBinder;
    }

    public VersionItem() {
        // A constant, so every instance shows the same text.
        this.version = "version 2.0.15";
        this.layoutId = R.layout.settings_bottom_item;
    }
}
