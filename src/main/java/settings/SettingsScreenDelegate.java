/*
 * Screen delegate for the settings page. It inflates the settings_screen layout into a
 * SettingsBinding2. createHolder builds a SettingsScreenHolder, attaches the list provider it was
 * given to the listSettings RecyclerView, and subscribes the holder to four message buses, each
 * with its own SettingsOptionClick case. createBinder and createScreenBinder both go through
 * createHolder, so both paths wire the list and the observers the same way. The buses are created
 * once per delegate in the constructor and are shared by every holder it builds. release releases
 * the list provider.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

import app.observable.MessageBus;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.ListProvider;
import app.ui.VisibilityListener;
import app.ui.binding.SettingsBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenDelegate extends MapDelegate {

    public final VisibilityListener visibilityListener;
    public final ListProvider listState;
    public final int layoutRes;
    public final MessageBus cityExpanded;
    public final MessageBus audioExpanded;
    public final MessageBus notificationsExpanded;
    public final MessageBus aboutExpanded;

    public final SettingsBinding2 inflateBinding(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Always inflated detached; with the null root that inflate passes, the view gets no
        // layout params from a parent.
        View inflate = layoutInflater.inflate(R.layout.settings_screen, root, false);
        // inflate passes false with a null root, so the root is touched only on the inflateInto
        // path.
        if (attachToRoot)  {
            root.addView(inflate);
        }

        SettingsBinding2 bind = SettingsBinding2.bind(inflate);
        // Tags the root with this delegate's hash code, linking the view to the delegate that
        // built it.
        bind.rootView.setTag(hashCode());
        return bind;
    }

    public final SettingsScreenHolder createHolder(final BaseActivity2 activity, final Fragment fragment, final SettingsBinding2 binding) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        final SettingsScreenHolder holder = new SettingsScreenHolder(this, activity, fragment, binding);
        RecyclerView listSettings = binding.listSettings;
        Intrinsics.checkNotNullExpressionValue(listSettings, "binding.listSettings");
        // The binder returned by attach is stored in the holder's binder list rather than returned
        // to the caller.
        final BaseItemBinder item = this.listState.attach(activity, fragment, listSettings);
        holder.getBinders().add(item);
        // Cases 0 to 3 follow the order of the bus fields: city, audio, notifications, about.
        holder.observe(this.cityExpanded, new SettingsOptionClick(holder, 0));
        holder.observe(this.audioExpanded, new SettingsOptionClick(holder, 1));
        holder.observe(this.notificationsExpanded, new SettingsOptionClick(holder, 2));
        holder.observe(this.aboutExpanded, new SettingsOptionClick(holder, 3));
        return holder;
    }

    public SettingsScreenDelegate(final VisibilityListener visibilityListener, final ListProvider listState) {
        super();
        Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.listState = listState;
        // One bus per settings section; getSettingsEvents and getShareEvents return the
        // notifications and about buses.
        this.cityExpanded = new MessageBus(false);
        this.audioExpanded = new MessageBus(false);
        this.notificationsExpanded = new MessageBus(false);
        this.aboutExpanded = new MessageBus(false);
        this.layoutRes = R.layout.settings_screen;
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override
    public final VisibilityListener getVisibilityListener() {
        return this.visibilityListener;
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        // Both factory methods cast the binding to SettingsBinding2; any other binding type throws
        // ClassCastException.
        return createHolder(activity, fragment, (SettingsBinding2) binding);
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding binding) {
        return createHolder(activity, fragment, (SettingsBinding2) binding);
    }

    @Override
    public final void release() {
        // Releases the list provider that the owner passed in.
        this.listState.release();
    }

    @Override
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        // With no parent the view stays detached, and the caller must attach it.
        return inflateBinding(layoutInflater, null, false);
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup, true);
    }

    @Override
    public final Object bindView(View view) {
        return SettingsBinding2.bind(view);
    }

    /** Posted to open the system's notification settings. */
    public final MessageBus getSettingsEvents() {
        return this.notificationsExpanded;
    }

    /** Posted to share the app. */
    public final MessageBus getShareEvents() {
        return this.aboutExpanded;
    }
}
