package com.eltadex.esight.states

import app.config.RemoteConfigProvider
import app.richtext.resolveInstance
import context.AppContexts

/** The app's configuration sources. */
class ConfigState(@JvmField val store: ConfigStore) {
    companion object {
        /** The configuration over the remote config that the app's injector holds. */
        @JvmStatic
        fun getInstance(): ConfigState =
            ConfigState(ConfigStore(resolveInstance(AppContexts.INSTANCE, RemoteConfigProvider::class.java) as RemoteConfigProvider))
    }
}

/** Where configuration values come from. */
class ConfigStore(@JvmField val remoteConfig: RemoteConfigProvider)
