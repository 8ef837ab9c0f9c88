package location

import functions.Function1Callback

/** Told the last known location, or null when there is none. */
interface LastLocationCallback : Function1Callback
