/*
 * Binder for a booking card that hands everything to the base binder and switches the dotted
 * separator line to a software layer.
 */
package app.pass;

import android.view.View;
import androidx.fragment.app.Fragment;

import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.binding.TicketCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BookingItemBinder extends BaseItemBinder {
    public BookingItemBinder(BookingItem proxy, BaseActivity2 activity, Fragment owner, TicketCardBinding binding) {
        super(proxy, activity, owner, binding);
        // The null checks run only after super, so a null argument reaches the base constructor
        // first.
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The dotted line is drawn in software.
        binding.dottedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
