/*
 * Dispatches on `kind` to one of many unrelated callback bodies, each of which casts `captured`
 * and the argument to the types its branch expects. The one-argument invoke is the entry point.
 * Several kinds forward to the Boolean overload, moduleType, matchesDeclaration or reportError, so
 * a kind value must agree both with the captured object and with the branch chosen in that helper.
 * Side-effect kinds return Unit, and the others return a computed value such as a string, a
 * descriptor, a scope or annotation storage. If kind and captured type disagree, the cast in the
 * branch throws ClassCastException.
 */
package app.dradezo.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.u_2
import audio.service.AudioPlayerProxy
import audio.PlaybackState
import binary.AnnotationLoader
import binary.AnnotationStorage
import binary.KotlinClassSource
import binary.MemberSignature
import binary.MemberVisitor
import builtins.PrimitiveKind
import builtins.TypeKind
import cache.DiskCache
import collections.ListFunctions
import com.eltadex.esight.R
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI
import common.Extensions
import core.AppResources
import app.ui.binding.LiveIconBinding
import app.ui.binding.DradeZoBinding
import descriptors.CallableMember
import descriptors.ClassDeclaration
import descriptors.MemberKind
import descriptors.ModuleInfo
import events.MessageEvent
import guide.GuideView
import guide.ItemStateImpl
import guide.ListItem
import guide.RouteGuide
import guides.GuideSession
import home.HomeFragment
import impl.CallableImpl
import impl.ValueParameterImpl
import impl.VariableImpl
import javaapi.ClassifierType
import javaapi.JavaAnnotation
import javaapi.JavaClass
import javadesc.ClassScope
import javadesc.LazyClass
import javadesc.LazyTypeParameter
import javadesc.MemberIndex
import javamodel.ClassDescriptors
import javamodel.ReflectClass
import javamodel.ReflectClassifierType
import javamodel.ReflectMethod
import javamodel.ReflectParameter
import javamodel.TypeParameter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import lazyjava.Components
import lazyjava.LazyAnnotations
import lazyjava.TypeParameterResolver
import loading.BuiltinSignatures
import loading.PackageMapping
import logging.Logger
import mapping.ClassMapping
import members.MemberSignatures
import miniplayer.CompletedControls
import miniplayer.DefaultControls
import miniplayer.MiniPlayerView
import miniplayer.MiniPlayerViewModel
import miniplayer.PlayButton
import modes.GuideMode
import names.Name
import names.QualifiedName
import names.SpecialNames
import naming.Mappings
import app.playback.AudioSession
import qualified.NameUtils
import reflection.AnnotationArguments
import reflection.TypeProjection
import resolution.ResolveContext
import resolve.DescriptorNames
import route.HeaderStateImpl
import route.RouteDetailsViewModel
import app.navigation.WalkingTourViewModel
import app.navigation.mediaPlayer
import classfinder.ReflectAnnotationSource
import classfinder.ReflectKotlinClass
import screens.ScreenViewModel
import shared.JavaAnnotationMapper
import signatures.FunctionBuilder
import signatures.Qualifiers
import state.AppState
import support.SupportDialog
import support.SupportLink
import transitions.IconTransition
import types.ValueType
import ui.ScreenUtils
import util.Ordinals
import utils.ItemSet
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException

