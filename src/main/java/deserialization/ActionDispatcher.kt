/*
 * Bundles many unrelated one-argument callbacks into one class: the kind fixed at construction
 * picks which branch of invoke runs and how the captured payload and the call's argument are cast.
 * The branches cover lazy lookup of compiled package fragments and classes, erasure of
 * type-parameter upper bounds, building and describing serialization descriptors, keeping
 * activities, fragments, bottom sheets, dialogs and snackbars in step with screen state, map setup
 * and SQL parameter binding. invoke is the single entry point, and grouped kinds are forwarded to
 * helper methods that switch on kind again. A kind paired with the wrong payload type fails with
 * ClassCastException at the first cast.
 */
package deserialization

import actions.BiAction
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import animations.ScreenAnimations
import attributes.TypeUsageAttributes
import builders.DescriptorBuilders
import builtins.ObjectValueSerializer
import builtins.StringValueSerializer
import builtins.TripleValueSerializer
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import components.DataSource
import app.ui.BaseActivity2
import components.ScreenBottomSheetFragment
import components.ScreenDialogFragment
import components.ScreenFragment
import components.ScreenViewProxy
import components.ScreensState
import components.ViewBinder
import containers.FragmentContainerHost
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.SerialKinds
import deserialized.LoadedClass
import deserialized.LoadedMemberScope
import hosts.OverlayHost
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import lambdas.EmptyBuilder
import logging.AppLogger
import maps.AlternateAppearance
import maps.MapAppearance
import maps.MapController
import maps.MarkerClickHandler
import metadata.TypeTableView
import names.QualifiedName
import overlays.BottomSheetSpec
import overlays.DialogSpec
import overlays.ShownBottomSheet
import overlays.ShownDialog
import overlays.ShownSnack
import overlays.SnackHost
import overlays.SnackPositions
import overlays.SnackSpec
import projections.ProjectionComputer
import providers.Providers
import refinement.TypeRefiner
import serializers.PolymorphicValueSerializer
import sql.StatementBinder
import storage.CityEntry
import storage.CityKeys
import symbols.SourceInfo
import symbols.TypeParameter
import text.MatchGroupList
import types.IndexRegistry
import types.MapSubstitution
import types.Projections
import types.RefinableType
import types.Substitutor
import types.UpperBoundEraser
import types.UpperBoundKey
import typeutils.TypeUtilities
import versioning.VersionTables
import app.ui.F
import app.ui.I

/**
 * One-argument callback whose behaviour is selected by [kind]; [payload] is the captured object.
 */
