package app.remote

import app.config.RemoteConfigWrapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

typealias RemoteConfigSource = RemoteConfigWrapper

/** The Firebase remote config that the wrapper reads. */
val RemoteConfigWrapper.config: FirebaseRemoteConfig get() = remoteConfig
