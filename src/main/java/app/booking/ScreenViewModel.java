/*
 * View model for two screens, chosen by screenType. With 1 it builds a PassListScreen fed by a
 * ListComponent and a SessionScope, whose source is observed through a BookingFilter. Any other
 * value builds an ImportPassOnBoardScreen with an InfoDialog from a PresenterHolder and several
 * SettingsAction and ReservationLookupAction callbacks. getItem and release also branch on
 * screenType, and release disposes the child created for screenType 0 or 1. setSubmitEnabled works
 * only with the import screen.
 */
package app.booking;

import app.dialog.InfoDialog;
import app.dialog.InfoDialogContract;
import app.pass.BookingFilter;
import app.pass.ContactUsAction;
import app.pass.PassListContract;
import app.pass.PassListScreen;
import app.pass.SessionScope;
import app.ui.ListComponent;
import app.ui.LoaderComponent;
import app.ui.MapDelegate;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import dradezo.PresenterHolder;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenViewModel extends ViewModelBase {

    public final MapDelegate presenter;
    /**
     * The import screen gets a SessionCoroutineScope and the pass list a SessionScope. Only the
     * SessionScope's source is observed here.
     */
    public final CoroutineScope scope;
    /**
     * Holds the component the chosen screen needs: a PresenterHolder for the import screen's
     * dialog, or the ListComponent for the pass list. release casts it back according to
     * screenType.
     */
    public final ViewModelBase childViewModel;
    public final LoaderComponent stateHolder;

    @Override
    public final ViewState getItem() {
        switch (screenType) {
            case 0:
                return (ScreenContract) presenter;
            default:
                return (PassListContract) presenter;
        }
    }

    @Override
    public final LoaderComponent getLoader() {
        return stateHolder;
    }

    // 1 builds the pass list screen, any other value the reservation import screen
    public final int screenType;

    public ScreenViewModel(int screenType) {
        super();
        this.screenType = screenType;
        switch (screenType) {
            default: {
                scope = new SessionCoroutineScope(this.coroutineContext);
                stateHolder = new LoaderComponent();
                PresenterHolder card = new PresenterHolder(23);
                childViewModel = card;
                // The holder's content is read as the InfoDialog that the import screen shows.
                InfoDialog buyInfoDialog = (InfoDialog) card.content;
                presenter = new ImportPassOnBoardScreen(this, (InfoDialogContract) buyInfoDialog, stateHolder.loader, new SettingsAction(this, 0), (Function2) new ReservationLookupAction(this, 0), new SettingsAction(this, 2), (Function2) new ReservationLookupAction(this, 1), (Function2) new ReservationLookupAction(this, 2), new SettingsAction(this, 3));
                presenter.setCallback(new SettingsAction(this, 1));
                break;
            }
            case 1: {
                SessionScope sessionScope = new SessionScope(this.coroutineContext);
                scope = sessionScope;
                ListComponent bookingState;
                childViewModel = bookingState = new ListComponent();
                stateHolder = new LoaderComponent();
                presenter = new PassListScreen(this, bookingState.state, stateHolder.loader,
                        new ContactUsAction(this, 1), new ContactUsAction(this, 2));
                presenter.setCallback(new ContactUsAction(this, 0));
                BookingFilter arguments = new BookingFilter(this);
                // Subscribes a BookingFilter tied to this view model to sessionScope.source.
                ViewModelBase.observe(this, sessionScope.source, arguments, 63);
                break;
            }
        }
    }

    /**
     * Enables submit only when both fields are non-empty, and passes an empty error text on every
     * call. For example, ("AB12", "") gives false, while ("AB12", "Lee") gives true. It casts
     * presenter to ImportPassOnBoardScreen, so it fits only that screen, and null arguments throw
     * on length().
     */
    public static final void setSubmitEnabled(ScreenViewModel $this$setSubmitEnabled, String reservationNumber, String lastName) {
        boolean isEnabled = reservationNumber.length() > 0 && lastName.length() > 0;
        ImportPassOnBoardScreen importScreen = (ImportPassOnBoardScreen) (ScreenContract) $this$setSubmitEnabled.presenter;
        importScreen.submitEnabled.setValue(ImportPassOnBoardScreen.properties[0], isEnabled);
        importScreen.setError("");
    }

    @Override
    public final void release() {
        switch (screenType) {
            // Disposes the PresenterHolder built for the import screen, then the loader, then the
            // base.
            case 0:
                ((PresenterHolder)childViewModel).dispose();
                LoaderComponent stateHolder = this.stateHolder;
                if (stateHolder != null)
                    stateHolder.dispose();
                super.release();
                break;
            default:
                // Pass list path: the child is the ListComponent built in the constructor.
                ListComponent bookingState = ((ListComponent)childViewModel);
                bookingState.dispose();
                if (this.stateHolder != null)
                    this.stateHolder.dispose();
                super.release();
                break;
        }
    }
}
