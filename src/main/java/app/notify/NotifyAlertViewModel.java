/*
 * View model for alert notifications in two shapes, fixed by which constructor runs: kind 0 lists
 * the currently active alerts, and kind 1 shows one alert in detail. Each constructor first builds
 * its holders, then reads their contents, and only then creates the screen that takes them. The
 * kind-0 constructor goes on to observe the filtered alerts and launch a coroutine. getItem and
 * release switch on kind and cast the shared fields back to what that constructor stored, so kind
 * and the field contents must stay in step.
 */
package app.notify;

import android.content.Context;

import com.eltadex.esight.R;
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity;

import dradezo.PresenterHolder;
import app.dradezo.actions.CallbackLambda;
import app.citystate.CityState;
import app.citystate.CityStateNode;
import app.city.DrawableResources;
import app.city.StringResources;
import app.dispatch.SwitchLambda;
import app.richtext.ResColor;
import app.startup2.ServiceLocator;
import app.ui.BasePresenter;
import app.ui.ElementHolder;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import app.ui.MapDelegate;
import app.ui.ViewModelBase;
import app.ui.ViewState;
import app.binding.ButtonBinder;
import app.ui.widget.BottomSheetBinder;
import app.ui.widget.BottomSheetElement;
import app.ui.widget.ItemProxyCompact;
import app.ui.widget.SnackBarHolder;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

import transit.Cause;

public final class NotifyAlertViewModel extends ViewModelBase {

    /**
     * Set in the first statement of each constructor: 0 for the list and 1 for the detail.
     */
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Holds a ListComponent for kind 0 and the alert entity itself for kind 1. Likewise, container
     * is an ElementHolder or a PresenterHolder, and screen is a NotifyScreen or a
     * NotifyDetailItem.
     */
    public final Object content;
    public final ViewModelBase container;
    public final PresenterHolder buttonHolder;
    public final LoaderComponent loaderHolder;
    public final SnackBarHolder snackBarHolder;
    public final MapDelegate screen;

