package app.cities

/**
 * A city's id, the name that its web pages and events use, its transit network name (the reseau
 * query), the paths of its real-time and alerts feeds, and its CMS slug.
 */
class CityEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val networkName: String,
    @JvmField val urlPath: String,
    @JvmField val notifyUrl: String,
    @JvmField val slug: String,
)

/** The app's six cities by id, in the city registry's order. */
object CityCatalog {
    @JvmField
    val cities: List<CityEntry> = listOf(
        CityEntry("V0", "paris", "paris", "gtfs-rt/paris", "notify/paris", "paris"),
        CityEntry("V1", "london", "london", "gtfs-rt/london", "notify/london", "london"),
        CityEntry("V2", "brussels", "brussels", "gtfs-rt/brussels", "notify/brussels", "brussels"),
        CityEntry("V3", "cardiff", "cardiff", "gtfs-rt/cardiff", "notify/cardiff", "cardiff"),
        CityEntry("V4", "bristol", "bristol", "gtfs-rt/bristol", "notify/bristol", "bristol"),
        CityEntry("V5", "bath", "bath", "gtfs-rt/bath", "notify/bath", "bath"),
    )
}
