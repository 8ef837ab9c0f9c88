package app.json

/**
 * The JSON service single of the DI container's JSON module.
 */
class JsonService
