package app.passengers

/** Who a ticket is for. */
enum class PassengerType {
    ADULT,
    CHILD,
    FAMILY,
    INFANT,
    OTHER;

    companion object {
        /** The type of a unit's type name, such as "adult"; OTHER for an unknown one. */
        @JvmStatic
        fun of(name: String?): PassengerType =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: OTHER
    }
}

/** A ticket's passenger: its type and the unit's names for one and for several. */
data class Passenger(
    @JvmField val name: String,
    @JvmField val pluralName: String,
    @JvmField val type: PassengerType,
)
