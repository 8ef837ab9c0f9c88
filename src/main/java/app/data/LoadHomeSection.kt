/*
 * Suspending loader that looks up HomeApi from the app context on every call and returns its home
 * section.
 */
package app.data

import context.AppContexts
import app.home.HomeApi
import app.richtext.resolveInstance
import kotlin.coroutines.Continuation

class LoadHomeSection : suspend () -> Any? {
    constructor()

    constructor(completion: Continuation<*>?) : this()

    override suspend operator fun invoke() =
        (resolveInstance(AppContexts.INSTANCE, HomeApi::class.java) as HomeApi)
            .getHomeSection()
}
