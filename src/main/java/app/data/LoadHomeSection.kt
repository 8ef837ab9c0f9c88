package app.data

import app.context.AppContexts
import app.home.HomeApi
import app.inject.resolveInstance

class LoadHomeSection {
    /**
     * HomeApi is resolved again on each call, not kept between calls.
     */
    suspend operator fun invoke() =
        resolveInstance(AppContexts.context, HomeApi::class.java)
            .getHomeSection()
}
