/*
 * A suspend block that downloads the image at the screen's alert URL through the NotifyService
 * dependency. If a file comes back, it opens that file in a FileViewerViewModel.
 */
package app.notify

import app.di.DependencyRoot
import app.notify.FileViewerViewModel as ScreenModel
import app.network.NotifyApi
import app.network.NotifyService
import app.richtext.Dependencies
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope

class LoadAttachmentCoroutine(fragment: GeometryData) : suspend (CoroutineScope) -> Unit {
    val screen: GeometryData = fragment
    override suspend fun invoke(scope: CoroutineScope) {
        val alert = this.screen.alert as NotifyAlertEntity
        // An alert with no URL ends the block before any download.
        val url = alert.url ?: return
        val service = Dependencies.get(DependencyRoot.instance, NotifyService::class.java) as NotifyApi
        val file: File? = service.downloadImage(url)
        // A null result means no viewer screen is opened.
        if (file != null) {
            this.screen.open(ScreenModel(file))
        }
    }
}
