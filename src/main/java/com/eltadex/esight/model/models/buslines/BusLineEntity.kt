package com.eltadex.esight.model.models.buslines

import com.eltadex.esight.model.models.routes.POI
import kotlinx.serialization.Serializable

/**
 * Only isActive and listPOI have defaults, so decoded input may omit just those two. The var
 * fields let shape, stops, stop times, description and POIs be filled in after construction, since
 * the secondary constructor leaves them null or empty.
 */
@Serializable
data class BusLineEntity(

    /**
     * Whether the line is a Hop-On Hop-Off bus line
     */
    val isHopOnHopOff: Boolean,

    val shortName: String,

    val longName: String,

    /**
     * Background color
     */
    val color: String,

    val textColor: String,

    val lineRef: String,

    /**
     * Whether the line is currently activate or not
     * !!! DEFAULT VALUE !!!
     */
    val isActive: Boolean = false,

    /**
     * The points that make up the line polyline
     */
    var shape: LineShapeEntity?,

    /**
     * All the stops that exist in the line
     */
    var stops: List<BusStopEntity>,

    /**
     * The next arrival times at the stop
     */
    var busStopTime: BusStopTimesEntity?,

    var description: String,

    val categ: String,

    var listPOI: List<POI> = emptyList()

) {

    /**
     * Creates an inactive, non Hop-On Hop-Off line without shape, stops, stop times or POIs.
     */
    constructor(
        shortName: String,
        longName: String,
        color: String,
        textColor: String,
        lineRef: String,
        categ: String
    ) : this(
        false,
        shortName,
        longName,
        color,
        textColor,
        lineRef,
        false,
        null,
        emptyList(),
        null,
        "",
        categ,
        emptyList()
    )
}
