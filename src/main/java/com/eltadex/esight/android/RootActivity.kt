package com.eltadex.esight.android

import android.os.Bundle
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
    }
}
