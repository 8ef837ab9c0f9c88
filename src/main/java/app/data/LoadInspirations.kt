/*
 * Fetches inspirations for the zone's language code and rebuilds each one with a web-view URL
 * built from that language, the current city's name and the item's path alias.
 */
package app.data

import app.cities.CityCatalog
import context.AppContexts
import app.richtext.resolveInstance
import app.network.InspirationApi
import com.eltadex.esight.model.models.routes.Inspiration
import com.eltadex.esight.states.RootStateHolder
import kotlin.coroutines.Continuation

class LoadInspirations(private val owner: TourRepository) : suspend () -> Any? {
    constructor(owner: TourRepository, completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(): List<Inspiration> {
        val api = resolveInstance(AppContexts.INSTANCE, InspirationApi::class.java) as InspirationApi
        val langCode = owner.rootState.zoneState.languageCode()
        return api.fetchInspiration(langCode).map { item ->
            val baseUrl = "https://www.citytours.example/"
            // The language code is read again for each item rather than reused from the fetch.
            val lang = owner.rootState.zoneState.languageCode()
            val cities = CityCatalog.cities
            val cityKey = RootStateHolder.rootState.getCity2()?.info
            // Falls back to "No city" when there is no current city or no catalog entry's id
            // equals its info.
            val cityName = cities.find { it.id == cityKey }?.name ?: "No city"
            // Example: language fr, city Paris and path alias /x give the base plus
            // fr/Paris/inspiration/x?webview=true.
            val url = "$baseUrl$lang/$cityName/inspiration${item.path_alias}?webview=true"
            Inspiration(
                title = item.title,
                image = item.image,
                path_alias = item.path_alias,
                inspirationUrl = url
            )
        }
    }
}
