package events

import app.location.ImageRef
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI
import concurrent.Task

/** The user tapped a POI of an audio guide, shown with [image], in [language]; launching it publishes it. */
data class PoiEvent(val poi: POI, val image: ImageRef, val language: AudioLanguage) : Task {
    override suspend fun run() {
        AppEvents.publish(this)
    }
}
