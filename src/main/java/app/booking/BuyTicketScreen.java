/*
 * A yes/no prompt screen built from a fixed layout and a YesNoDialogBinding. Both createBinder and
 * createScreenBinder wrap the binding in a FragmentBinder, putting primaryAction on the "no" tap
 * and secondaryAction on the "yes" tap. inflateBinding serves two callers: inflateInto, which adds
 * the view to a parent, and inflate, which has no parent. getActivityClass names BaseActivity as
 * the host.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

import app.main.FragmentBinder;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import app.ui.binding.YesNoDialogBinding;
import kotlin.jvm.functions.Function0;

public final class BuyTicketScreen extends MapDelegate
        implements CitySelectionContract {
    public final int layoutId = R.layout.do_you_want_to_buy_a_ticket_screen;
    public final VisibilityListener visibilityListener;
    public final Function0 secondaryAction;
    public final Function0 primaryAction;

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object bindingObject) {
        YesNoDialogBinding binding = (YesNoDialogBinding) bindingObject;
        FragmentBinder binder = new FragmentBinder(this, activity, fragment, binding);
        // primaryAction answers the "no" button and secondaryAction the "yes" button.
        // createScreenBinder uses the same mapping.
        binder.setOnTapNo(primaryAction);
        binder.setOnTapYes(secondaryAction);
        return binder;
    }

    @Override
    public final Integer getLayoutId() {
        return layoutId;
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity,
                                                           Fragment fragment,
                                                           ViewBinding viewBinding) {
        // Same wiring as createBinder, for the screen-level path that receives a ViewBinding.
        YesNoDialogBinding binding = (YesNoDialogBinding) viewBinding;
        FragmentBinder binder = new FragmentBinder(this, activity, fragment, binding);
        binder.setOnTapNo(primaryAction);
        binder.setOnTapYes(secondaryAction);
        return binder;
    }

    @Override
    public final VisibilityListener getVisibilityListener() {
        return visibilityListener;
    }

    /**
     * The order of the two BuyTicketAction arguments decides which button each one answers, as
     * wired in createBinder.
     */
    public BuyTicketScreen(VisibilityListener visibilityListener,
                           BuyTicketAction primaryAction,
                           BuyTicketAction secondaryAction) {
        super();
        this.visibilityListener = visibilityListener;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public final YesNoDialogBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Always inflated unattached, so the returned view is the layout root. It is added to the
        // parent by hand only when attachToRoot is true.
        View view = layoutInflater.inflate(layoutId, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        YesNoDialogBinding binding = YesNoDialogBinding.bind(view);
        // Tags the root view with this screen's hashCode.
        binding.rootView.setTag(hashCode());
        return binding;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup, true);
    }

    @Override
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent. With attachToRoot false the addView branch is skipped, so the null
        // parent is never used there.
        return inflateBinding(layoutInflater, null, false);
    }

    @Override
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override
    public final Object bindView(View view) {
        return YesNoDialogBinding.bind(view);
    }

    @Override
    public final void release() {

    }
}
