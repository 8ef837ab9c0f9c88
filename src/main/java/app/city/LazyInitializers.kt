package app.city

/** The lazy values' initializers: date and time formats, the event tracker and analytics. */
object LazyInitializers {
    @JvmField val cityLookupInitializer: () -> Any = ServiceFactory.DATE_FORMAT
    @JvmField val cityIndexInitializer: () -> Any = ServiceFactory.TIME_FORMAT
    @JvmField val repositoryInitializer: () -> Any = ServiceFactory.EVENT_TRACKER
    @JvmField val preferencesInitializer: () -> Any = ServiceFactory.ANALYTICS
}
