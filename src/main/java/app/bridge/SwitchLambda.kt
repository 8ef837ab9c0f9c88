/*
 * Packs many small, unrelated actions into one function object: index picks the action, and
 * instance0 and instance1 hold its two captured values, which are cast on each call to the types
 * that action expects, so a wrong pairing fails with ClassCastException only when invoked. invoke
 * is the entry point: it routes 0–3 and 5–15 to perform, 4 and 20 to describe, 23 and 26 to
 * defaultType, and 27 and 28 to qualifierDefaults, and it computes the rest inline. Each helper
 * switches on index again and treats every index but its first case as its other case.
 */
package app.bridge

import android.os.Bundle
import androidx.fragment.app.u_2
import androidx.lifecycle.r0_2
import annotations.Annotations
import audio.service.AudioPlayerProxy as PlayerController
import base.ResolutionError
import app.ui.binding.ReservationGuideBinding as DialogBinding
import app.ui.binding.ImportReservationBinding as FormBinding
import builtins.CloneableScope
import builtins.ContainerSettings
import builtins.Customizer
import builtins.PlatformBuiltIns
import catalog.ContentType
import catalog.LanguageState
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.Inspiration
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.routes.Route
import common.Analytics
import common.Session
import components.Components
import components.PackageFragment
import concurrent.AppScope
import app.ui.BaseActivity2
import app.city.CityUiData
import concurrent.Launcher
import app.location.ImageRef as Details
import core.Playlist
import descriptors.Annotated
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.Modality
import driver.DriverStatement
import driver.IndexedProvider
import driver.SqliteDriver
import events.ContentEvent
import events.PoiEvent
import finder.ClassFinder
import navigation.MileNavigationHandler as EngineHolder
import functional.Listener
import home.HomeState
import impl.SyntheticClass
import javamodel.SourcePackage
import kotlin.jvm.internal.Lambda
import loaders.ModuleTypeLoader
import maps.ItemRow
import app.busmap.MapScreen
import names.Name
import audio.AudioSessionHolder as PlayerRegistry
import qualifiers.QualifierDefaults
import reflect.FunctionImpl
import reflect.SignatureMapper
import reflect.TypeImpl
import reflect.TypeLambda
import reflection.TypeProjection
import resolve.ResolverContext
import scopes.ClassMemberScope
import scopes.PackageScope
import app.home.ScreenPresenter as FormDialog
import app.booking.AudioLanguageViewModel as LanguageSelection
import app.booking.CitySelectionViewModel as OptionSelection
import settings.Formatters
import settings.AudioLanguageViewModel as LanguageSettings
import settings.CitySelectionViewModel as OptionSettings
import shared.ClassEntry
import androidx.sqlite.db.SupportSQLiteDatabase as Database
import storage.StorageManager
import text.Strings
import dradezo.PoiViewModel as PoiPlayer
import tour.RouteTask
import tour.TourPlaylist
import tracking.SourceInfo
import tracking.TrackingSource
import types.SimpleType

