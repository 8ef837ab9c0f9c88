/*
 * Runs one startup job chosen by mode. Mode 0 hands a mode-1 task to a new background thread, mode
 * 1 writes the app's baseline profile through ProfileInstaller, and any other mode calls k_2.B.
 */
package app.startup

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import com.batch.android.dispatch.k_2
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StartupTask(
    private val context: Context,
    private val mode: Int
): Runnable {
    override fun run() {
        when(mode){
            0-> {
                // With zero core threads and an unbounded queue, the pool still starts one worker
                // for the first task. The zero keep-alive lets that worker end as soon as the
                // queue is empty.
                val executorService = ThreadPoolExecutor(
                    0,
                    1, 0L, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue()
                )

                executorService.execute(
                    StartupTask(context, 1))
            }
            1-> ProfileInstaller.writeProfile(context)
            else-> k_2.B(context)
        }
    }
}
