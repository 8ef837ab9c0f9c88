package poi

import app.ui.ViewState

/** The view contract of a POI's detail screen. */
interface PoiDetailDelegate : ViewState