/** Shared function object whose behaviour is selected by [index]. */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    private val index: Int,
    private val instance0: Any?,
    private val instance1: Any?,
) : Lambda<Any?>(0), app.callback.ActionCallback {

    /**
     * Both branches resolve the context's qualifierDefaults value against annotations through the
     * qualifier resolver; index 27 takes them from the Annotated in instance1, and any other index
     * (28 via invoke) uses instance1 as the Annotations itself.
     */
    fun qualifierDefaults(): QualifierDefaults? {
        when (index) {
            27 -> {
                val context = instance0 as ResolverContext
                val annotations = (instance1 as Annotated).annotations
                return context.components.qualifierResolver.resolve(context.qualifierDefaults.value, annotations)
            }
            else -> {
                val context = instance0 as ResolverContext
                val annotations = instance1 as Annotations
                return context.components.qualifierResolver.resolve(context.qualifierDefaults.value, annotations)
            }
        }
    }

    /**
     * Index 23 finds the ContainerSettings.ID class in the customizer's module through a
     * ModuleTypeLoader over the StorageManager in instance1; any other index (26 via invoke)
     * fetches the built-in class named by the ClassEntry's fully qualified name. Both return that
     * class's defaultType.
     */
    fun defaultType(): SimpleType {
        when (index) {
            23 -> {
                val customizer = instance0 as Customizer
                val module = customizer.settings().module
                return ClassFinder.find(
                    module,
                    ContainerSettings.ID,
                    ModuleTypeLoader(instance1 as StorageManager, customizer.settings().module),
                ).defaultType
            }
            else -> {
                val context = instance0 as ResolverContext
                return context.module.builtIns.getBuiltInClassByFqName((instance1 as ClassEntry).fqName).defaultType
            }
        }
    }

    /**
     * The result type depends on index: Unit, a String, a database, a statement, a function
     * descriptor, a projection list, a class, a Customizer, a type, qualifier defaults or a scope.
     */
    override fun invoke(): Any? {
        return when (index) {
            0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> {
                perform()
                Unit
            }
            4 -> describe()
            16 -> {
                // When the driver has no open helper, the database captured in instance1 is used
                // instead; if that is null too, the !! throws NullPointerException.
                var database: Database? = null
                val openHelper = (instance0 as SqliteDriver).openHelper
                if (openHelper != null) {
                    database = openHelper.writableDatabase
                }
                if (database == null) {
                    database = instance1 as Database?
                }
                database!!
            }
            // A new statement is compiled from the SQL text in instance1 on every invoke.
            17 -> DriverStatement((instance0 as SqliteDriver).database.compileStatement(instance1 as String))
            // Finds the descriptor behind a reflected function by comparing JVM signatures:
            // "<init>" searches the container's constructors, and any other name searches its
            // functions with that identifier. Exactly one candidate must map to the function's
            // signature. No match, or several matches such as two overloads mapping alike, throws
            // ResolutionError listing every candidate.
            18 -> {
                val function = instance0 as FunctionImpl
                val container = function.container
                val name = instance1 as String
                val signature = function.signature
                val members = if (name == "<init>") {
                    container.constructors.toList()
                } else {
                    container.getFunctions(Name.identifier(name))
                }
                val matching = members.filter { SignatureMapper.mapSignature(it as FunctionDescriptor).asString() == signature }
                if (matching.size != 1) {
                    // This is empty only when no member had the name, in which case the message
                    // says so instead of listing members.
                    val allMembers = members.joinToString("\n", transform = Formatters.MEMBER)
                    throw ResolutionError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            (if (allMembers.isEmpty()) " no members found" else "\n" + allMembers),
                        2,
                    )
                }
                matching.single() as FunctionDescriptor
            }
            // Star projections become STAR; every other argument is wrapped in a TypeImpl and
            // tagged with its projection kind's ordinal plus one, so ordinal 0 gives 1 and ordinal
            // 2 gives 3, and any other ordinal throws. A type with no arguments yields an empty
            // list.
            19 -> {
                val type = instance0 as TypeImpl
                val arguments = type.type.arguments
                if (arguments.isEmpty()) {
                    emptyList<TypeProjection>()
                } else {
                    // One lazy list is shared by every argument's provider; in PUBLICATION mode,
                    // concurrent first reads may each run TypeLambda, but all of them see the
                    // first stored value.
                    val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, TypeLambda(type, 0))
                    val computeJavaType = instance1 as (() -> Any?)?
                    arguments.mapIndexed { i, argument ->
                        if (argument.isStarProjection()) {
                            TypeProjection.STAR
                        } else {
                            val argumentType = argument.type
                            val javaTypeProvider =
                                if (computeJavaType == null) null else IndexedProvider(type, i, parameterizedTypeArguments)
                            val argumentTypeImpl = TypeImpl(argumentType, javaTypeProvider)
                            when (argument.getProjectionKind().ordinal) {
                                0 -> TypeProjection(1, argumentTypeImpl)
                                1 -> TypeProjection(2, argumentTypeImpl)
                                2 -> TypeProjection(3, argumentTypeImpl)
                                else -> throw u_2(5)
                            }
                        }
                    }
                }
            }
            20 -> describe()
            // Builds an abstract synthetic class named ContainerSettings.NAME inside the
            // declaration that the container provider returns for the module, with the module's
            // root built-in type as its only supertype. It is initialized with a CloneableScope
            // over the same StorageManager before being returned.
            21 -> {
                val settings = instance0 as ContainerSettings
                val containerProvider = settings.containerProvider
                val module = settings.module
                val container = containerProvider(module) as DeclarationDescriptor
                val name = ContainerSettings.NAME
                val modality = Modality.ABSTRACT
                val supertypes = listOf(module.builtIns.rootType)
                val storageManager = instance1 as StorageManager
                val syntheticClass = SyntheticClass(container, name, modality, 2, supertypes, storageManager)
                syntheticClass.initialize(CloneableScope(storageManager, syntheticClass), emptySet(), null)
                syntheticClass
            }
            // Creates a Customizer for the built-ins module and the StorageManager in instance1.
            22 -> {
                val builtIns = instance0 as PlatformBuiltIns
                val builtInsModule = builtIns.builtInsModule
                val storageManager = instance1 as StorageManager
                val settingsLoader = r0_2(builtIns, 24)
                Customizer(builtInsModule, storageManager, settingsLoader)
            }
            23 -> defaultType()
            // Makes a ClassMemberScope owned by the ClassDescriptor in instance1, keeping the old
            // scope's containing declaration and source. The new context gets a fresh Components
            // object that passes each component through unchanged, so the argument order must
            // match the Components constructor.
            24 -> {
                val scope = instance0 as ClassMemberScope
                val owner = instance1 as ClassDescriptor
                val context = scope.context
                val components = context.components
                val copy = Components(
                    components.storage,
                    components.finder,
                    components.classLocator,
                    components.deserializer,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.propertyEvaluator,
                    components.samResolver,
                    components.sourceFactory,
                    components.moduleResolver,
                    components.partProvider,
                    components.loopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.signatureEnhancement,
                    components.classesTracker,
                    components.resolverSettings,
                    components.typeChecker,
                    components.enhancementState,
                    components.moduleSettings,
                )
                val newContext = ResolverContext(copy, context.typeResolver, context.defaults)
                val containingDeclaration = scope.containingDeclaration
                ClassMemberScope(newContext, containingDeclaration, scope.source, owner)
            }
            26 -> defaultType()
            27 -> qualifierDefaults()
            28 -> qualifierDefaults()
            else -> {
                val context = (instance0 as PackageFragment).context
                val sourcePackage = instance1 as SourcePackage
                PackageScope(context, sourcePackage)
            }
        }
    }

    fun describe(): String {
        when (index) {
            4 -> return HomeState.labelFor(instance0 as POI, instance1 as AudioLanguage)
            else -> {
                val annotationClass = instance0 as Class<*>
                val values = instance1 as Map<*, *>
                return buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = Formatters.ENTRY)
                }
            }
        }
    }

    /**
     * Indices 0 to 14 have their own cases; every other index, 15 via invoke, sets up the engine.
     */
    fun perform() {
        when (index) {
            // This is the close action that ProducerLambda passes to awaitClose, and it
            // unregisters the same listener that produce registered.
            0 -> (instance0 as CacheHandle).backend.unregister(instance1 as Listener)
            // The web page's skip (its only caller): the page's callback gets the page.
            1 -> (instance0 as (Any?) -> Any?).invoke(instance1)
            // The player's POI and language are read when the action runs, not when it is built.
            2 -> {
                val player = instance0 as PoiPlayer
                val poi = player.poi
                val details = instance1 as Details
                val language = player.language
                Launcher.launch(AppScope.INSTANCE, PoiEvent(poi, details, language))
            }
            3 -> {
                // Returns early when there is no playlist or when no entry's first value equals
                // the POI in instance0; in that case nothing changes, not even tracking.
                val entries = HomeState.playlist?.entries() ?: return
                val poi = instance0 as POI
                val entry = entries.firstOrNull { it.first == poi } ?: return
                val task = instance1 as RouteTask
                val routeId = task.route.id
                val preferences = task.option.preferences
                val mode = if (preferences.isOnboard) "onboard" else "playlist"
                // The tracking source is set before playback is touched; mode is "onboard" only
                // when the route's preferences say so.
                TrackingSource.current = SourceInfo(routeId, mode)
                val session = PlayerRegistry.session
                // Playback counts as ongoing only when a session's state has a current item and
                // has not ended; a missing session or state counts as not playing.
                var playing = false
                if (session != null) {
                    val state = session.currentState()
                    if (state != null && state.current != null && !Playlist.isEnded(state)) {
                        playing = true
                    }
                }
                val shouldStart = !playing
                if (session != null) {
                    val track = entry.second
                    val controller = session.controller as PlayerController
                    // The track is added only if it is missing. An empty controller is loaded with
                    // just that track; otherwise the track is appended as a media item and
                    // recorded in both itemTracks and tracks so they stay in step. sync runs only
                    // after an addition.
                    if (!controller.tracks.contains(track)) {
                        if (controller.tracks.isEmpty()) {
                            controller.load(listOf(track))
                        } else {
                            val player = controller.player()
                            val item = PlayerController.toMediaItem(track)
                            controller.itemTracks.put(item, track)
                            player.addMediaItem(item)
                            controller.tracks = controller.tracks + track
                        }
                        controller.sync(controller.player())
                    }
                }
                val tourPlaylist = HomeState.playlist as? TourPlaylist
                if (tourPlaylist != null) {
                    // Only a TourPlaylist keeps a queue, and the entry is appended unless one with
                    // the same POI is already there.
                    if (tourPlaylist.queued.firstOrNull { entry.first == it.first } == null) {
                        tourPlaylist.queued = tourPlaylist.queued + entry
                    }
                }
                // With no session, playing stays false and shouldStart is true, but the session
                // read again here is still null, so both calls are skipped.
                if (shouldStart) {
                    val current = PlayerRegistry.session
                    current?.resume()
                    current?.update()
                }
                HomeState.playlist?.refresh()
            }
            5 -> {
                val inspiration = instance1 as Inspiration
                val title = inspiration.title
                val contentType = ContentType.INSPIRATION
                val languageCode = LanguageState.INSTANCE.currentCode()
                val id = inspiration.path_alias
                Launcher.launch(AppScope.INSTANCE, ContentEvent(id, title, contentType, languageCode))
                // Every bundle field is fixed except eventLabel, which is the lastSegment of the
                // inspiration URL with "-product" appended. The content event goes out before
                // logging, and the page opens last.
                val logger = Analytics.logger()
                val url = inspiration.inspirationUrl
                val bundle = Bundle()
                bundle.putString("event", "gaEvent")
                bundle.putString("eventCategory", "discovery")
                bundle.putString("eventAction", "article-goto")
                bundle.putString("eventLabel", Strings.lastSegment(92, url) + "-product")
                bundle.putString("eventValue", "")
                bundle.putInt("eventNonInteraction", 0)
                logger.log(bundle)
                // The article's page opens over the home.
                (instance0 as app.ui.ViewModelBase).open(app.main.WebPagePresenter(title, url, app.res.ClosePage(), app.res.Labels.current.webOptions()))
            }
            6 -> Launcher.launch(AppScope.INSTANCE, RouteTask(instance0 as Route, instance1 as Session))
            // The captured function receives the row's item and the row itself.
            7 -> {
                val row = instance1 as ItemRow
                (instance0 as (Any?, ItemRow) -> Any?).invoke(row.item, row)
            }
            8 -> {
                val mapView = instance0 as MapScreen
                val poi = instance1 as POI
                // Latitude and longitude each fall back to 0.0 on their own, so a POI with null or
                // empty coordinates centres the map at 0.0, 0.0.
                val latitude = poi.coordinates?.firstOrNull()?.latitude ?: 0.0
                val longitude = poi.coordinates?.firstOrNull()?.longitude ?: 0.0
                mapView.centerOn(latitude, longitude)
            }
            9 -> {
                // Sends the reservation and last-name texts to the dialog's submit callback, and
                // does nothing when no callback is set. Index 12 does the same with the other
                // binding.
                val onSubmit = (instance0 as FormDialog).onSubmit as ((String, String) -> Any?)?
                if (onSubmit != null) {
                    val binding = instance1 as FormBinding
                    onSubmit(binding.editReservation.text.toString(), binding.editLastname.text.toString())
                }
            }
            // Indices 10, 11, 13 and 14 pass the captured view model and the chosen language or
            // city to that view model class's select method.
            10 -> LanguageSelection.selectLanguage(instance0 as LanguageSelection, instance1 as AudioLanguage)
            11 -> OptionSelection.selectCity(instance0 as OptionSelection, instance1 as CityUiData)
            12 -> {
                val onSubmit = (instance0 as FormDialog).onSubmit as ((String, String) -> Any?)?
                if (onSubmit != null) {
                    val binding = instance1 as DialogBinding
                    onSubmit(binding.editReservation.text.toString(), binding.editLastname.text.toString())
                }
            }
            13 -> LanguageSettings.selectLanguage(instance0 as LanguageSettings, instance1 as AudioLanguage)
            14 -> OptionSettings.selectCity(instance0 as OptionSettings, instance1 as CityUiData)
            else -> {
                // The activity is always stored on the engine, but attach runs only when the
                // engine already has a host.
                val engine = (instance0 as EngineHolder).engine()
                val activity = instance1 as BaseActivity2
                engine.activity = activity
                if (engine.host != null) {
                    engine.attach()
                }
            }
        }
    }
}
