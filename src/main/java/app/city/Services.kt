/*
 * Aliases service types here and reads strings by resource id.
 */
package app.city

typealias Services = services.Services

typealias AppServices = app.services.AppServices

fun StringResources.get(id: Int): String = getString(id)
