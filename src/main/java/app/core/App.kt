package app.core

import android.app.Application
import app.di.Injector
import context.AppContexts

/** Builds the injector and publishes it before any screen or holder looks a type up. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContexts.INSTANCE = Injector(this, ArrayList())
    }
}
