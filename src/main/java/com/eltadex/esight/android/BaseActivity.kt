package com.eltadex.esight.android

import app.ui.BaseActivity2

/** The activity that shows the app's screens. */
open class BaseActivity : BaseActivity2()
