/*
 * Downloads a GTFS-realtime feed as raw bytes, decodes it with kotlinx ProtoBuf into
 * GTFSProtoModel, and converts it into the app's TransportRealTimeEntity tree. fetchRealTime
 * follows one path: GET request, byte body, decode, then a nested mapping that copies the header
 * and each feed entity. Each feed enum becomes the app enum of the same name. Optional parts of
 * the feed stay null in the output rather than being filled with defaults.
 */
package app.network

import app.bridge.WindowTask
import app.startup2.DispatchLambda
import com.eltadex.esight.model.models.zenbus.AlertEntity
import com.eltadex.esight.model.models.zenbus.FeedEntityEntity
import com.eltadex.esight.model.models.zenbus.FeedHeaderEntity
import com.eltadex.esight.model.models.zenbus.PositionEntity
import com.eltadex.esight.model.models.zenbus.StopTimeEventEntity
import com.eltadex.esight.model.models.zenbus.StopTimeUpdateEntity
import com.eltadex.esight.model.models.zenbus.TransportRealTimeEntity
import com.eltadex.esight.model.models.zenbus.TripUpdateEntity
import com.eltadex.esight.model.models.zenbus.VehicleDescriptorEntity
import com.eltadex.esight.model.models.zenbus.VehiclePositionEntity
import com.eltadex.esight.model.zenbus.GTFSProtoModel
import gtfs.CongestionLevel
import gtfs.Incrementality
import gtfs.OccupancyStatus
import transit.zenbus.ScheduleRelationship
import gtfs.VehicleStopStatus
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.protobuf.ProtoBuf
import transit.CongestionStatus
import transit.DatasetType
import transit.OccupancyLevel
import transit.ScheduleStatus
import transit.VehicleStopState

class FeedClient {

    /**
     * Init blocks and property initializers run in declaration order, so both prepare calls finish
     * before httpClient below is constructed.
     */
    init {
        WindowTask.TASK_7.prepare()
        WindowTask.TASK_8.prepare()
    }

    /**
     * There is one client per FeedClient instance, configured by HttpClientConfigurer and reused
     * by every fetchRealTime call on that instance.
     */
    val httpClient = HttpClient(HttpClientConfigurer)

