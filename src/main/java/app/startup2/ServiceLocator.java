/*
 * Looks up a fixed set of app services from AppContexts.INSTANCE and publishes them as static
 * fields, some of them also under a second name. Each lookup passes the wanted class to
 * Texts.resolveInstance and casts the result to that class. The lookups happen once, in the order
 * written in the static block, when the class is first initialised.
 */
package app.startup2;

import app.citystate.StateHolder;
import app.city.AppInitializer;
import app.city.CityService;
import app.city.ColorResources;
import app.city.DialogStyleHolder;
import app.city.DrawableResources;
import app.city.SessionHolder;
import app.city.StringResources;
import app.location.LocationPermissions;
import app.location.LocationService;
import app.richtext.Texts;
import context.AppContexts;

public abstract class ServiceLocator {
    public static final AuthService authService;
    public static final CacheService cacheService;
    public static final StringResources mediaService;
    /**
     * This field is not final and is never set in this class, so it reads null until other code
     * assigns it.
     */
    public static StateHolder pendingClient;
    public static final DrawableResources sessionService;
    public static final ColorResources networkService;
    public static final SessionHolder storageService;
    public static final DialogStyleHolder syncService;
    public static final LocationPermissions analyticsService;
    /** The drawable resources: sessionService under the name most callers use. */
    public static final DrawableResources drawables;

    static {
        // If any resolveInstance call or cast here throws, class initialisation fails with
        // ExceptionInInitializerError, and every later use of the class gets NoClassDefFoundError.
        authService = (AuthService) Texts.resolveInstance(AppContexts.INSTANCE, AuthService.class);
        cacheService = (CacheService) Texts.resolveInstance(AppContexts.INSTANCE, CacheService.class);
        mediaService = (StringResources) Texts.resolveInstance(AppContexts.INSTANCE, StringResources.class);
        // Resolved but not kept
        AppInitializer appState = (AppInitializer) Texts.resolveInstance(AppContexts.INSTANCE, AppInitializer.class);
        sessionService = (DrawableResources) Texts.resolveInstance(AppContexts.INSTANCE, DrawableResources.class);
        networkService = (ColorResources) Texts.resolveInstance(AppContexts.INSTANCE, ColorResources.class);
        storageService = (SessionHolder) Texts.resolveInstance(AppContexts.INSTANCE, SessionHolder.class);
        syncService = (DialogStyleHolder) Texts.resolveInstance(AppContexts.INSTANCE, DialogStyleHolder.class);
        // Resolved but not kept
        CityService citySettings = (CityService) Texts.resolveInstance(AppContexts.INSTANCE, CityService.class);
        LocationService localized = (LocationService) Texts.resolveInstance(AppContexts.INSTANCE, LocationService.class);
        analyticsService = (LocationPermissions) Texts.resolveInstance(AppContexts.INSTANCE, LocationPermissions.class);
        // This is set last, after sessionService, so drawables holds the same instance.
        drawables = sessionService;
    }

    /** The app's strings, colours and dialog styles, under the names the screens use. */
    public static final StringResources strings = mediaService;
    /**
     * These aliases must stay below the static block. Static initialisers run in textual order,
     * and reading a final field by simple name before it is assigned does not compile.
     */
    public static final ColorResources colors = networkService;
    public static final DialogStyleHolder dimens = syncService;
}
