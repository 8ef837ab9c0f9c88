/*
 * View model for the tickets screen. The constructor wraps its coroutine context in a ScopeHolder,
 * creates a loader and an info dialog holder, and builds an ImportPassScreen presenter. The
 * presenter is wired to numbered TicketsAction and TicketsFieldAction callbacks plus hasTickets,
 * and action 0 is set as its init hook. onNamesChanged enables the import button only when both
 * names are non-empty and clears the error message. showBookingDialog opens the tours web page.
 * release disposes the dialog holder and the loader before the base release.
 */
package app.pass;

import com.eltadex.esight.R;
import com.eltadex.esight.states.RootStateHolder;

import app.city.StringResources;
import app.dialog.InfoDialog;
import app.dialog.InfoDialogHost;
import app.main.WebPagePresenter;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.startup2.SwitchLambda;
import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import dradezo.PresenterHolder;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TicketsViewModel extends ViewModelBase {
    public final ScopeHolder scope;
    public final boolean hasTickets;
    public final LoaderComponent loaderState;
    public final PresenterHolder infoDialogState;
    public final ImportPassScreen presenter;

    public TicketsViewModel(boolean hasTickets) {
        ServiceLocator.cacheService.getClass();
        CoroutineContext coroutineContext = this.coroutineContext;
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.scope = new ScopeHolder(coroutineContext);
        this.hasTickets = hasTickets;
        this.loaderState = new LoaderComponent();
        // The holder's content is read just below and handed to the presenter as its InfoDialog.
        this.infoDialogState = new PresenterHolder(23);
        AuthService authService = ServiceLocator.authService;
        InfoDialog infoDialog = (InfoDialog) this.infoDialogState.content;
        // Actions 1 to 4 and field actions 0 to 2 are passed to ImportPassScreen in this
        // interleaved order.
        TicketsAction firstAction = new TicketsAction(this, 1);
        TicketsAction secondAction = new TicketsAction(this, 2);
        TicketsAction thirdAction = new TicketsAction(this, 3);
        TicketsFieldAction firstFieldAction = new TicketsFieldAction(this, 0);
        TicketsAction fourthAction = new TicketsAction(this, 4);
        TicketsFieldAction secondFieldAction = new TicketsFieldAction(this, 1);
        TicketsFieldAction thirdFieldAction = new TicketsFieldAction(this, 2);
        authService.getClass();
        Intrinsics.checkNotNullParameter(infoDialog, "infoDialog");
        LoaderProvider loader = this.loaderState.loader;
        Intrinsics.checkNotNullParameter(loader, "loader");
        this.presenter = new ImportPassScreen(this, (InfoDialogHost) infoDialog, loader, firstAction, secondAction, thirdAction, firstFieldAction, fourthAction, secondFieldAction, thirdFieldAction, hasTickets);
        // Action 0 is not passed to the constructor; it is set separately as the init hook.
        this.presenter.setOnInit(new TicketsAction(this, 0));
    }

    public static final void onNamesChanged(TicketsViewModel viewModel, String firstName, String lastName) {
        viewModel.getClass();
        // For example, ("Ann", "") disables the button and ("Ann", "Lee") enables it.
        // Whitespace-only text counts as non-empty.
        boolean enabled = firstName.length() != 0 && lastName.length() != 0;
        ImportPassScreen presenter = viewModel.presenter;
        presenter.getClass();
        KProperty property = ImportPassScreen.propertyDelegates[0];
        Boolean value = enabled;
        presenter.setEnableButtonImport(value);
        // Any edit to either name clears the error shown.
        presenter.setErrorMessage("");
    }

    public final void showBookingDialog() {
        StringResources resources = ServiceLocator.mediaService;
        String destination = resources.getString(R.string.tickets_book_a_tour);
        this.scope.getClass();
        // firstName here holds the tours URL from zoneState, passed as the page address next to
        // the translated title and close label.
        String firstName = RootStateHolder.getRootState().zoneState.getToursUrl();
        SwitchLambda action = SwitchLambda.instance25;
        String closeLabel = resources.getCloseLabel();
        this.open(new WebPagePresenter(destination, firstName, action, closeLabel));
    }

    @Override
    public final LoaderComponent getLoader() {
        return this.loaderState;
    }

    @Override
    public final ViewState getItem() {
        return this.presenter;
    }

    @Override
    public final void release() {
        // Child states are disposed before the base release runs.
        this.infoDialogState.dispose();
        ViewModelBase loaderState = this.loaderState;
        if (loaderState != null) {
            loaderState.dispose();
        }

        super.release();
    }
}
