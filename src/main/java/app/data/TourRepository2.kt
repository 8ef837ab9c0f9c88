/*
 * Holds the city-tour settings: it sets up remote config, keeps the chosen audio language in a
 * named cache, and builds localized tour and help URLs for the current city from RootState. The
 * language path, URL segments and activated cities all come from remote-config strings parsed as
 * JSON. initialize() runs the remote-config setup first, because its language matching already
 * reads the supported-language list. setCity swaps the city state that the URL getters read.
 */
package app.data

import app.cache.LocaleProvider
import app.cache.ManualDataCache
import app.cache.Owner
import app.cache.CacheDefaults
import app.cities.CityCatalog
import app.citystate.CityState
import app.citystate.RootState
import app.config.JsonParser
import app.config.RemoteConfigProvider
import app.config.RemoteConfigWrapper
import context.AppContexts
import app.language.LanguageSource
import app.log.Log2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.eltadex.esight.R
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.states.CityStateInfos
import fragment.effects.SpecialEffectsUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TourRepository2(val rootState: RootState) : Owner(null) {
    
    // Dependencies resolved at construction
    val remoteConfigStore: RemoteConfigProvider =
        AppContexts.INSTANCE.get(RemoteConfigProvider::class)
    val languageSource: LanguageSource =
        AppContexts.INSTANCE.get(LanguageSource::class)
    val localeHelper: LocaleProvider =
        AppContexts.INSTANCE.get(LocaleProvider::class)
    
    // State management via ManualDataCache
    val selectedLanguageState = ManualDataCache(
        this, "selectedAudioLanguage",
        AudioLanguage.serializer(),
        defaultValue = AudioLanguage("EN", "English", "EN")
    )
    
    suspend fun loadSelectedLanguage() : List<AudioLanguage> {
        // Uses the cached value when there is one; otherwise it falls back to what
        // store(Long.MAX_VALUE) returns.
        val selected = selectedLanguageState.currentValue()?.value ?: selectedLanguageState.store(Long.MAX_VALUE)
        // sortedWith is stable and compareByDescending puts true before false, so the matching
        // language moves to the front and the rest keep their loaded order; e.g. [DE, EN, FR] with
        // EN selected gives [EN, DE, FR].
        val allLanguages = AppContexts.INSTANCE.get<LanguageSource>(LanguageSource::class).loadLanguages()
        // Selected language first
        return allLanguages.sortedWith(compareByDescending { it == selected })
    }
    
    // URL builders use RootState for current city
    val toursUrl: String
        get() {
            // A missing city or an id absent from the catalog puts the literal "No city" into the
            // path.
            val currentCity = rootState.city2?.info
            val cityName = CityCatalog.cities.find { currentCity == it.id }?.name ?: "No city"
            val currentLang2 = LocaleProvider.currentLocale().language
            val supported = getSupportedLanguages()
            // The match against the remote list ignores case. Only nl, fr and es get translated
            // segments; any other language, supported or not, gets "tours".
            val isValidLang = supported.any { it.equals(currentLang2, ignoreCase = true) }
            val url2 = if (isValidLang) {
                when (currentLang2) {
                    "nl" -> "rondleidingen"
                    "fr" -> "visites"
                    "es" -> "visitas"
                    else -> "tours"
                }
            } else {
                "tours"
            }
            return SpecialEffectsUtils.appendTwoStrings(
                StringBuilder().append(baseUrl).append(cityName).append('/') ,  url2, "?webview=true")
        }

    /**
     * Same lookup as toursUrl but with help segments. It spells out the host and appends
     * getLanguagePath() itself instead of reading baseUrl, which gives the same prefix.
     */
    val helpUrl: String
        get() {
            
            val currentCity = rootState.city2?.info
            val cityName = CityCatalog.cities.find { currentCity == it.id }?.name ?: "No city"
            val currentLang2 = LocaleProvider.currentLocale().language
            val supported = getSupportedLanguages()
            val isValidLang = supported.any { it.equals(currentLang2, ignoreCase = true) }
            val url2 = if (isValidLang) {
                when (currentLang2) {
                    "nl" -> "hulp"
                    "fr" -> "aide"
                    "es" -> "ayuda"
                    else -> "help"
                }
            } else {
                "help"
            }
            return SpecialEffectsUtils.appendTwoStrings(
                StringBuilder().append("https://www.citytours.example/").append(getLanguagePath()).append('/').append(cityName).append('/'), url2, "?webview=true")
        }

    // Initialize repository data
    suspend fun initialize() {
        // Remote config is activated, or has failed, before the language step, which reads
        // supported_language from it.
        initializeRemoteConfig()
        
        // Load and match device language (one-time initialization)
        if (CacheDefaults.defaultPersistor()
                .loadSerialized(AudioLanguage.serializer(),"selectedAudioLanguage",name) == null) {
            // Runs only when no selectedAudioLanguage is persisted under this repository's name,
            // so an earlier stored choice is left alone.
            val languages = languageSource.loadLanguages()
            val currentLang = LocaleProvider.currentLocale().language
            val supported = getSupportedLanguages()
            // Here contains is exact and case-sensitive, unlike the case-insensitive checks in the
            // URL builders; an unlisted language falls back to en.
            val langIso = if (supported.contains(currentLang)) currentLang else "en"
            
            // Keys are compared in upper case, e.g. "fr" becomes "FR". If nothing matches, nothing
            // is published and the cache keeps its default.
            languages.find { it.languageKey == langIso.uppercase(Locale.ROOT) }
                ?.let { selectedLanguageState.publish(it) }
        }
    }
    
    fun setCity(city: String) {
        // Replaces the holder's value with a new CityState built from the given city string.
        rootState.cityHolder.setValue(CityState(rootState, CityStateInfos(city)))
    }
    
    private suspend fun initializeRemoteConfig() {
        val config = (remoteConfigStore as RemoteConfigWrapper).remoteConfig
        // Suspends until fetchAndActivate reports. The Boolean is discarded, so a failed fetch
        // only means previously activated or default values stay in use.
        suspendCoroutine<Boolean> { cont ->
            try {
                config.setConfigSettingsAsync(
                    FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(10L)
                        .build()
                )
                config.setDefaultsAsync(R.xml.remote_config_default)
                
                config.fetchAndActivate()
                    .addOnSuccessListener { _ ->
                        cont.resume(true)
                    }
                    .addOnFailureListener { exception ->
                        cont.resume(false)
                    }
            } catch (e: Exception) {
                // Synchronous exceptions from the setup calls still resume the continuation, so
                // initialize does not stay suspended on them.
                Log2.shared.error("RemoteConfig initialization failed", e)
                cont.resume(false)
            }
        }
    }
    
     fun getActivatedCities(): ArrayList<String> {
        // The remote string must be a JSON object of city to flag, e.g. {"a":true,"b":false}
        // yields [a]; malformed JSON makes decodeFromString throw.
        val cities: Map<String, Boolean> = JsonParser.json().decodeFromString(MapSerializer(String.serializer(), Boolean.serializer()), (remoteConfigStore as  RemoteConfigWrapper).getString(  "activated_cities_prod"))
        val arrayList: ArrayList<String> = ArrayList()
        cities.forEach{ (city, activated) ->
            if(activated) arrayList.add(city)
        }
        return arrayList
    }
    
    val baseUrl: String
        get() = "https://www.citytours.example/${getLanguagePath()}/"
    
    /**
     * Parses supported_language on every call. It returns nl, fr or es only when the device
     * language is one of those and also listed; otherwise it returns en.
     */
    fun getLanguagePath(): String = getSupportedLanguages().let {
        val currentLang = LocaleProvider.currentLocale().language
        if (it.any { it.equals(currentLang, ignoreCase = true) }) {
            when (currentLang) {
                "nl" -> "nl"
                "fr" -> "fr"
                "es" -> "es"
                else -> "en"
            }
        } else "en"
    }
    
    /**
     * Expects a JSON array of strings such as ["en","fr"]. The cast requires remoteConfigStore to
     * be a RemoteConfigWrapper.
     */
    fun getSupportedLanguages(): List<String> = JsonParser.json().decodeFromString(
        ListSerializer(String.serializer()), (remoteConfigStore as  RemoteConfigWrapper).getString(   "supported_language"))

    fun supportedLanguages(): List<String> = getSupportedLanguages()

    fun languageCode(): String = getLanguagePath()

    val routeState: ManualDataCache get() = selectedLanguageState
}
