package com.eltadex.esight.android

import android.content.Intent
import android.os.Bundle
import app.startup2.DispatchLambda
import app.city.CityViewModel
import app.richtext.resolveInstance
import context.AppContexts

/** The launcher: on its first start it shows the initializer, which routes to the first screen. */
class RootActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (navigator.screens.value.isEmpty()) {
            navigator.replaceAll(resolveInstance(AppContexts.INSTANCE, CityViewModel::class.java) as CityViewModel)
        }
        openDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openDeepLink(intent)
    }

    /** A link that opened the app goes to the main screen, or waits for one. */
    private fun openDeepLink(intent: Intent?) {
        intent?.data?.let { DispatchLambda.openDeepLink(deeplink.DeepLink(it), false) }
    }
}
