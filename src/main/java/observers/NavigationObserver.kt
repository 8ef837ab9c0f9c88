package observers

/** Receives the events of a running navigation. */
interface NavigationObserver
