package app.config

import app.language.LanguageSource
import com.eltadex.esight.model.models.AudioLanguage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.util.Locale

/** The app's remote config values, as a string per key. */
interface RemoteConfigProvider {
    fun getString(key: String): String
}

/** Remote config over Firebase's, whose languages are the audio languages offered. */
class RemoteConfigWrapper(
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
) : RemoteConfigProvider, LanguageSource {

    override fun getString(key: String): String = remoteConfig.getString(key)

    /** One audio language per supported language code, named in its own language. */
    override fun loadLanguages(): List<AudioLanguage> =
        JsonParser.json().decodeFromString(ListSerializer(String.serializer()), getString("supported_language"))
            .map { code ->
                val locale = Locale(code)
                val key = code.uppercase(Locale.ROOT)
                AudioLanguage(key, locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }, key)
            }
}
