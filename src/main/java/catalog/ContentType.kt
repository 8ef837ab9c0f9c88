package catalog

/** The kinds of content the app opens. */
enum class ContentType {
    INSPIRATION,
    ROUTE,
    POI,
    WALKING_TOUR,
}
