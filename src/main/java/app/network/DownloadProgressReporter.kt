/*
 * Logs download progress as a whole percentage only when it differs from the value in a
 * caller-shared IntRef, then stores the new value there.
 */
package app.network

import kotlin.jvm.internal.Ref

class DownloadProgressReporter(lastPercent: Ref.IntRef) {

    private val lastPercent = lastPercent

    // Logs the download percentage each time it changes.
    suspend fun report(
        downloaded: Long, total: Long
    ) {
        // Integer division truncates, so 512 of 2048 gives 25. A total of 0 throws
        // ArithmeticException.
        val progress = (downloaded * 100 / total).toInt()
        if (progress != this.lastPercent.element) {
            Log2.log("onDownloadPodcast $progress")
            this.lastPercent.element = progress
        }
    }
}
