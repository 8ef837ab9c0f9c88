package app.service

/**
 * The main service single of the DI container's service module.
 */
class MainService
