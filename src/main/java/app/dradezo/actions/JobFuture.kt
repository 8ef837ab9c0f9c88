package app.dradezo.actions

import kotlinx.coroutines.Job
import java.util.concurrent.CompletableFuture

/** A future that follows a job: completed with the job's result, failed or cancelled with it. */
class JobFuture(@JvmField val job: Job) {
    /** The job's outcome; a failure is stored through setException. */
    class Result : CompletableFuture<Any?>() {
        fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)
    }

    @JvmField
    val future = Result()

    init {
        val onCompletion = CallbackLambda(this, 0)
        job.invokeOnCompletion { onCompletion.invoke(it) }
    }

    fun complete(value: Any?): Boolean = future.complete(value)
}
