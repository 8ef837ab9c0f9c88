package app.data

import app.context.AppContexts
import app.home.HomeApi
import app.inject.resolveInstance

class LoadFeaturedCollection {
    /**
     * HomeApi is resolved again on each call, not kept between calls.
     */
    suspend operator fun invoke() =
        resolveInstance(AppContexts.context, HomeApi::class.java)
            .getFeaturedCollection()
}
