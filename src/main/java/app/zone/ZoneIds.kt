/*
 * Wraps zone ids as GeometryData. wrapZone gives fixed-offset zones a FixedOffsetZone and all
 * other zones a plain GeometryData. parseZone parses a string first, rethrowing DateTimeException
 * as ZoneException with code 1 and other exceptions unchanged.
 */
package app.zone

import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import serializers.ItemProxy

object ZoneIds {

  fun wrapZone(id: ZoneId): GeometryData = when (id) {
    is ZoneOffset -> FixedOffsetZone(OffsetZone(id))
    else -> {
      // Reading the rules may fail for some zones; those are treated as not fixed
      val isFixedOffset = try { id.rules.isFixedOffset } catch (e: ArrayIndexOutOfBoundsException) { false }
      // A region id whose rules are fixed is normalized to its ZoneOffset, and the region id is
      // kept alongside the offset.
      if (isFixedOffset) FixedOffsetZone(OffsetZone(id.normalized() as ZoneOffset), id) else GeometryData(id)
    }
  }

  fun parseZone(zoneId: String): GeometryData =
    try {
      wrapZone(ZoneId.of(zoneId))
    }
    catch (e: Exception) {
      throw if (e is DateTimeException) ZoneException(e, 1) else e
    }

  fun serializer(): KSerializer<GeometryData> = ItemProxy
}