    public NotifyAlertViewModel(CityStateNode cityState) {
        this.kind = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityState, "cityState");
        // coroutineContext is inherited and is read here after the superclass constructor has run;
        // it is null-checked before the scope is built on it.
        kotlin.coroutines.CoroutineContext context = this.coroutineContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "coroutineContext");
        this.scope = new NotifyAlertScope(context, (CityState) cityState);
        // Every holder must exist before the screen is built below, because the screen receives
        // their contents rather than the holders.
        this.buttonHolder = new PresenterHolder(null, null, new CleanupAction(this, 0), 15);
        this.content = new ListComponent();
        this.loaderHolder = new LoaderComponent();
        this.container = new ElementHolder();
        this.snackBarHolder = new SnackBarHolder();
        ButtonBinder closeBtn = (ButtonBinder) this.buttonHolder.content;
        BottomSheetElement bottomSheet = (BottomSheetElement) ((ElementHolder) this.container).element;
        ListProvider list = ((ListComponent) this.content).state;
        // This CleanupAction, with argument 1, becomes the screen's close callback; the one with 0
        // went to the button holder.
        CleanupAction cleanupAction = new CleanupAction(this, 1);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeBtn, "closeBtn");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        LoaderProvider loader = this.loaderHolder.loader;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "loader");
        ItemProxyCompact snackBar = this.snackBarHolder.snackBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackBar, "snackBar");
        this.screen = new NotifyScreen(this, (BottomSheetBinder) bottomSheet, (ButtonBinder) closeBtn, list, loader, snackBar, cleanupAction);
        // Observing and launching come last, after every field is assigned, because both receive
        // this.
        SwitchLambda switchLambda = new SwitchLambda(8, this, cityState);
        BasePresenter.observe(this, ((NotifyAlertScope) this.scope).activeAlerts, switchLambda, 63);
        BasePresenter.launch(this, null, null, false, new CallbackLambda(this, 8), null, null, new AwaitCoroutine(this, null), 55);
    }

    @Override
    public final LoaderComponent getLoader() {
        return this.loaderHolder;
    }

    @Override
    public final ViewState getItem() {
        // Kind 0 returns the NotifyScreen as NotifyContract; kind 1 casts the screen built by the
        // detail constructor to AlertNotifyContract.
        int kind = this.kind;
        MapDelegate screen = this.screen;
        switch (kind) {
            case 0:
                return (NotifyContract) screen;
            default:
                return (AlertNotifyContract) screen;
        }
    }

    @Override
    public final void release() {
        // Each branch releases the child holders of its kind and calls super.release last. The
        // container is cleared as an ElementHolder for kind 0 but disposed as a PresenterHolder
        // for kind 1, matching the constructor that made it.
        BasePresenter snackBarHolder = this.snackBarHolder;
        ViewModelBase loaderHolder = this.loaderHolder;
        int kind = this.kind;
        PresenterHolder buttonHolder = this.buttonHolder;
        ViewModelBase container = this.container;
        switch (kind) {
            case 0:
                ((ElementHolder) container).clear();
                buttonHolder.dispose();
                ((ListComponent) this.content).dispose();
                if (loaderHolder != null) {
                    loaderHolder.dispose();
                }
                snackBarHolder.clear();
                super.release();
                return;
            default:
                ((PresenterHolder) container).dispose();
                if (loaderHolder != null) {
                    loaderHolder.dispose();
                }
                snackBarHolder.clear();
                buttonHolder.dispose();
                super.release();
                return;
        }
    }

    public NotifyAlertViewModel(NotifyAlertEntity alertEntity, CityStateNode cityState) {
        this.kind = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertEntity, "alertEntity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityState, "cityState");
        kotlin.coroutines.CoroutineContext context = this.coroutineContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "coroutineContext");
        this.scope = new CityStateScope(context, (CityState) cityState);
        this.content = alertEntity;
        this.container = new PresenterHolder(alertEntity, null);
        StringResources strings = ServiceLocator.strings;
        // The button is labelled with the download-file string, and its second argument is true
        // exactly when the alert has no URL.
        this.buttonHolder = new PresenterHolder(strings.getString(R.string.alert_notify_download_file), Boolean.valueOf(alertEntity.getUrl() == null), new ScopeAction(this, 0), 10);
        this.loaderHolder = new LoaderComponent();
        this.snackBarHolder = new SnackBarHolder();
        AlertHeaderContract header = (AlertHeaderContract) ((PresenterHolder) this.container).content;
        ButtonBinder urlButton = (ButtonBinder) this.buttonHolder.content;
        DrawableResources drawables = ServiceLocator.drawables;
        Cause cause = alertEntity.getCause();
        // Locale.ROOT keeps the lowercasing independent of the device locale, so the resource key
        // is the same on every device.
        String lowerCase = cause.name().toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // For a cause named ABC_DEF the drawable key is ic_notify_abc_def, while the string key
        // built below keeps the case: alert_notify_ABC_DEF.
        String iconKey = "ic_notify_".concat(lowerCase);
        drawables.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconKey, "key");
        Context appContext = drawables.appContext;
        int identifier = appContext.getResources().getIdentifier(iconKey, "drawable", appContext.getPackageName());
        // getIdentifier returns 0 when no resource has that name, which falls back to the
        // unknown-cause icon.
        ResColor causeIcon = identifier > 0 ? new ResColor(identifier) : null;
        if (causeIcon == null) {
            causeIcon = drawables.unknownCauseIcon;
        }
        String textKey = "alert_notify_" + cause.name();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textKey, "key");
        Context appContext2 = strings.appContext;
        int identifier2 = appContext2.getResources().getIdentifier(textKey, "string", appContext2.getPackageName());
        String string = identifier2 > 0 ? strings.getString(identifier2) : null;
        // A cause with no matching string resource gets the generic unknown-cause text.
        String causeText = string == null ? strings.getString(R.string.alert_notify_UNKNOWN_CAUSE) : string;
        String description = alertEntity.getDescriptionText();
        // A null or empty description becomes the no-details string; a description made only of
        // spaces is kept as it is.
        if (description != null) {
            if (description.length() == 0) {
                description = null;
            }
            if (description == null) {
                description = strings.getString(R.string.alert_notify_no_details);
            }
        } else {
            description = strings.getString(R.string.alert_notify_no_details);
        }
        // Unlike the kind-0 constructor, nothing is observed or launched here. The screen receives
        // the header, loader, snack bar, button, icon, both texts and this second ScopeAction.
        ScopeAction scopeAction = new ScopeAction(this, 1);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
        LoaderProvider loader = this.loaderHolder.loader;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "loader");
        ItemProxyCompact snackBar = this.snackBarHolder.snackBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackBar, "snackBar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlButton, "urlButton");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(causeIcon, "causeIcon");
        this.screen = new NotifyDetailItem(this, (NotifyItem) header, loader, snackBar, (ButtonBinder) urlButton, causeIcon, causeText, description, scopeAction);
    }
}
