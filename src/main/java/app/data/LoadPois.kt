package app.data

import app.context.AppContexts
import app.home.HomeApi
import app.inject.resolveInstance
import app.mapping.PoiMapper
import com.eltadex.esight.model.models.routes.POI

class LoadPois {
    /**
     * Drops null entries, and any item PoiMapper maps to null.
     */
    suspend operator fun invoke(): List<POI> =
        resolveInstance(AppContexts.context, HomeApi::class.java)
            .getPois()
            .mapNotNull { brut -> brut?.let { PoiMapper.toPoi(it) } }
}
