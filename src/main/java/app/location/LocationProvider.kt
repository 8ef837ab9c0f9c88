/*
 * Lets location code refer to LocationTracker as LocationProvider.
 */
package app.location

typealias LocationProvider = LocationTracker
