/*
 * Keeps real-time transport data in one keyed cache named "Bus". Its entries are a single
 * TransportRealTimeEntity rather than an array, and it fills through an InitSuspend loader built
 * with null.
 */
package app.data;

import androidx.lifecycle.r0_2;

import com.eltadex.esight.model.models.zenbus.TransportRealTimeEntity;

import app.cache.KeyedDataCache;
import app.cache.LocaleProvider;
import app.cache.Owner;
import app.citystate.RootState;
import context.AppContexts;
import app.richtext.Texts;
import kotlin.jvm.internal.Intrinsics;

public final class TransportRealTimeRepository extends Owner {
   public final LocaleProvider cacheStore;
   public final KeyedDataCache busCache;

   public TransportRealTimeRepository(String namespace, RootState rootState) {
      super(namespace);
      LocaleProvider cacheStore = (LocaleProvider)Texts.resolveInstance(AppContexts.INSTANCE, LocaleProvider.class);
      // Fails at once if rootState is null; only the resolved LocaleProvider is stored.
      Intrinsics.checkNotNullParameter(rootState, "rootState");
      this.cacheStore = cacheStore;
      this.busCache = new KeyedDataCache(this, "Bus", TransportRealTimeEntity.Companion.serializer(), null, new r0_2(this, 6), new InitSuspend(null), 12);
   }
}
