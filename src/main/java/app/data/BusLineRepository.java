/*
 * Holds bus lines in one keyed cache named "BUS_LINES". The cache stores an array of BusLineEntity
 * through an array serializer, starts from the shared cache default and fills through a
 * LoadCityDataSuspend loader bound to this repository. The constructor looks up its gateway from
 * the application context. A static helper builds today's UTC date as a string.
 */
package app.data;

import androidx.lifecycle.r0_2;

import com.eltadex.esight.model.models.buslines.BusLineEntity;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;

import app.cache.CacheDefaults;
import app.cache.KeyedDataCache;
import app.cache.LocaleProvider;
import app.cache.Owner;
import app.citystate.RootState;
import java.time.ZoneOffset;
import app.network.BusLinesGateway;
import app.richtext.Texts;
import kotlin.jvm.internal.Intrinsics;
import app.serialization.SerializerFactory;

public final class BusLineRepository extends Owner {
   public final BusLinesGateway preferences;
   public final KeyedDataCache busLinesCache;

   public BusLineRepository(String namespace, RootState rootState) {
      super(namespace);
      LocaleProvider cacheStore = (LocaleProvider)Texts.resolveInstance(context.AppContexts.INSTANCE, LocaleProvider.class);
      BusLinesGateway preferences = (BusLinesGateway)Texts.resolveInstance(context.AppContexts.INSTANCE, BusLinesGateway.class);
      // Fails at once if rootState is null, before the fields are assigned.
      Intrinsics.checkNotNullParameter(rootState, "rootState");
      this.preferences = preferences;
      this.busLinesCache = new KeyedDataCache(this, "BUS_LINES", SerializerFactory.arraySerializer(BusLineEntity.Companion.serializer()), CacheDefaults.defaultValue(), Long.valueOf(Long.MAX_VALUE), new r0_2(this, 5), new LoadCityDataSuspend(this, null));
   }

   // Today's date in UTC as "year-month-day", without zero padding.
   public static final String access$formatToday(BusLineRepository repository) {
      Instant instant = Clock.systemUTC().instant();
      Intrinsics.checkNotNullExpressionValue(instant, "systemUTC().instant()");
      // Taking the date at offset UTC gives the UTC calendar day whatever the device time zone;
      // month 3 and day 5 end the string in "-3-5".
      LocalDateTime dateTime = instant.atOffset(ZoneOffset.UTC).toLocalDateTime();
      return dateTime.getYear() + "-" + dateTime.getMonthValue() + "-" + dateTime.getDayOfMonth();
   }
}