// One function object for many callbacks; `kind` selects the body that runs.
class CallbackLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 16 looks the builtin type up by the captured kind's name, and kind 28 by the captured
     * primitive kind. Any other kind hands back `captured` itself as the type. invoke reaches this
     * for kind 16 and for every kind its own when does not list, which includes 28.
     */
    fun moduleType(module: ModuleInfo): ValueType = when (kind) {
        16 -> module.builtIns().builtInType((captured as TypeKind).typeName())
        28 -> module.builtIns().typeOf(captured as PrimitiveKind)
        else -> captured as ValueType
    }

    /**
     * For kind 15, only members whose kind is DECLARATION are tested, by the qualified name of
     * their containing class against ClassMapping.knownClasses. Every other kind (18 from invoke)
     * ignores the argument and tests the captured callable's key against BuiltinSignatures.
     */
    fun matchesDeclaration(d: CallableMember): Boolean = when (kind) {
        15 -> if (d.getKind() == MemberKind.DECLARATION) {
            // The cast requires the container of a declaration to be a class; any other container
            // throws here.
            val classDeclaration = d.containingDeclaration() as ClassDeclaration
            ClassMapping.knownClasses.containsKey(DescriptorNames.fqNameOf(classDeclaration))
        } else {
            false
        }
        else -> BuiltinSignatures.signatures.containsKey(Mappings.keyOf(captured as CallableImpl))
    }

    /**
     * Kind 7 always shows the generic text. Other kinds, reached as kind 8, prefer the exception's
     * own message and use the generic text only when that message is null.
     */
    fun reportError(e: Exception) {
        when (kind) {
            7 -> MessageEvent.emit(
                (captured as ScreenViewModel).errorMessage,
                AppResources.strings.getString(R.string.generic_unknown_error)
            )
            else -> MessageEvent.emit(
                (captured as ScreenViewModel).errorMessage,
                e.message ?: AppResources.strings.getString(R.string.generic_unknown_error)
            )
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 carries a job's outcome over to its future. A null throwable means normal
                // completion, and the future must already be done, otherwise require throws
                // IllegalArgumentException.
                val throwable = p1 as Throwable?
                val job = captured as JobFuture
                if (throwable == null) {
                    require(job.future.isDone)
                } else if (throwable is CancellationException) {
                    job.future.cancel(true)
                } else {
                    // Unwraps one level, storing the cause when there is one and the throwable
                    // itself otherwise.
                    job.future.setException(throwable.cause ?: throwable)
                }
                return Unit
            }
            // The argument is ignored; the captured cache is only flagged.
            1 -> { (captured as DiskCache).hasJournalErrors = true; return Unit }
            2 -> {
                // Resumes the suspended caller with true. Resuming a continuation that has already
                // been resumed throws IllegalStateException.
                Logger.instance.log("FirebaseConfig new data fetched")
                @Suppress("UNCHECKED_CAST")
                (captured as Continuation<Boolean>).resume(true)
                return Unit
            }
            3 -> {
                // Kind 3 first asks any activity to view the link's URL. On any exception it tries
                // a fixed app listing through the store scheme, and if nothing handles that it
                // tries the web store page. Only ActivityNotFoundException is caught in the second
                // step, so a failure of the last attempt propagates to the caller.
                val event = p1 as SupportLink
                val context = (captured as SupportDialog).context
                val url = event.url
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(url)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    try {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.whatsapp"))
                        context.startActivity(intent)
                    } catch (e2: ActivityNotFoundException) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"))
                        context.startActivity(intent)
                    }
                }
                return Unit
            }
            // Kinds 4, 5, 10 and 11 forward to the Boolean overload; kind 11 lands in that
            // overload's else branch.
            4 -> { invoke(p1 as Boolean); return Unit }
            5 -> { invoke(p1 as Boolean); return Unit }
            6 -> {
                // Kind 6 maps a playback state onto the mini player's state. Inside a route guide,
                // a missing item or a stopped state shows the awaiting-POI placeholder: empty
                // remaining text, active, no button, the route's image and progress 0 of 100.
                val newState = p1 as PlaybackState?
                val routeGuide = GuideSession.current is RouteGuide
                if (routeGuide && (newState?.item == null || GuideMode.isStopped(newState))) {
                    val t = (captured as MiniPlayerViewModel).state
                    t.title = AppResources.strings.getString(R.string.dradezo_onboard_awaiting_poi)
                    t.remaining = ""
                    t.active = true
                    t.action = null
                    t.image = (GuideSession.current as? RouteGuide)?.route?.image
                    t.progress = Pair(0L, 100L)
                    t.mode = DefaultControls
                } else {
                    val viewModel = captured as MiniPlayerViewModel
                    val t = viewModel.state
                    t.title = newState?.item?.title ?: ""
                    val durationMs = newState?.duration?.toLong()
                    // h is the pair (position clamped to duration, duration), and it is null when
                    // either value is missing. For example, position 130000 with duration 120000
                    // gives (120000, 120000), so the remaining time is 0.
                    val h = durationMs?.let { newState?.position?.let { p -> Pair(minOf(p.toLong(), it), it) } }
                    // When h is null, formatDuration receives null.
                    t.remaining = Extensions.formatDuration(h?.let { it.second - it.first })
                    // Active only when there is an item and the current guide reports that it is
                    // playing; with no guide the state counts as not playing.
                    t.active = newState?.item != null && (GuideSession.current?.isPlaying() ?: false)
                    val item = newState?.item
                    t.action = if (newState != null && item != null) {
                        // The button offers the opposite action: Pause with the pause icon while
                        // playing, Play otherwise.
                        val (statusText, icon, transition) = if (newState.isPlaying) Triple(AppResources.strings.getString(R.string.audio_pause), AppResources.icons.pause, IconTransition.PAUSE) else Triple(AppResources.strings.getString(R.string.audio_play), AppResources.icons.play, IconTransition.PLAY)
                        PlayButton(statusText, icon, transition)
                    } else {
                        null
                    }
                    t.image = item?.image
                    t.progress = h
                    // Controls are set only inside a route guide with a non-null state. A
                    // completed state gets a new CompletedControls on every call; every other
                    // state gets the shared DefaultControls.
                    t.mode = if (GuideSession.current is RouteGuide && newState != null) {
                        if (GuideMode.isCompleted(newState)) CompletedControls() else DefaultControls
                    } else {
                        null
                    }
                }
                return Unit
            }
            7 -> { reportError(p1 as Exception); return Unit }
            8 -> { reportError(p1 as Exception); return Unit }
            9 -> {
                val routes = p1 as List<*>
                // Kind 9: an empty route list sets the flag to false; the home screen is refreshed
                // after the flag is stored.
                AppState.getInstance().setHasItems(routes.isNotEmpty())
                ScreenUtils.refresh(captured as HomeFragment)
                return Unit
            }
            10 -> { invoke(p1 as Boolean); return Unit }
            11 -> { invoke(p1 as Boolean); return Unit }
            12 -> {
                // Kind 12 stores the new language and then rebuilds both the header and the whole
                // item list.
                val newLang = p1 as AudioLanguage
                val activity = captured as RouteDetailsViewModel
                activity.language = newLang
                val route = activity.route
                // The language code comes from the single POI that pickItem returns. Audio counts
                // as available only when the uppercased result equals newLang.code exactly, so a
                // lowercase code never matches; otherwise the header row shows its warning.
                val finishText = GuideSession.languageFor(ListFunctions.pickItem(route.pois) as POI, newLang).uppercase()
                val hasAudio = finishText == newLang.code
                val header = activity.header
                (header.state as HeaderStateImpl).languageCode = finishText
                ((header.row as ListItem).state as ItemStateImpl).warningVisible = !hasAudio
                val pois = route.pois
                activity.items.publish(pois.mapIndexed { index, poi ->
                    val itemState = GuideSession.titleFor(poi as POI, activity.language)
                    // The first item gets type 1, the last type 3 and the rest type 2. With a
                    // single POI, index 0 matches the first branch before the last-index branch,
                    // so it gets type 1.
                    val itemType = when (index) {
                        0 -> 1
                        pois.size - 1 -> 3
                        else -> 2
                    }
                    ListItem(itemState, itemType)
                }.toMutableList<Any>().also { it.add(0, header) })
                return Unit
            }
            // Kind 13 renders one element of a collection; the collection itself prints as a
            // placeholder instead of recursing into its own toString.
            13 -> { return if (p1 === captured) "(this Collection)" else p1.toString() }
            14 -> {
                val projection = p1 as TypeProjection
                val variance = projection.variance
                // Variance 0 renders as the star projection with no type. Otherwise ordinal 0
                // leaves the type text plain, 1 prefixes "in " and 2 prefixes "out ".
                if (variance == 0) return "*"
                val type = projection.type
                var text = type.toString()
                when (Ordinals.ordinalOf(variance)) {
                    0 -> {}
                    1 -> text = "in " + text
                    2 -> text = "out " + text
                    else -> throw u_2(5)
                }
                return text
            }
            15 -> { return matchesDeclaration(p1 as CallableMember) }
            16 -> { return moduleType(p1 as ModuleInfo) }
            // Kind 17 keeps non-synthetic methods. For an enum class it drops values() with no
            // parameters and valueOf(String) only; overloads with other parameters are kept.
            17 -> {
                val method = p1 as Method
                return if (!method.isSynthetic) {
                    if ((captured as ReflectClass).isEnum()) {
                        val enumMember = when (method.name) {
                            "values" -> method.parameterTypes.isEmpty()
                            "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf(String::class.java))
                            else -> false
                        }
                        !enumMember
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
            18 -> { return matchesDeclaration(p1 as CallableMember) }
            19 -> {
                val packageName = p1 as QualifiedName
                // Kind 19 keeps entries whose key equals the requested package or its parent; a
                // root name has no parent, so it matches only exactly. With no matches the result
                // is null. On equal tail lengths, minByOrNull returns the first entry in iteration
                // order.
                val matching = (captured as PackageMapping).values.filter { (key, _) ->
                    packageName == key || (if (packageName.isRoot()) null else packageName.parent()) == key
                }
                // the entry whose package is the closest to the requested one wins
                return matching.ifEmpty { null }?.entries?.minByOrNull { NameUtils.tailOf(it.key as QualifiedName, packageName).asString().length }?.value
            }
            20 -> {
                val lazyAnnotations = captured as LazyAnnotations
                // Kind 20 maps one Java annotation using the captured lazy annotations' context
                // and frozen flag.
                return JavaAnnotationMapper.mapAnnotation(lazyAnnotations.context, p1 as JavaAnnotation, lazyAnnotations.frozen)
            }
            21 -> {
                val typeParameter = p1 as TypeParameter
                val resolver = captured as TypeParameterResolver
                // Kind 21 returns null for a type parameter this resolver does not index.
                // Otherwise the descriptor's index is indexOffset plus the local index; for
                // example, offset 2 and local index 1 give 3.
                return (resolver.typeParameters[typeParameter] as Int?)?.let { index ->
                    val context = resolver.context
                    val childContext = ResolveContext(context.components as Components, resolver, context.qualifiers as Lazy<*>)
                    val owner = resolver.owner
                    LazyTypeParameter(Extensions.withAnnotations(childContext, owner.annotations), typeParameter, resolver.indexOffset + index, owner)
                }
            }
            22 -> {
                val member = p1 as ReflectMethod
                // Kind 22 drops members rejected by the captured filter before checking for Object
                // methods; true means keep.
                if (!((captured as MemberIndex).memberFilter.invoke(member) as Boolean)) return false
                val declaringClass = (member.member() as Method).declaringClass
                // methods of java.lang.Object declared again in an interface are skipped
                val objectMethod = declaringClass.isInterface && when (member.name().asString()) {
                    "toString", "hashCode" -> (member.valueParameters() as ArrayList<*>).isEmpty()
                    "equals" -> {
                        // equals counts as an Object method only with exactly one parameter whose
                        // classifier type resolves to java.lang.Object, so equals(String) in an
                        // interface is kept.
                        val parameterType = (ListFunctions.singleOrNull(member.valueParameters()) as ReflectParameter?)?.type as? ClassifierType
                        if (parameterType == null) {
                            false
                        } else {
                            val classifier = (parameterType as ReflectClassifierType).classifier
                            classifier is JavaClass && (classifier as ReflectClass).fqName().asString() == "java.lang.Object"
                        }
                    }
                    else -> false
                }
                return !objectMethod
            }
            23 -> {
                val lazyClass = captured as LazyClass
                // Kind 23 builds a scope for the captured class and passes whether a superScope is
                // present.
                return ClassScope(lazyClass.context, lazyClass, lazyClass.source, lazyClass.superScope != null, lazyClass.mainScope)
            }
            // Kind 24 adds one Spliterator parameter with the default qualifiers to the signature
            // being built.
            24 -> { (p1 as FunctionBuilder).parameter("java/util/" + "Spliterator", Qualifiers.defaultQualifier, Qualifiers.defaultQualifier); return Unit }
            25 -> {
                val callable = p1 as CallableMember
                // Kind 25 returns the type of the parameter at the captured parameter's index in
                // the given callable; an index past the end throws.
                return (callable.valueParameters()[(captured as ValueParameterImpl).index] as VariableImpl).type
            }
            26 -> {
                val kotlinClass = p1 as KotlinClassSource
                val visitor = captured as AnnotationLoader
                // Kind 26 walks the class by reflection and collects annotations into maps keyed
                // by member signature, then wraps them in storage.
                val memberAnnotations = HashMap<MemberSignature, MutableList<Any?>>()
                val propertyAnnotations = HashMap<MemberSignature, MutableList<Any?>>()
                val methodAnnotations = HashMap<MemberSignature, MutableList<Any?>>()
                val memberVisitor = MemberVisitor(visitor, memberAnnotations, propertyAnnotations)
                val klass = (kotlinClass as ReflectKotlinClass).klass
                klass.declaredMethods.forEach { method ->
                    val kmv = memberVisitor.visitMember(Name.identifier(method.name), buildString { append("("); method.parameterTypes.forEach { append(ClassDescriptors.descriptor(it)) }; append(")"); append(ClassDescriptors.descriptor(method.returnType)) })
                    method.declaredAnnotations.forEach {
                        val source = it.annotationClass.java
                        // Arguments are visited only when the member visitor returns a non-null
                        // argument visitor for that annotation.
                        kmv.visitAnnotation(ClassDescriptors.classId(source), ReflectAnnotationSource(it))?.let { v -> AnnotationArguments.visitArguments(v, it, source) }
                    }
                    method.parameterAnnotations.forEachIndexed { i, annotations ->
                        annotations.forEach {
                            val source = it.annotationClass.java
                            kmv.visitParameterAnnotation(i, ClassDescriptors.classId(source), ReflectAnnotationSource(it))?.let { v -> AnnotationArguments.visitArguments(v, it, source) }
                        }
                    }
                    // visitEnd closes each method before the next one is visited.
                    kmv.visitEnd()
                }
                klass.declaredConstructors.forEach { ctor ->
                    val kcv = memberVisitor.visitMember(SpecialNames.INIT, buildString { append("("); ctor.parameterTypes.forEach { append(ClassDescriptors.descriptor(it)) }; append(")"); append("V") })
                    ctor.declaredAnnotations.forEach {
                        val source = it.annotationClass.java
                        kcv.visitAnnotation(ClassDescriptors.classId(source), ReflectAnnotationSource(it))?.let { v -> AnnotationArguments.visitArguments(v, it, source) }
                    }
                    ctor.parameterAnnotations.let { paramAnnotations ->
                        if (paramAnnotations.isNotEmpty()) {
                            // annotations may be missing for leading synthetic parameters
                            val firstParameterIndex = ctor.parameterTypes.size - paramAnnotations.size
                            paramAnnotations.forEachIndexed { index, annotations ->
                                annotations.forEach {
                                    val source = it.annotationClass.java
                                    kcv.visitParameterAnnotation(firstParameterIndex + index, ClassDescriptors.classId(source), ReflectAnnotationSource(it))?.let { v -> AnnotationArguments.visitArguments(v, it, source) }
                                }
                            }
                        }
                    }
                    kcv.visitEnd()
                }
                // Fields are not opened as members. Their annotations load straight into a list,
                // which is stored in propertyAnnotations under the field signature only if at
                // least one annotation was loaded, replacing any list already stored under that
                // signature.
                klass.declaredFields.forEach { field ->
                    val name = Name.identifier(field.name)
                    val desc = ClassDescriptors.descriptor(field.type)
                    val signature = MemberSignatures.forField(name.asString(), desc)
                    val list = ArrayList<Any?>()
                    field.declaredAnnotations.forEach {
                        val source = it.annotationClass.java
                        memberVisitor.loader.loadAnnotation(ClassDescriptors.classId(source), ReflectAnnotationSource(it), list)?.let { v -> AnnotationArguments.visitArguments(v, it, source) }
                    }
                    if (list.isNotEmpty()) {
                        memberVisitor.propertyAnnotations[signature] = list
                    }
                }
                return AnnotationStorage(memberAnnotations, propertyAnnotations, methodAnnotations)
            }
            // Kind 27 adds the argument to the captured set and discards add's result.
            27 -> { (captured as ItemSet).add(p1); return Unit }
            else -> return moduleType(p1 as ModuleInfo)
        }
    }

    /**
     * Handles kinds 4, 5 and 10; every other kind, including 11, sets the support dialog's audio
     * switch.
     */
    operator fun invoke(so: Boolean) {
        when (kind) {
            4 -> (captured as GuideView).setToggled(so)
            5 -> {
                val view = captured as MiniPlayerView
                val binding = view.binding as LiveIconBinding
                // INVISIBLE keeps the view's layout space when hidden.
                binding.root.visibility = if (so) View.VISIBLE else View.INVISIBLE
                val indicator = binding.liveIconWhite
                // The live animation runs only while the icon is shown and is cleared when it is
                // hidden.
                if (so) indicator.setAnimation(view.animation as Animation) else indicator.clearAnimation()
            }
            10 -> {
                // Kind 10 mutes or unmutes by setting the volume to 0 or 1 without pausing. The
                // flag is stored even when no player exists.
                val controller = AudioSession.player
                if (controller != null) {
                    controller.soundOn = so
                    (controller.backend as AudioPlayerProxy).mediaPlayer().setVolume(if (so) 1.0f else 0.0f)
                }
                WalkingTourViewModel.soundEnabled = so
            }
            else -> ((captured as SupportDialog).binding as DradeZoBinding).audioSwitch.isChecked = so
        }
    }
}
