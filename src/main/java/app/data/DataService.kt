package app.data

/**
 * The data service single of the DI container's repository module.
 */
class DataService
