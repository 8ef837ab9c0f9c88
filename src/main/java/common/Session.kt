package common

/** How the user listens to a route: on board (played as the bus reaches each POI) or as a playlist. */
class SessionPreferences(@JvmField val isOnboard: Boolean)

/** A listening session of a route, with its preferences. */
class Session(@JvmField val preferences: SessionPreferences)
