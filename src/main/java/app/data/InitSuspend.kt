package app.data

import context.AppContexts
import app.network.FeedClient
import app.richtext.resolveInstance

internal class InitSuspend {

  /**
   * Resolves the feed client on every call instead of keeping one.
   */
  suspend operator fun invoke(): LineRealTimeResponse {
      val feedClient = resolveInstance(
        AppContexts.INSTANCE,
        FeedClient::class.java
    ) as FeedClient
      return feedClient.fetchRealTime()
  }
}
