/*
 * Suspending loader that fetches raw POIs from HomeApi, looked up from the app context, and
 * converts them to POI models.
 */
package app.data

import context.AppContexts
import app.home.HomeApi
import app.richtext.resolveInstance
import app.mapping.PoiMapper
import com.eltadex.esight.model.models.routes.POI
import kotlin.coroutines.Continuation

class LoadPois : suspend () -> Any? {
    constructor()

    constructor(completion: Continuation<*>?) : this()

    /**
     * Null raw entries are dropped, and so are entries that PoiMapper.toPoi maps to null.
     */
    override suspend operator fun invoke(): List<POI> =
        (resolveInstance(AppContexts.INSTANCE, HomeApi::class.java) as HomeApi)
            .getPois()
            .mapNotNull { brut -> brut?.let { PoiMapper.toPoi(it) } }
}
