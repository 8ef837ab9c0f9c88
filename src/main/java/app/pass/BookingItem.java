/*
 * Holds the texts of one booking card and turns them into a bound view. inflateInto inflates the
 * booking_item layout, adds it to the parent, tags its root with this item's hash code and returns
 * a TicketCardBinding. createBinder wraps that binding in a BookingItemBinder and binds the QR
 * code pager and the tickets list as child binders. It then links the tab strip to the pager and
 * copies the six strings into their text views. bindView wraps an existing view without inflating
 * anything.
 */
package app.pass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eltadex.esight.R;

import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.PagerBinding;
import app.ui.TicketsListBinding;
import app.ui.binding.TicketCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BookingItem extends BaseItem {
    /**
     * Binds the card's QR code pager; the resulting binder is added as a child of the card's
     * binder.
     */
    public final PagerBinding pagerBinding;
    /**
     * Binds the card's tickets list; its binder is added as a child in the same way.
     */
    public final TicketsListBinding ticketsListBinding;
    public final String departureDate;
    public final String departureHour;
    public final String meetingPoint;
    public final String reference;
    public final String itemSubtitle;
    public final String itemTitle;
    /**
     * Always booking_item; getLayoutId returns it.
     */
    public final int layoutRes;

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment owner, Object o) {
        // The binder argument must be a TicketCardBinding; any other type makes this cast throw
        // ClassCastException.
        TicketCardBinding binding = (TicketCardBinding) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        BaseItemBinder binder = new BookingItemBinder(this, activity, owner, binding);
        ViewPager2 qrCodePager = binding.qrCodePager;
        Intrinsics.checkNotNullExpressionValue(qrCodePager, "binding.listQRCode");
        // Child binders are added in a fixed order: pager first, then tickets list.
        BaseItemBinder qrCodePagerBinder = this.pagerBinding.bind(activity, owner, qrCodePager);
        binder.getChildBinders().add(qrCodePagerBinder);
        RecyclerView ticketsList = binding.ticketsList;
        Intrinsics.checkNotNullExpressionValue(ticketsList, "binding.listTickets");
        BaseItemBinder ticketsBinder = ticketsListBinding.bind(activity, owner, ticketsList);
        binder.getChildBinders().add(ticketsBinder);
        String departureDate = this.departureDate;
        Intrinsics.checkNotNullParameter(departureDate, "departure_date");
        TicketCardBinding card = (TicketCardBinding) binder.binding;
        card.dateText.setText(departureDate);
        // The strategy leaves each tab as the mediator creates it, with no text or icon set.
        TabLayoutMediator.TabConfigurationStrategy tabStrategy = (tab, position) -> { };
        TabLayout tabLayout = card.tabLayout;
        ViewPager2 pager = card.qrCodePager;
        // TabLayoutMediator.attach throws when the pager has no adapter, so this stays after the
        // pager binding above. The true argument makes the mediator rebuild the tabs whenever the
        // pager's adapter changes.
        new TabLayoutMediator(tabLayout, pager, true, tabStrategy).attach();
        String departureHour = this.departureHour;
        Intrinsics.checkNotNullParameter(departureHour, "departure_hour");
        card.hourText.setText(departureHour);
        String meetingPoint = this.meetingPoint;
        Intrinsics.checkNotNullParameter(meetingPoint, "meetingPoint");
        card.placeText.setText(meetingPoint);
        String reference = this.reference;
        Intrinsics.checkNotNullParameter(reference, "reference");
        card.bookingNumberText.setText(reference);
        String subtitle = this.itemSubtitle;
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        card.subtitleText.setText(subtitle);
        String title = this.itemTitle;
        Intrinsics.checkNotNullParameter(title, "title");
        card.titleText.setText(title);
        return binder;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflates detached and then adds the view itself, so the view always ends up in the
        // parent.
        View view = layoutInflater.inflate(R.layout.booking_item, parent, false);
        parent.addView(view);
        TicketCardBinding binding = TicketCardBinding.bind(view);
        // The root view is tagged with this item's hash code to link the view back to the item.
        Integer tag = hashCode();
        binding.root.setTag(tag);
        return binding;
    }

    public BookingItem(PagerBinding pagerBinding, TicketsListBinding ticketsListBinding, String departureDate, String departureHour, String meetingPoint, String reference, String itemSubtitle, String itemTitle) {
        this.pagerBinding = pagerBinding;
        this.ticketsListBinding = ticketsListBinding;
        this.departureDate = departureDate;
        this.departureHour = departureHour;
        this.meetingPoint = meetingPoint;
        this.reference = reference;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
        this.layoutRes = R.layout.booking_item;
    }

    @Override
    public final Object bindView(View view) {
        // Binds a view that is already inflated, without adding it to any parent.
        return TicketCardBinding.bind(view);
    }

    @Override
    public final Integer getLayoutId() {
        return layoutRes;
    }
}