class ActionDispatcher(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Binds the captured city values into statement, reached from invoke for kinds 26, 27 and any
     * kind above 25 that invoke does not handle itself. Parameter indexes are 1-based and must
     * match the placeholder order of whatever statement the caller prepared.
     */
    fun bindQuery(statement: StatementBinder) {
        when (kind) {
            // Kind 26 and the fallback branch bind the same two values, city then country, so they
            // differ only in the kind number.
            26 -> {
                val deleteCity = payload as CityKeys
                statement.bind(1, deleteCity.city)
                statement.bind(2, deleteCity.country)
            }

            // Kind 27 binds four values, which suits a statement with four placeholders in the
            // order city, country, latitude, longitude.
            27 -> {
                val deleteCity = payload as CityEntry
                statement.bind(1, deleteCity.city)
                statement.bind(2, deleteCity.country)
                statement.bind(3, deleteCity.latitude)
                statement.bind(4, deleteCity.longitude)
            }
            else -> {
                val deleteCity = payload as CityKeys
                statement.bind(1, deleteCity.city)
                statement.bind(2, deleteCity.country)
            }
        }
    }

    /**
     * Fills a descriptor builder for kinds 9, 11 and 13. Elements are added in call order, and
     * that order becomes the element index order that describeElement later reads.
     */
    fun buildDescriptor(op: DescriptorBuilder) {
        when (kind) {
            // Kind 9 describes a two-element structure: a "type" string and a "value" whose
            // descriptor has polymorphic kind and no child descriptors.
            9 -> {
                op.element("type", StringValueSerializer.descriptor)
                val entry = payload as PolymorphicValueSerializer
                // The value descriptor's serial name wraps the result of baseClass.f() in
                // "kotlinx.serialization.Polymorphic<" and ">".
                op.element(
                    "value",
                    DescriptorBuilders.build(
                        "kotlinx.serialization.Polymorphic<" + entry.baseClass.f() + ">",
                        SerialKinds.POLYMORPHIC_VALUE,
                        arrayOf<SerialDescriptor>(),
                        EmptyBuilder.INSTANCE
                    )
                )
                // The serializer's annotations are copied onto the descriptor so they travel with
                // it.
                val defaultSerializer = entry.annotations
                op.annotations = defaultSerializer
            }
            // Kind 11 adds no elements and only carries the object serializer's annotations, so
            // the resulting descriptor has zero elements.
            11 -> {
                val annotations = (payload as ObjectValueSerializer).annotations as List<*>
                op.annotations = annotations
            }
            else -> {
                val triple = payload as TripleValueSerializer
                op.element("first", triple.firstSerializer.getDescriptor())
                op.element("second", triple.secondSerializer.getDescriptor())
                op.element("third", triple.thirdSerializer.getDescriptor())
            }
        }
    }

    /**
     * Builds a "name: serialName" label for one element, for kinds 10 and 12. For example, an
     * element named "first" whose descriptor has serial name "kotlin.String" yields "first:
     * kotlin.String". An index outside the element range throws from the list or array access.
     */
    fun describeElement(index: Int): String {
        when (kind) {
            10 -> {
                val serializer = payload as DescriptorImpl
                return serializer.elementNames[index] + ": " + serializer.elementDescriptors[index].serialName
            }
            else -> {
                // The name is read from e by index, while the descriptor comes through
                // getElementDescriptor.
                val serializer = payload as PluginGeneratedSerialDescriptor
                return serializer.e[index] + ": " + serializer.getElementDescriptor(index).serialName
            }
        }
    }

    /**
     * Applies map-related work for kinds 23, 24 and 25, using the MapboxMap that invoke receives
     * as its argument.
     */
    fun applyMap(map: MapboxMap) {
        when (kind) {
            // Kind 23 registers a new MarkerClickHandler on the controller's annotation manager,
            // so each call adds one more listener.
            23 -> {
                val controller = payload as MapController
                val listener = MarkerClickHandler(controller)
                controller.annotationManager.addClickListener(listener)
            }
            // Kind 24 removes a listener that the payload itself holds, so it must be the same
            // instance that was added earlier.
            24 -> {
                val listener = payload as OnMapClickListener
                map.removeOnMapClickListener(listener)
            }
            else -> {
                // Kind 25 and any other kind loads the fixed streets style URI; the appearance
                // cast still runs, so a payload that is not a MapAppearance throws.
                val alternate = (payload as MapAppearance) is AlternateAppearance
                map.loadStyleUri("mapbox://styles/mapbox/streets-v11")
            }
        }
    }

    /**
     * Single dispatch point: it casts payload and param to the types that kind expects and returns
     * that branch's result, or Unit for branches that only act.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            // Kind 0 looks a package up by qualified name and initializes it with the loader's
            // components before returning it. A missing package gives null and skips
            // initialization.
            0 -> {
                val fqName = param as QualifiedName
                val loader = payload as PackageFragmentLoader
                val fragment = loader.findPackage(fqName)
                if (fragment != null) {
                    fragment.initialize(loader.components)
                }
                return fragment
            }
            // Kind 1 resolves a class id to a class descriptor. Class factories win first, then
            // ignored ids return null, then class data is taken from the key or looked up. Any
            // step that finds nothing returns null rather than throwing.
            1 -> {
                val key = param as ClassKey
                val resolver = payload as ClassResolver
                val components = resolver.components
                val classId = key.classId
                // The first factory that returns non-null wins, so factory order decides priority.
                for (factory in components.classFactories) {
                    val created = factory.createClass(classId)
                    if (created != null) {
                        return created
                    }
                }
                if (ClassResolver.IGNORED_CLASS_IDS.contains(classId)) {
                    return null
                }
                // Data carried on the key is preferred, and the finder is consulted only when the
                // key has none.
                val classData = key.classData
                    ?: components.classDataFinder.findClassData(classId)
                    ?: return null
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val metadataVersion = classData.metadataVersion
                val sourceElement = classData.sourceElement
                val outerClassId = classId.outerClassId
                // A top-level class gets a fresh context from its package fragment. A nested class
                // reuses its outer class's context, so the outer class must resolve first.
                val context = if (outerClassId == null) {
                    val fragment = Providers.packageFragments(components.packageFragmentProvider, classId.packageFqName)
                        .firstOrNull {
                            // A fragment that is not a LoadedPackageFragment is accepted as it is,
                            // while a loaded one is accepted only if its member scope lists the
                            // short class name. The first accepted fragment is used.
                            it !is LoadedPackageFragment ||
                                (it.memberScope() as LoadedMemberScope).classNames().contains(classId.shortClassName)
                        } ?: return null
                    resolver.components.createContext(
                        fragment,
                        nameResolver,
                        TypeTableView(classProto.typeTable),
                        VersionTables.create(classProto.versionRequirementTable),
                        metadataVersion,
                        null
                    )
                } else {
                    // Resolves the outer class through the same resolver, which recurses up the
                    // nesting chain. If the outer class is not a LoadedClass the result is null.
                    val outerClass = resolver.resolveClass(outerClassId, null) as? LoadedClass ?: return null
                    // A nested name not listed in the outer class scope returns null rather than
                    // building an unreachable class.
                    if (!outerClass.classScope().classNames().contains(classId.shortClassName)) {
                        return null
                    }
                    outerClass.context
                }
                return LoadedClass(context, classProto, nameResolver, metadataVersion, sourceElement)
            }
            // Falls back to SourceInfo.NONE when the fragment has no source, so this kind never
            // returns null.
            2 -> return (payload as LoadedPackageFragment).source ?: SourceInfo.NONE
            // Kind 3 refines the captured type with the given refiner and computes the resulting
            // type.
            3 -> return (payload as RefinableType).refine(param as TypeRefiner).computeType()
            // Kind 4 computes the erased upper bound for a type parameter. A parameter met again,
            // checked by its original, skips straight to the fallback bound, which stops recursion
            // on cyclic bounds such as T : Comparable<T>.
            4 -> {
                val key = param as UpperBoundKey
                val eraser = payload as UpperBoundEraser
                val typeParameter = key.typeParameter
                val typeAttr = key.typeAttr
                val attributes = typeAttr as TypeUsageAttributes
                val visited = attributes.visitedTypeParameters
                if (visited == null || !visited.contains(typeParameter.original())) {
                    val defaultType = typeParameter.defaultType()
                    // A LinkedHashSet keeps the collected parameters in first-seen order and drops
                    // duplicates.
                    val erasedParameters = LinkedHashSet<TypeParameter>()
                    TypeUtilities.collectTypeParameters(defaultType, defaultType, erasedParameters, visited)
                    // Maps each collected parameter's type constructor to a replacement: a star
                    // projection if it is already visited, otherwise a projection of its own
                    // erased bound.
                    val substitution = erasedParameters.associateBy({ it.typeConstructor() }) { parameter ->
                        if (visited != null && visited.contains(parameter)) {
                            Projections.starProjection(parameter, typeAttr)
                        } else {
                            // The visited set passed down is extended with typeParameter, the
                            // parameter being erased, and not with the inner parameter. For
                            // example, a null set becomes {T}, and {U} becomes {U, T}.
                            val current = attributes.visitedTypeParameters
                            val bound = eraser.erasedUpperBound(
                                parameter,
                                attributes.copy(
                                    visitedTypeParameters = if (current != null) current + typeParameter else setOf(typeParameter)
                                )
                            )
                            ProjectionComputer.computeProjection(parameter, typeAttr, eraser, bound)
                        }
                    }
                    val substitutor = Substitutor.create(MapSubstitution(substitution, false))
                    val bounds = eraser.substituteUpperBounds(substitutor, typeParameter.upperBounds, typeAttr)
                    // An empty result falls through to the fallback; a non-empty one must hold
                    // exactly one bound, or require throws IllegalArgumentException.
                    if (bounds.isNotEmpty()) {
                        require(bounds.size == 1) { "Should only be one computed upper bound if no need to intersect all bounds" }
                        return bounds.single()
                    }
                }
                // When erasure gives no bound or the parameter was already visited, the
                // attributes' default type is used with its arguments replaced by stars. If that
                // is absent too, the eraser's error bound is returned.
                val fallbackType = attributes.defaultType
                if (fallbackType != null) {
                    val replaced = TypeUtilities.replaceArgumentsWithStars(fallbackType)
                    if (replaced != null) {
                        return replaced
                    }
                }
                return eraser.errorBound.value
            }
            // Returns the counter value before incrementing it: a counter at 3 returns 3 and is
            // left at 4.
            5 -> return (payload as IndexRegistry).nextIndex.getAndIncrement()
            // Kind 6 calls the captured function with no arguments and ignores param.
            6 -> return (payload as () -> Any?).invoke()
            // param may be any Number; it is truncated to Int before indexing the group list.
            7 -> return (payload as MatchGroupList).get((param as Number).toInt())
            // The range is inclusive at both ends: 2..4 on "abcdef" gives "cde".
            8 -> return (payload as CharSequence).substring(param as IntRange)
            // Descriptor-building kinds return Unit because the builder is filled in place.
            9, 11, 13 -> {
                buildDescriptor(param as DescriptorBuilder)
                return Unit
            }
            10, 12 -> return describeElement((param as Number).toInt())
            // Kind 14 ignores param and always returns the captured serializer.
            14 -> return payload as KSerializer<*>
            // Kind 15 keeps the captured activity in step with the screen list. Nothing happens
            // once the activity is closing.
            15 -> {
                val state = param as ScreensState
                val activity = payload as BaseActivity2
                if (!activity.closing) {
                    val screens = state.screens
                    // Finds this activity's screen by key. For screens [A, B, C] with this
                    // activity showing B, index is 1 and C's activity is started.
                    val index = screens.indexOfFirst { it.key == activity.screenKey }
                    val taskRoot = activity.isTaskRoot
                    // A screen that is gone from the list closes the activity; marking closing
                    // first makes later state updates skip it.
                    if (index == -1) {
                        activity.closing = true
                        activity.finish()
                    } else if (screens.size > index + 1) {
                        val next = screens[index + 1]
                        val intent = Intent(activity, next.getActivityClass())
                        intent.putExtra("SK_EXTRA_VIEW_KEY", next.key)
                        activity.startActivity(intent)
                    }
                    // closing can only be true here when this call just set it, so the root is
                    // relaunched only when this call closes the task root. Without the relaunch
                    // the task would end with no activity.
                    if (activity.closing && taskRoot) {
                        val root = screens.firstOrNull()
                        if (root != null) {
                            // Root relaunch requires BaseActivity2.activityClass to be set,
                            // otherwise it throws IllegalStateException.
                            val launchClass = BaseActivity2.activityClass
                                ?: throw IllegalStateException("You have to set SKActivity.launchActivityClass to be allowed to change root Screen. New root screen will be loaded in this activity even if you have redefined getActivityClas method")
                            val intent = Intent(activity, launchClass)
                            // FLAG_ACTIVITY_NEW_TASK is added to the existing flags, and the root
                            // screen key travels in the same extra as forward navigation.
                            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("SK_EXTRA_VIEW_KEY", root.key)
                            activity.startActivity(intent)
                        }
                    }
                }
                return Unit
            }
            16 -> {
                // Kind 16 logs the failure together with the data source's simple class name and
                // returns Unit, so the error is not rethrown.
                val exception = param as Exception
                val source = payload as DataSource
                AppLogger.instance.error(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(source.javaClass).simpleName + " -- SKData onData fallBackDataBeforeFirstDataLoaded error",
                    exception
                )
                return Unit
            }
            // Kind 17 shows one screen in a frame host, keyed by the screen's key as the fragment
            // tag. A null screen passes every fragment to l and shows none.
            17 -> {
                val screen = param as ScreenViewProxy<*>?
                val host = payload as FragmentContainerHost
                // Only screens listed in the host slot may be shown; any other screen throws
                // IllegalAccessException before the transaction starts.
                if (screen != null && !(host.slot as Set<*>).contains(screen)) {
                    throw IllegalAccessException("The screen you try to add do this Frame is not part of the list, maybe you should use a Stack")
                }
                val fragmentManager = host.fragmentManager()
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                if (screen != null) {
                    val viewKey = screen.key
                    val tag = viewKey.toString()
                    val fragment = fragmentManager.findFragmentByTag(tag)
                    // Every other fragment that is not hidden goes through l and n with STARTED,
                    // so only the target fragment is moved to RESUMED below.
                    for (other in fragmentManager.fragments) {
                        if (other.tag != tag && !other.isHidden) {
                            transaction.l(other)
                            transaction.n(other, Lifecycle.State.STARTED)
                        }
                    }
                    // An existing fragment for the tag is reused. Otherwise a new ScreenFragment
                    // is added to the container, with the view key and full-screen flag as
                    // arguments.
                    if (fragment != null) {
                        transaction.n(fragment, Lifecycle.State.RESUMED)
                        transaction.o(fragment)
                    } else {
                        val newFragment = ScreenFragment()
                        val bundle = Bundle()
                        bundle.putLong("SK_ARGUMENT_VIEW_KEY", viewKey)
                        bundle.putBoolean("SK_ARGUMENT_CAN_SET_FULL_SCREEN", true)
                        newFragment.arguments = bundle
                        transaction.c((host.container as FrameLayout).id, newFragment, tag, 1)
                    }
                } else {
                    for (fragment in fragmentManager.fragments) {
                        transaction.l(fragment)
                    }
                }
                // All steps above take effect only when the transaction is finished here.
                transaction.f()
                return Unit
            }
            18 -> {
                // Kind 18 passes the boolean to F on the bound view.
                val visible = param as Boolean
                ((payload as ViewBinder).view as View).F(visible)
                return Unit
            }
            // Kind 19 puts a new ScreenFragment for the pair's screen into the container, with the
            // pair's second value passed to ScreenAnimations.prepare first. A null pair passes the
            // container's current fragment, if any, to m.
            19 -> {
                val entry = param as Pair<*, *>?
                val host = payload as FragmentContainerHost
                val fragmentManager = host.fragmentManager()
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                if (entry != null) {
                    ScreenAnimations.prepare(entry.second)
                }
                val container: View = host.container as FrameLayout
                if (entry != null) {
                    val containerId = container.id
                    // A fragment is created on every call, even when the same screen is passed
                    // again.
                    val screen = entry.first as ScreenViewProxy<*>
                    val fragment = ScreenFragment()
                    val bundle = Bundle()
                    bundle.putLong("SK_ARGUMENT_VIEW_KEY", screen.key)
                    bundle.putBoolean("SK_ARGUMENT_CAN_SET_FULL_SCREEN", true)
                    fragment.arguments = bundle
                    transaction.d(fragment, containerId)
                } else {
                    val fragment = fragmentManager.findFragmentById(container.id)
                    if (fragment != null) {
                        transaction.m(fragment)
                    }
                }
                transaction.f()
                return Unit
            }
            // Kind 20 syncs the shown bottom sheet with the spec. An equal spec does nothing; a
            // different one dismisses the current sheet and shows the new one, and null leaves
            // nothing shown.
            20 -> {
                val sheet = param as BottomSheetSpec?
                val host = payload as OverlayHost
                val current = host.current as ShownBottomSheet?
                if (sheet != current?.spec) {
                    (host.current as ShownBottomSheet?)?.fragment?.dismiss()
                    var shown: ShownBottomSheet? = null
                    if (sheet != null) {
                        val screen = sheet.screen as ScreenViewProxy<*>
                        val fragment = ScreenBottomSheetFragment()
                        val bundle = Bundle()
                        // The sheet reads its screen key and the four display flags from these
                        // arguments, so the keys must match the ones ScreenBottomSheetFragment
                        // reads.
                        bundle.putLong("SK_ARGUMENT_VIEW_KEY", screen.key)
                        bundle.putBoolean("SK_BOTTOM_SHEET_DIALOG_EXPANDED", sheet.expanded)
                        bundle.putBoolean("SK_BOTTOM_SHEET_DIALOG_SKIP_COLLAPSED", sheet.skipCollapsed)
                        bundle.putBoolean("SK_BOTTOM_SHEET_DIALOG_FULL_HEIGHT", sheet.fullHeight)
                        bundle.putBoolean("SK_BOTTOM_SHEET_DIALOG_RESIZE_ON_KEYBOARD", sheet.resizeOnKeyboard)
                        fragment.arguments = bundle
                        fragment.show(host.fragmentManager(), "SkBottomSheet")
                        // The dismiss callback is attached after show and captures both the host
                        // and this spec.
                        fragment.onDismiss = BiAction(11, host, sheet)
                        shown = ShownBottomSheet(sheet, fragment)
                    }
                    // current becomes null when the spec is null, so a later non-null spec always
                    // counts as different.
                    host.current = shown
                }
                return Unit
            }
            // An equal spec is a no-op. A different one dismisses the current dialog, and a null
            // spec then clears current.
            21 -> {
                val dialog = param as DialogSpec?
                val host = payload as OverlayHost
                val current = host.current as ShownDialog?
                if (dialog != current?.spec) {
                    var shown: ShownDialog? = null
                    if (dialog != null) {
                        current?.fragment?.dismiss()
                        val screen = dialog.screen as ScreenViewProxy<*>
                        val fragment = ScreenDialogFragment()
                        val bundle = Bundle()
                        bundle.putLong("SK_ARGUMENT_VIEW_KEY", screen.key)
                        // The style argument is written only when a style is set, so the fragment
                        // must handle its absence.
                        val style = dialog.style
                        if (style != null) {
                            bundle.putInt("SK_ARGUMENT_DIALOG_STYLE", style.resId)
                        }
                        fragment.arguments = bundle
                        // Cancelability is set from the spec before the fragment is shown.
                        fragment.isCancelable = dialog.cancelable
                        fragment.show(host.fragmentManager(), "SKDialog")
                        // The dismiss callback uses kind 12 and captures the host and this dialog
                        // spec.
                        fragment.onDismiss = BiAction(12, host, dialog)
                        shown = ShownDialog(dialog, fragment)
                    } else {
                        val previous: DialogFragment? = (host.current as ShownDialog?)?.fragment
                        previous?.dismiss()
                    }
                    host.current = shown
                }
                return Unit
            }
            // Kind 22 syncs the shown snackbar with the spec, comparing against the shown spec so
            // that an equal spec is not shown twice.
            22 -> {
                val snack = param as SnackSpec?
                val host = payload as SnackHost
                if (snack != host.shown?.spec) {
                    if (snack != null) {
                        val anchor = host.anchor
                        val anchorView = anchor.value
                        val context = host.context
                        val spans = snack.spans
                        // The bar stays until a later null or different spec dismisses it.
                        val snackbar = Snackbar.make(anchorView, kotlin.jvm.internal.i_2.H(context, spans), Snackbar.LENGTH_INDEFINITE)
                        snackbar.setGestureInsetBottomIgnored(snack.ignoreGestureInset)
                        if (snack.noAnimation) {
                            snackbar.setAnimationMode(0)
                        }
                        val centered = snack.centered
                        val multiline = snack.multiline
                        val leftIcon = snack.leftIcon
                        val rightIcon = snack.rightIcon
                        // The text view is looked up only when some text customization is
                        // requested. Any exception there is logged, and the snackbar is still
                        // shown without those changes.
                        if (leftIcon != null || rightIcon != null || multiline || centered) {
                            try {
                                val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                                // Clickable text works only with a link movement method, so it is
                                // set when any span has a tap handler.
                                if (spans.any { it.style.onTap != null }) {
                                    textView.movementMethod = LinkMovementMethod.getInstance()
                                    textView.highlightColor = 0
                                }
                                if (multiline) {
                                    textView.setSingleLine(false)
                                }
                                if (leftIcon != null || rightIcon != null) {
                                    // A missing icon side is passed as 0, which sets no drawable
                                    // on that side.
                                    textView.setCompoundDrawablesWithIntrinsicBounds(
                                        leftIcon?.resId ?: 0,
                                        0,
                                        rightIcon?.resId ?: 0,
                                        0
                                    )
                                    textView.compoundDrawablePadding = textView.resources
                                        .getDimensionPixelOffset(com.eltadex.esight.R.dimen.sk_snackbar_icon_padding)
                                }
                                if (centered) {
                                    textView.gravity = Gravity.CENTER_HORIZONTAL
                                }
                            } catch (e: Exception) {
                                AppLogger.instance.error("Problem on settings images to Snack", e)
                            }
                        }
                        val background = snack.background
                        if (background != null) {
                            val view = snackbar.view
                            kotlin.jvm.internal.i_2.u(view, background)
                        }
                        val textColor = snack.textColor
                        if (textColor != null) {
                            val snackContext = snackbar.context
                            snackbar.setTextColor(textColor.I(snackContext))
                        }
                        // Only the three listed positions change the layout; any other position
                        // keeps the snackbar's default placement.
                        val position = snack.position
                        if (position == SnackPositions.BOTTOM_NO_MARGIN) {
                            val view = snackbar.view
                            // The margin is changed only when the view's layout params are margin
                            // params; other params are left untouched.
                            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                            if (params != null) {
                                params.bottomMargin = 0
                                view.layoutParams = params
                            }
                        } else if (position == SnackPositions.TOP_BELOW_INSETS) {
                            val view = snackbar.view
                            val params = view.layoutParams as? FrameLayout.LayoutParams
                            if (params != null) {
                                // rootWindowInsets exists only from API 23 on. Below that, and
                                // when the anchor is not attached, the top inset is 0.
                                params.gravity = Gravity.TOP
                                if (Build.VERSION.SDK_INT >= 23) {
                                    params.topMargin = anchor.value.rootWindowInsets?.systemWindowInsetTop ?: 0
                                }
                                view.layoutParams = params
                            }
                        } else if (position == SnackPositions.TOP_PADDED) {
                            // TOP_PADDED adds the top inset to the existing top padding instead of
                            // a margin. For example, padding 16 with inset 24 becomes 40.
                            val view = snackbar.view
                            val params = view.layoutParams as? FrameLayout.LayoutParams
                            if (params != null) {
                                params.gravity = 48
                                if (Build.VERSION.SDK_INT >= 23) {
                                    val snackView = snackbar.view
                                    val paddingLeft = snackbar.view.paddingLeft
                                    val paddingTop = snackbar.view.paddingTop
                                    val insetTop = anchor.value.rootWindowInsets?.systemWindowInsetTop ?: 0
                                    snackView.setPadding(
                                        paddingLeft,
                                        paddingTop + insetTop,
                                        snackbar.view.paddingRight,
                                        snackbar.view.paddingBottom
                                    )
                                }
                                view.layoutParams = params
                            }
                        }
                        // The snackbar is recorded before it is shown, so the next call compares
                        // against this spec.
                        host.shown = ShownSnack(snack, snackbar)
                        snackbar.show()
                    } else {
                        // A null spec dismisses whatever is shown and clears the record. A
                        // different non-null spec only replaces the record and does not dismiss
                        // the previous bar.
                        host.shown?.snackbar?.dismiss()
                        host.shown = null
                    }
                }
                return Unit
            }
            // Map kinds are forwarded to applyMap, which switches on kind again.
            23, 24, 25 -> {
                applyMap(param as MapboxMap)
                return Unit
            }
            else -> {
                // Every remaining kind, including 26, 27 and unlisted ones, is treated as SQL
                // binding, so the payload must be a city key or entry.
                bindQuery(param as StatementBinder)
                return Unit
            }
        }
    }
}
