package app.optin

import app.ui.ViewState

/** The view contract of the location opt-in screen. */
interface GeolocOptinView : ViewState

/** The view contract of the notification opt-in screen. */
interface NotificationOptinView : ViewState
