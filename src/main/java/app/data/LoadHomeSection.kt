package app.data

import context.AppContexts
import app.home.HomeApi
import app.richtext.resolveInstance

class LoadHomeSection {
    /**
     * HomeApi is resolved again on each call, not kept between calls.
     */
    suspend operator fun invoke() =
        (resolveInstance(AppContexts.INSTANCE, HomeApi::class.java) as HomeApi)
            .getHomeSection()
}
