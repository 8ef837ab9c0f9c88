/*
 * Builds the settings screen. It computes the legal URLs and creates a list component, then a
 * SettingsScreenDelegate over that list's provider, which getItem returns. It fills the list with
 * one row holder per option, each pairing a localized title and icon with either a StartupAction
 * or a SettingsMenuAction case. Cases 0 to 5 go to contact, notifications, rate, share, privacy
 * and terms in that order. The audio language row is subscribed to the selected-language state
 * through a ValueCallback. release disposes the list before the base class runs.
 */
package settings;

import com.eltadex.esight.R;

import app.busmap.StartupAction;
import app.city.CityUiData;
import app.city.DrawableResources;
import app.city.StringResources;
import app.citystate.CityState;
import app.citystate.CityStateNode;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import dradezo.PresenterHolder;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends ViewModelBase {

    public final LegalUrls legalScope;
    public final ListComponent settingsList;
    public final SettingsScreenDelegate listAdapter;

    public SettingsViewModel(CityStateNode cityState, CityUiData cityData) {
        super();
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        // The getClass() result is discarded; the call only throws if the cache service is unset.
        ServiceLocator.cacheService.getClass();
        CoroutineContext coroutineScope = this.coroutineContext;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineContext");
        // The cast throws ClassCastException if the node passed in is not a CityState.
        CityState cityState2 = (CityState) cityState;
        legalScope = new LegalUrls(coroutineScope, cityState2);
        this.settingsList = new ListComponent();
        AuthService authService = ServiceLocator.authService;
        ListProvider delegate = this.settingsList.state;
        authService.getClass();
        Intrinsics.checkNotNullParameter(delegate, "listSettings");
        // This view model serves as the screen's visibility listener.
        this.listAdapter = new SettingsScreenDelegate(this, delegate);
        listAdapter.setCallback(StartupAction.EMPTY_ACTION);
        StringResources mediaService = ServiceLocator.mediaService;
        String audioTitle = mediaService.getString(R.string.audio_language_parameters);

        DrawableResources icons = ServiceLocator.sessionService;
        // The value starts empty; the observer registered below gets the selected-language state.
        PresenterHolder audioLanguage = new PresenterHolder(audioTitle, "", StartupAction.OPEN_AUDIO_LANGUAGE, icons.settingsAudioIcon);

        ValueCallback audioCallback = new ValueCallback(audioLanguage, 4);
        ViewModelBase.observe(this, legalScope.repository, audioCallback, 61);

        String cityTitle = mediaService.getString(R.string.settings_city);
        String cityName;
        // A null cityData or a null cityName both fall back to an empty value.
        if (cityData == null || (cityName = cityData.cityName) == null) {
            cityName = "";
        }
        PresenterHolder city = new PresenterHolder(cityTitle, cityName, StartupAction.OPEN_CITY_SELECTION, icons.settingsPinIcon);
        PresenterHolder contactUs = new PresenterHolder(mediaService.getString(R.string.settings_contactUs), "", new SettingsMenuAction(this, 0), icons.settingsMailIcon);
        PresenterHolder notifications = new PresenterHolder(mediaService.getString(R.string.settings_notifications), "", new SettingsMenuAction(this, 1), icons.settingsNotifIcon);
        PresenterHolder rateTheApp = new PresenterHolder(mediaService.getString(R.string.settings_rateTheApp), "", new SettingsMenuAction(this, 2), icons.settingsStarIcon);
        PresenterHolder shareTheApp = new PresenterHolder(mediaService.getString(R.string.settings_shareTheApp), "", new SettingsMenuAction(this, 3), icons.settingsShareIcon);
        PresenterHolder privacyPolicy = new PresenterHolder(mediaService.getString(R.string.settings_PrivacyPolicy), "", new SettingsMenuAction(this, 4), icons.settingsPrivacyIcon);
        PresenterHolder termsOfServices = new PresenterHolder(mediaService.getString(R.string.settings_TermsOfServices), "", new SettingsMenuAction(this, 5), icons.settingsTermsIcon);
        PresenterHolder space = new PresenterHolder((dradezo.MapUtils) null);

        // Null entries are dropped from the list
        ViewModelBase[] items = new ViewModelBase[]{city, audioLanguage, contactUs, notifications, rateTheApp, shareTheApp, privacyPolicy, termsOfServices, null, space};
        settingsList.setItems(ArraysKt.filterNotNull(items));
    }

    @Override
    public final ViewState getItem() {
        return this.listAdapter;
    }

    @Override
    public final void release() {
        // The list is disposed before the base class release runs.
        this.settingsList.dispose();
        super.release();
    }
}
