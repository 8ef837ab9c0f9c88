package app.core

import android.app.Application
import app.di.Injector
import app.di.ModuleDefinition
import app.startup2.DefaultSources
import app.guide2.LogDispatcher
import com.google.firebase.FirebaseApp
import context.AppContexts
import logging.LogRegistry

/** Builds the injector and publishes it before any screen or holder looks a type up. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Errors go to the log and to crash reporting.
        LogRegistry.plant(LogDispatcher(0))
        AppContexts.INSTANCE = Injector(this, ArrayList(DefaultSources.sources as List<ModuleDefinition>))
    }
}
