package com.eltadex.esight.app.data

/** A city as the screens show it. */
typealias City = app.city.CityUiData
