/*
 * A suspend lambda object that, when invoked, looks up the feed client in the app-wide context and
 * returns its real-time response.
 */
package app.data

import context.AppContexts
import app.network.FeedClient
import app.richtext.resolveInstance
import kotlin.coroutines.Continuation

internal class InitSuspend : suspend () -> Any? {
    constructor()

    constructor(completion: Continuation<*>?) : this()


  override suspend operator fun invoke(): LineRealTimeResponse {
      val feedClient = resolveInstance(
        AppContexts.INSTANCE,
        FeedClient::class.java
    ) as FeedClient
      return feedClient.fetchRealTime()
  }
}
