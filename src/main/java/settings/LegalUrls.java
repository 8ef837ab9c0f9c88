/*
 * Builds the privacy policy and terms of use page URLs once, at construction, from the root zone
 * state, and also keeps the zone's help URL and selected-language state. For each URL, the zone's
 * base URL and "/page/" go into a builder that appendTwoStrings combines with a slug and
 * "?webview=true". A localized slug is used only when the current language code matches one of the
 * zone's supported languages, ignoring case, and is one of en, fr, es and nl. Every other case
 * uses the English slug. The cityState argument is only checked for null.
 */
package settings;

import java.util.List;

import app.cache.LocaleProvider;
import app.cache.ManualDataCache;
import app.citystate.CityState;
import app.citystate.RootState;
import app.data.TourRepository2;

import com.eltadex.esight.states.RootStateHolder;

import fragment.effects.SpecialEffectsUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LegalUrls implements CoroutineScope {

    public final String baseUrl;
    public final CoroutineContext coroutineContext;
    public final ManualDataCache repository;
    public final String privacyPolicyUrl;
    public final String termsUrl;

    public LegalUrls(CoroutineContext coroutineContext, CityState cityState) {
        super();
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        this.coroutineContext = coroutineContext;
        // SettingsViewModel observes this selected-language state to drive its audio language row.
        this.repository = RootStateHolder.getRootState().zoneState.getSelectedLanguageState();
        // Read once here; later changes to the help URL are not seen.
        this.baseUrl = RootStateHolder.getRootState().zoneState.getHelpUrl();

        RootState rootState = RootStateHolder.getRootState();
        StringBuilder builder = new StringBuilder();
        TourRepository2 zoneState = rootState.zoneState;
        StringBuilder privacyBuilder = builder.append(zoneState.getBaseUrl()).append("/page/");
        List languages = zoneState.getSupportedLanguages();
        LocaleProvider localeProvider = zoneState.getLocaleHelper();
        // Localized page slugs are only used when the current language is supported
        boolean supported = false;
        // The match ignores case: with supported languages ["en", "fr"] and locale "nl", nothing
        // matches and the English slug is used, even though nl has its own slug.
        for (Object language : languages) {
            localeProvider.getClass();
            if (StringsKt.equals((String) language, LocaleProvider.currentLocale().languageCode, true)) {
                supported = true;
                break;
            }
        }
        String str2;
        if (supported) {
            localeProvider.getClass();
            // The switch compares case-sensitively, so a code such as "FR" that matched "fr" in
            // the loop still falls to default and gets the English slug.
            switch (LocaleProvider.currentLocale().languageCode) {
                case "en": {
                    str2 = "privacy-policy";
                    break;
                }
                case "fr": {
                    str2 = "politique-de-confidentialite";
                    break;
                }
                case "es": {
                    str2 = "politica-de-privacidad";
                    break;
                }
                case "nl": {
                    str2 = "privacybeleid";
                    break;
                }
                default: {
                    str2 = "privacy-policy";
                }
            }
        } else {
            str2 = "privacy-policy";
        }
        this.privacyPolicyUrl = SpecialEffectsUtils.appendTwoStrings(privacyBuilder, str2, "?webview=true");

        // The terms URL repeats the same lookup with its own slugs, reading the root state and the
        // current locale again, on its own.
        RootState rootState2 = RootStateHolder.getRootState();
        StringBuilder builder2 = new StringBuilder();
        TourRepository2 zoneState2 = rootState2.zoneState;
        StringBuilder termsBuilder = builder2.append(zoneState2.getBaseUrl()).append("/page/");
        List languages2 = zoneState2.getSupportedLanguages();
        LocaleProvider localeProvider2 = zoneState2.getLocaleHelper();
        boolean supported2 = false;
        for (Object language : languages2) {
            localeProvider2.getClass();
            if (StringsKt.equals((String) language, LocaleProvider.currentLocale().languageCode, true)) {
                supported2 = true;
                break;
            }
        }
        String str;
        if (supported2) {
            localeProvider2.getClass();
            switch (LocaleProvider.currentLocale().languageCode) {
                case "en": {
                    str = "general-terms-use-citytour-application";
                    break;
                }
                case "fr": {
                    str = "conditions-generales-dutilisation-de-lapplication-citytour";
                    break;
                }
                case "es": {
                    str = "condiciones-generales-de-uso-de-la-aplicacion-citytour";
                    break;
                }
                case "nl": {
                    str = "algemene-gebruiksvoorwaarden-van-de-citytour-applicatie";
                    break;
                }
                default: {
                    str = "general-terms-use-citytour-application";
                }
            }
        } else {
            str = "general-terms-use-citytour-application";
        }
        this.termsUrl = SpecialEffectsUtils.appendTwoStrings(termsBuilder, str, "?webview=true");
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /** The help page, where the contact form is. */
    public final String getContactUrl() {
        return this.baseUrl;
    }
}
