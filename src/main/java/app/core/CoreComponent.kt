package app.core

import android.app.Application

/** The app's environment as the persistors' factories read it: the application for storage. */
class CoreComponent(application: Application) {
    val environment = Environment(application)

    class Environment(val storage: Application)
}
