package callbacks

import observers.NavigationObserver

/** Listens to the walking navigation run by the Mile engine. */
interface MileNavigationListener : NavigationObserver