    suspend fun fetchRealTime(): TransportRealTimeEntity {
        // Ktor's url block hands the URLBuilder over both as receiver and as argument, which is
        // why cityUrlPath is invoked with this and it.
        val response: HttpResponse = httpClient.get { url { DispatchLambda.cityUrlPath.invoke(this, it) } }
        // The whole body is buffered into memory before decoding.
        val bytes: ByteArray = response.body()
        // Bytes that do not form a valid GTFSProtoModel make decodeFromByteArray throw. Nothing
        // here catches it, so the exception reaches the caller.
        val model = ProtoBuf.decodeFromByteArray(GTFSProtoModel.serializer(), bytes)

        // Header fields are copied unchanged except incrementality, which maps one-to-one onto
        // DatasetType.
        val header = FeedHeaderEntity(
            gtfsRealtimeVersion = model.feedHeader.gtfsRealtimeVersion,
            incrementality = when (model.feedHeader.incrementality) {
                // This when is an exhaustive expression with no else, so a new Incrementality
                // constant stops compilation until it is mapped here. The same holds for every
                // enum switch below.
                Incrementality.FULL_DATASET -> DatasetType.FULL_DATASET
                Incrementality.DIFFERENTIAL -> DatasetType.DIFFERENTIAL
            },
            timeStamp = model.feedHeader.timeStamp
        )

        // map keeps the feed's entity order and gives an empty list for an empty feed. A null
        // tripUpdate, vehiclePosition or alert stays null. Each stop time update also gets tripId
        // and routeId copied from its parent trip's descriptor. An alert's activePeriod and
        // entitySelector lists are converted element by element, and its cause, effect and
        // optional texts go through the toAlertCause, toAlertEffect and toTranslatedStringEntity
        // extensions.
        val feedEntities = model.feedEntities.map { entity ->
            FeedEntityEntity(
                id = entity.id,
                isDeleted = entity.isDeleted,
                tripUpdate = entity.tripUpdate?.let { update ->
                    TripUpdateEntity(
                        tripDescriptor = update.tripDescriptor.toTripDescriptorEntity(),
                        stopTimeUpdate = update.stopTimeUpdate.map { stu ->
                            StopTimeUpdateEntity(
                                tripId = update.tripDescriptor.tripId,
                                routeId = update.tripDescriptor.routeId,
                                stopId = stu.stopId,
                                stopSequence = stu.stopSequence,
                                arrival = stu.arrival?.let {
                                    // A missing arrival or departure becomes null. A present one
                                    // has its delay, time and uncertainty copied without
                                    // conversion.
                                    StopTimeEventEntity(
                                        delay = it.delay, time = it.time, uncertainty = it.uncertainty
                                    )
                                },
                                departure = stu.departure?.let {
                                    StopTimeEventEntity(
                                        delay = it.delay, time = it.time, uncertainty = it.uncertainty
                                    )
                                },
                                scheduleRelationship = when (stu.scheduleRelationship) {
                                    // Only SCHEDULED, SKIPPED and NO_DATA exist to map, and each
                                    // keeps its name in ScheduleStatus.
                                    ScheduleRelationship.SCHEDULED -> ScheduleStatus.SCHEDULED
                                    ScheduleRelationship.SKIPPED -> ScheduleStatus.SKIPPED
                                    ScheduleRelationship.NO_DATA -> ScheduleStatus.NO_DATA
                                }
                            )
                        },
                        timeStamp = update.timeStamp,
                        delay = update.delay
                    )
                },
                vehiclePosition = entity.vehiclePosition?.let { vp ->
                    val tripDescriptor = vp.tripDescriptor?.toTripDescriptorEntity()
                    // A null vp.tripDescriptor leaves the position without a trip.
                    // vehicleDescriptor is read with plain dot access, so the model types it as
                    // non-null.
                    VehiclePositionEntity(
                        tripDescriptor = tripDescriptor,
                        vehicleDescriptor = VehicleDescriptorEntity(
                            id = vp.vehicleDescriptor.id,
                            label = vp.vehicleDescriptor.label,
                            licensePlate = vp.vehicleDescriptor.licensePlate
                        ),
                        position = vp.position?.let {
                            // A missing position gives null. Latitude, longitude, bearing,
                            // odometer and speed are copied as they are.
                            PositionEntity(
                                latitude = it.latitude,
                                longitude = it.longitude,
                                bearing = it.bearing,
                                odometer = it.odometer,
                                speed = it.speed
                            )
                        },
                        currentStopSequence = vp.currentStopSequence,
                        stopId = vp.stopId,
                        currentStatus = when (vp.currentStatus) {
                            VehicleStopStatus.INCOMING_AT -> VehicleStopState.INCOMING_AT
                            VehicleStopStatus.STOPPED_AT -> VehicleStopState.STOPPED_AT
                            VehicleStopStatus.IS_TRANSIT_TO -> VehicleStopState.IS_TRANSIT_TO
                        },
                        timeStamp = vp.timeStamp,
                        congestionLevel = vp.congestionLevel?.let { ce ->
                            when (ce) {
                                // Congestion and occupancy are optional: null passes straight
                                // through, and only a present value goes through the when.
                                CongestionLevel.UNKNOWN_CONGESTION_LEVEL -> CongestionStatus.UNKNOWN_CONGESTION_LEVEL
                                CongestionLevel.RUNNING_SMOOTHLY -> CongestionStatus.RUNNING_SMOOTHLY
                                CongestionLevel.STOP_AND_GO -> CongestionStatus.STOP_AND_GO
                                CongestionLevel.CONGESTION -> CongestionStatus.CONGESTION
                                CongestionLevel.SEVERE_CONGESTION -> CongestionStatus.SEVERE_CONGESTION
                            }
                        },
                        occupancyStatus = vp.occupancyStatus?.let { os ->
                            when (os) {
                                OccupancyStatus.EMPTY -> OccupancyLevel.EMPTY
                                OccupancyStatus.MANY_SEATS_AVAILABLE -> OccupancyLevel.MANY_SEATS_AVAILABLE
                                OccupancyStatus.FEW_SEATS_AVAILABLE -> OccupancyLevel.FEW_SEATS_AVAILABLE
                                OccupancyStatus.STANDING_ROOM_ONLY -> OccupancyLevel.STANDING_ROOM_ONLY
                                OccupancyStatus.CRUSHED_STANDING_ROOM_ONLY -> OccupancyLevel.CRUSHED_STANDING_ROOM_ONLY
                                OccupancyStatus.FULL -> OccupancyLevel.FULL
                                OccupancyStatus.NOT_ACCEPTING_PASSENGERS -> OccupancyLevel.NOT_ACCEPTING_PASSENGERS
                            }
                        }
                    )
                },
                alert = entity.alert?.let { alert ->
                    AlertEntity(
                        activePeriod = alert.activePeriod.map { tr -> tr.toTimeRangeEntity() },
                        entitySelector = alert.entitySelector.map { es -> es.toEntitySelectorEntity() },
                        cause = alert.cause.toAlertCause(),
                        effect = alert.effect.toAlertEffect(),
                        url = alert.url?.toTranslatedStringEntity(),
                        headerText = alert.headerText?.toTranslatedStringEntity(),
                        descriptionText = alert.descriptionText?.toTranslatedStringEntity()
                    )
                }
            )
        }

        // Each call builds a fresh result from its own download, and nothing is kept on the
        // instance between calls.
        return TransportRealTimeEntity(header, feedEntities)
    }
}
