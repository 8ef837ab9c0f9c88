package com.eltadex.esight.app.alerts

/** What an alert's tap acts on: the city's state, which the alert's screen is made for. */
typealias NotifyAlertAction = app.citystate.CityStateNode
