package events

import catalog.ContentType
import concurrent.Task

/** The user opened a piece of content, in a language; launching it publishes it. */
data class ContentEvent(
    val id: String,
    val title: String,
    val contentType: ContentType,
    val languageCode: String,
) : Task {
    override suspend fun run() {
        AppEvents.publish(this)
    }
}
