package app.cities

/** A city's id and the name that its web pages and events use. */
class CityEntry(@JvmField val id: String, @JvmField val name: String)

/** The app's six cities by id, in the city registry's order. */
object CityCatalog {
    @JvmField
    val cities: List<CityEntry> = listOf(
        CityEntry("V0", "paris"),
        CityEntry("V1", "london"),
        CityEntry("V2", "brussels"),
        CityEntry("V3", "cardiff"),
        CityEntry("V4", "bristol"),
        CityEntry("V5", "bath"),
    )
}
