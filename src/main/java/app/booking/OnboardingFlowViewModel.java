/*
 * View model for the onboarding ticket step, which fixes its screen by mode at construction. Mode
 * 1 gives a TicketScreen on a ContextScope with SwitchAction taps; any other mode gives a
 * BuyTicketScreen on a SessionScope with BookingStartAction taps. In both cases the actions built
 * with indexes 1 and 2 go to the screen's two taps, and the one with index 0 becomes the screen
 * callback. getItem and release read the same mode field.
 */
package app.booking;

import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.MapDelegate;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingFlowViewModel extends ViewModelBase {
    // 1 shows the ticket question, any other value the buy-ticket screen
    public final int mode;
    public final CoroutineScope scope;
    public final MapDelegate screen;

    /** The onboarding's first question: does the user have a ticket. */
    public OnboardingFlowViewModel() {
        this(1);
    }

    public OnboardingFlowViewModel(int mode) {
        super();
        this.mode = mode;
        // Each branch assigns scope and screen exactly once, and the early return keeps the final
        // fields from being set twice.
        if (mode != 1) {
            ServiceLocator.cacheService.getClass();
            CoroutineContext context = this.coroutineContext;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "coroutineContext");
            this.scope = new SessionScope(context);
            AuthService authService = ServiceLocator.authService;
            BookingStartAction bookingStartAction = new BookingStartAction(this, 1);
            BookingStartAction bookingStartAction2 = new BookingStartAction(this, 2);
            authService.getClass();
            this.screen = new BuyTicketScreen(this, bookingStartAction, bookingStartAction2);
            this.screen.setCallback(new BookingStartAction(this, 0));
            return;
        }
        ServiceLocator.cacheService.getClass();
        CoroutineContext context = this.coroutineContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "coroutineContext");
        this.scope = new ContextScope(context);
        AuthService authService = ServiceLocator.authService;
        // By constructor order, index 1 becomes TicketScreen's onTapNo and index 2 its onTapYes.
        SwitchAction switchAction = new SwitchAction(this, 1);
        SwitchAction switchAction2 = new SwitchAction(this, 2);
        authService.getClass();
        this.screen = new TicketScreen(this, switchAction, switchAction2);
        this.screen.setCallback(new SwitchAction(this, 0));
    }

    @Override
    public ViewState getItem() {
        // Only mode 0 casts to CitySelectionContract; every other mode, including 1, casts to
        // TicketScreenContract.
        switch (this.mode) {
            case 0:
                return (CitySelectionContract) this.screen;
            default:
                return (TicketScreenContract) this.screen;
        }
    }

    @Override
    public void release() {
        // Both branches only call the base release, so no mode has cleanup of its own.
        switch (this.mode) {
            case 0:
                super.release();
                return;
            default:
                super.release();
                return;
        }
    }
}
