/*
 * Gives WindowTask and the feed model types extra names. TASK_7 and TASK_8 return fixed WindowTask
 * constants, prepare invokes the task, and scheduleRelationship reads schedule_relationship. Each
 * to… function forwards to a converter in app.util, so no extension here keeps state or adds
 * logic.
 */
package app.network

import app.bridge.WindowTask
import app.util.toCauseEntity as causeEntity
import app.util.toEffectEntity as effectEntity
import app.util.toEntitySelectorEntity as entitySelectorEntity
import app.util.toTimeRangeEntity as timeRangeEntity
import app.util.toTranslatedStringEntity as translatedStringEntity
import app.util.toTripDescriptorEntity as tripDescriptorEntity
import com.eltadex.esight.model.zenbus.EntitySelector
import com.eltadex.esight.model.zenbus.StopTimeUpdate
import com.eltadex.esight.model.zenbus.TimeRange
import com.eltadex.esight.model.zenbus.TranslatedString
import com.eltadex.esight.model.zenbus.TripDescriptor
import transit.zenbus.Cause
import transit.zenbus.Effect
import transit.zenbus.ScheduleRelationship

val WindowTask.Companion.TASK_7: WindowTask get() = WindowTask.FIFTH_IMAGE

val WindowTask.Companion.TASK_8: WindowTask get() = WindowTask.SIXTH_IMAGE

fun WindowTask.prepare() {
    invoke()
}

val StopTimeUpdate.scheduleRelationship: ScheduleRelationship get() = schedule_relationship

/**
 * The app.util converters are imported under aliases so this body reaches them; a plain call by
 * the same name would resolve to this extension and call itself.
 */
fun TripDescriptor.toTripDescriptorEntity() = tripDescriptorEntity()

fun TimeRange.toTimeRangeEntity() = timeRangeEntity()

fun EntitySelector.toEntitySelectorEntity() = entitySelectorEntity()

fun Cause.toAlertCause() = causeEntity()

fun Effect.toAlertEffect() = effectEntity()

fun TranslatedString.toTranslatedStringEntity() = translatedStringEntity()
