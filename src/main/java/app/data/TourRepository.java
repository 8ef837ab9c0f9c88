/*
 * Keeps six keyed caches of tour data. Each cache has its own name, an array serializer for its
 * item type, a shared time-to-live and its own loader. Two pairs hold raw Firestore Route
 * documents and model Route objects, one pair for routes and one for walking tours. The other two
 * caches hold Inspiration and POI arrays. The resolved LocaleProvider and the root state are kept
 * in fields.
 */
package app.data;

import com.eltadex.esight.model.firestore.documents.Route;
import com.eltadex.esight.model.models.routes.Inspiration;
import com.eltadex.esight.model.models.routes.POI;

import app.cache.KeyedDataCache;
import app.cache.LocaleProvider;
import app.cache.Owner;
import app.citystate.RootState;
import context.AppContexts;
import app.richtext.Texts;
import kotlin.jvm.internal.Intrinsics;
import app.serialization.SerializerFactory;

public final class TourRepository extends Owner {
   public final RootState rootState;
   public final LocaleProvider cacheStore;
   public final KeyedDataCache routesBrutCache;
   public final KeyedDataCache routesCache;
   public final KeyedDataCache walkingToursBrutCache;
   public final KeyedDataCache walkingToursCache;
   public final KeyedDataCache inspirationsCache;
   public final KeyedDataCache poisCache;

   public TourRepository(String namespace, RootState rootState) {
      super(namespace);
      LocaleProvider cacheStore = (LocaleProvider)Texts.resolveInstance(AppContexts.INSTANCE, LocaleProvider.class);
      Intrinsics.checkNotNullParameter(rootState, "rootState");
      this.rootState = rootState;
      this.cacheStore = cacheStore;
      // 86,400,000 ms is 24 hours (86,400 seconds × 1000), used by every cache below.
      Long timeToLive = 86400000L;
      // Each LabelSupplier is bound to this repository with a distinct index; the six caches use 0
      // through 5 between them.
      this.routesBrutCache = new KeyedDataCache(this, "RoutesBrut", SerializerFactory.arraySerializer(Route.Companion.serializer()), timeToLive, new LabelSupplier(this, 1), new LoadHomeSection(null), 4);
      // The loaders for Routes, WalkingTours and Inspirations take this repository, while those
      // for RoutesBrut, WalkingToursBrut and POIs are built with null only.
      this.routesCache = new KeyedDataCache(this, "Routes", SerializerFactory.arraySerializer(com.eltadex.esight.model.models.routes.Route.Companion.serializer()), timeToLive, new LabelSupplier(this, 0), new LoadRecommendedRoutes(this, null), 4);
      this.walkingToursBrutCache = new KeyedDataCache(this, "WalkingToursBrut", SerializerFactory.arraySerializer(Route.Companion.serializer()), timeToLive, new LabelSupplier(this, 5), new LoadFeaturedCollection(null), 4);
      this.walkingToursCache = new KeyedDataCache(this, "WalkingTours", SerializerFactory.arraySerializer(com.eltadex.esight.model.models.routes.Route.Companion.serializer()), timeToLive, new LabelSupplier(this, 4), new LoadRoutes(this, null), 4);
      this.inspirationsCache = new KeyedDataCache(this, "Inspirations", SerializerFactory.arraySerializer(Inspiration.Companion.serializer()), timeToLive, new LabelSupplier(this, 2), new LoadInspirations(this, null), 4);
      this.poisCache = new KeyedDataCache(this, "POIs", SerializerFactory.arraySerializer(POI.Companion.serializer()), timeToLive, new LabelSupplier(this, 3), new LoadPois(null), 4);
   }
}
