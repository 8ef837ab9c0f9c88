/*
 * Yes/no screen for the ticket question. It inflates do_you_have_a_ticket_screen into a
 * ChoiceDialogBinding and tags its root. Both binder factories build a FragmentBinder on that
 * binding with the stored no and yes tap actions. Unlike the list screens it holds no list, loader
 * or button providers, so release has nothing to free. inflate passes null and false to
 * inflateBinding, and inflateInto passes the given root and true.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.main.FragmentBinder;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import app.ui.binding.ChoiceDialogBinding;

import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

public final class TicketScreen extends MapDelegate implements TicketScreenContract {
    public final VisibilityListener visibilityListener;
    public final kotlin.jvm.functions.Function0 onTapNo;
    public final kotlin.jvm.functions.Function0 onTapYes;
    public final int layoutId;

    public final ChoiceDialogBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflating with attachToRoot false and adding the view by hand means viewGroup must be
        // non-null only when attachToRoot is true.
        View view = layoutInflater.inflate(this.layoutId, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ChoiceDialogBinding choiceDialogBinding = ChoiceDialogBinding.bind(view);
        Integer tag = Integer.valueOf(hashCode());
        // Tags rootView, not root as the other screens do, with this delegate's hashCode; bindView
        // skips the tag.
        choiceDialogBinding.rootView.setTag(tag);
        return choiceDialogBinding;
    }

    /**
     * Only visibilityListener is null-checked; null tap actions would be passed on to the
     * FragmentBinder as they are.
     */
    public TicketScreen(VisibilityListener visibilityListener, SwitchAction onTapNo, SwitchAction onTapYes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.onTapNo = onTapNo;
        this.onTapYes = onTapYes;
        this.layoutId = R.layout.do_you_have_a_ticket_screen;
    }

    @Override
    public Class getActivityClass() { return BaseActivity.class; }

    @Override
    public VisibilityListener getVisibilityListener() { return this.visibilityListener; }

    @Override
    public Integer getLayoutId() { return Integer.valueOf(this.layoutId); }

    @Override
    public ViewBinding inflate(LayoutInflater inflater) {
        return inflateBinding(inflater, null, false);
    }

    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup root) {
        return inflateBinding(inflater, root, true);
    }

    @Override
    public Object bindView(View view) {
        return ChoiceDialogBinding.bind(view);
    }

    @Override
    public MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding binding) {
        // Same wiring as createBinder below, except that activity isn't null-checked here; a
        // binding of another type fails at the cast.
        ChoiceDialogBinding choiceDialogBinding = (ChoiceDialogBinding) binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choiceDialogBinding, "binding");
        FragmentBinder fragmentBinder = new FragmentBinder(this, activity, fragment, choiceDialogBinding);
        fragmentBinder.setOnTapNo(this.onTapNo);
        fragmentBinder.setOnTapYes(this.onTapYes);
        return fragmentBinder;
    }

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        ChoiceDialogBinding choiceDialogBinding = (ChoiceDialogBinding) binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choiceDialogBinding, "binding");
        // No and then yes are set on the same kind of binder in both factories, so keep the two in
        // step when changing the wiring.
        FragmentBinder fragmentBinder = new FragmentBinder(this, activity, fragment, choiceDialogBinding);
        fragmentBinder.setOnTapNo(this.onTapNo);
        fragmentBinder.setOnTapYes(this.onTapYes);
        return fragmentBinder;
    }

    @Override
    public void release() {
        // nothing to release
    }
}
