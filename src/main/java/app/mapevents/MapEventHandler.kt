package app.mapevents

/**
 * The map events single of the DI container's service module.
 */
class MapEventHandler
