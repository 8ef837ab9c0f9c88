package app.repository

import app.di.Injector

/**
 * Repository access for a screen, built per request from the DI container.
 */
class AppRepository(val injector: Injector)
