package app.data

import app.context.AppContexts
import app.network.FeedClient
import app.richtext.Texts

internal class InitSuspend {

  /**
   * Resolves the feed client on every call instead of keeping one.
   */
  suspend operator fun invoke(): LineRealTimeResponse {
      val feedClient = Texts.resolveInstance<FeedClient>(
        AppContexts.current,
        FeedClient::class.java
    )
      return feedClient.fetchRealTime()
  }
}
