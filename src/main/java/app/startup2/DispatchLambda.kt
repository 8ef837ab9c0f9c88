/*
 * Holds thirteen two-argument behaviours in one class, each chosen by the integer `kind` fixed at
 * construction, with one shared instance per kind in the companion. The generic `invoke` casts
 * both arguments to the types its kind expects. It computes some results inline: deep-link
 * routing, a top snackbar, POI ordering and coroutine-context folding. Kinds 3 to 5 forward to the
 * URL-path overload, 6 and 7 to the analytics overload, and 11 and 12 to `createSerializer`. The
 * class keeps no mutable fields of its own, but several kinds read or write global holders such as
 * `RootStateHolder`, `MainViewModel.pendingDeepLink` and `Services`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.startup2

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import app.cities.CityCatalog
import com.google.android.material.snackbar.Snackbar
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.states.RootStateHolder
import deeplink.DeepLink
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import app.main.MainViewModel
import navigation.handleDeepLink
import services.Services
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import ui.Message

// Two-argument lambdas whose body is chosen by [kind].
class DispatchLambda(val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    companion object {
        @JvmField val openDeepLink = DispatchLambda(0)
        @JvmField val showSnackbar = DispatchLambda(1)
        @JvmField val poiComparator = DispatchLambda(2)
        @JvmField val linesDiscoveryPath = DispatchLambda(3)
        @JvmField val checkinLookupPath = DispatchLambda(4)
        @JvmField val cityUrlPath = DispatchLambda(5)
        @JvmField val logEvent = DispatchLambda(6)
        @JvmField val setUserProperty = DispatchLambda(7)
        @JvmField val contextToString = DispatchLambda(8)
        @JvmField val contextPlus = DispatchLambda(9)
        @JvmField val compareOrZero = DispatchLambda(10)
        @JvmField val serializerFactory = DispatchLambda(11)
        @JvmField val nullableSerializerFactory = DispatchLambda(12)
    }

    /**
     * Builds the serializers for `types` with `failOnMissing` true, and `!!` makes a null from
     * that call throw. Kind 11 returns the class's parametrized serializer as is, while any other
     * kind wraps it with `.nullable`.
     */
    fun createSerializer(clazz: KClass<Any>, types: List<KType>): KSerializer<*>? = when (kind) {
        11 -> {
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
        }
        else -> {
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }?.nullable
        }
    }

    /**
     * Arguments of the wrong type for the kind throw `ClassCastException` at the casts. Any kind
     * not listed, including 12, falls to the serializer branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val uri = p1 as DeepLink
            val skipPending = p2 as Boolean
            // Only the first `MainViewModel` on the navigator's screen stack receives the link.
            val mainScreen = (BaseActivity2.navigator.screens.value as List<*>)
                .filterIsInstance<MainViewModel>()
                .firstOrNull()
            if (mainScreen != null) {
                // The result of `handleDeepLink` is returned, and the no-screen path returns
                // `false`.
                handleDeepLink(uri, mainScreen)
            } else {
                // No main screen yet: keep the link until it is shown
                if (!skipPending) MainViewModel.pendingDeepLink = uri
                false
            }
        }
        1 -> {
            val host = p1 as BaseItemBinder
            val message = p2 as Message
            val activity = host.activity
            val snackbar = Snackbar.make(activity.window.decorView, message.text, Snackbar.LENGTH_LONG)
            val view = snackbar.view
            // If the snackbar view's parent params are not `FrameLayout.LayoutParams`, the
            // snackbar keeps its default position.
            val params = view.layoutParams as? FrameLayout.LayoutParams
            if (params != null) {
                // Show the message at the top, below the status bar
                params.gravity = Gravity.TOP
                // `rootWindowInsets` only exists from API 23, so older devices keep a zero top
                // margin, as do missing insets.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    params.topMargin = activity.window?.decorView?.rootWindowInsets?.systemWindowInsetTop ?: 0
                }
                view.layoutParams = params
            }
            snackbar.show()
            Unit
        }
        2 -> {
            val a = p1 as POI
            val b = p2 as POI
            (a.names.values.first().substringBefore(".").toIntOrNull() ?: 0) -
                    (b.names.values.first().substringBefore(".").toIntOrNull() ?: 0)
        }
        3 -> { invoke(p1 as URLBuilder, p2 as URLBuilder); Unit }
        4 -> { invoke(p1 as URLBuilder, p2 as URLBuilder); Unit }
        5 -> { invoke(p1 as URLBuilder, p2 as URLBuilder); Unit }
        6 -> { invoke(p1 as String, p2 as String?); Unit }
        7 -> { invoke(p1 as String, p2 as String?); Unit }
        8 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // Folds context elements into text: "" plus A gives "A", then adding B gives "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        9 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Removing the element's key first makes a new element replace an existing one with
            // the same key.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                // Keep the interceptor last so it is found quickly
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        // Example: with acc = [A, Interceptor] and element B, `left` is A, so the
                        // result is ((A, B), Interceptor).
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
        // A null from this comparison is turned into 0.
        10 -> u7.r_2.b(p1 as u7.p_2, p2 as u7.p_2) ?: 0
        11 -> createSerializer(p1 as KClass<Any>, p2 as List<KType>)
        else -> createSerializer(p1 as KClass<Any>, p2 as List<KType>)
    }

    /**
     * Sets the builder's encoded path for kinds 3 to 5 and ignores the second argument.
     */
    fun invoke(builder: URLBuilder, it: URLBuilder) {
        when (kind) {
            3 -> {
                val cityId = RootStateHolder.rootState.getCity2()?.info
                // Inside `find`, `it` is each catalog entry, so the match is against the current
                // city's `info`.
                val config = CityCatalog.cities.find { cityId == it.id }
                // With a network name of N, the path becomes "api/lines-discovery?reseau=N", and
                // the query goes into `encodedPath` unescaped.
                builder.encodedPath = "api/lines-discovery?reseau=" + (config?.networkName ?: "No city")
            }
            4 -> builder.encodedPath = "/octo/checkin/lookup"
            else -> {
                val cityId = RootStateHolder.rootState.getCity2()?.info
                val config = CityCatalog.cities.find { cityId == it.id }
                // Kind 5 and any other kind use the city's `urlPath`, or "url" when no city
                // matches.
                builder.encodedPath = config?.urlPath ?: "url"
            }
        }
    }

    /**
     * Kind 6 logs event `name` with parameters taken from `value`. Every other kind sets user
     * property `name` to `value`.
     */
    operator fun invoke(name: String, value: String?) {
        when (kind) {
            6 -> {
                val tracker = Services.analytics
                // Kind 6 needs a non-null `value` that parses as a JSON object, otherwise it
                // throws.
                val jsonParams = value!!
                val jsonObject = Json.parseToJsonElement(jsonParams).jsonObject
                val bundle = Bundle()
                for (key in jsonObject.keys) {
                    val element = jsonObject[key]
                    // Nested objects and arrays are skipped.
                    if (element !is JsonPrimitive) continue
                    val primitive = element.jsonPrimitive
                    // Numeric text is tried as a double first, so "3" is stored as 3.0. "true"
                    // fails both number parses and is then stored as a Boolean.
                    val doubleValue = primitive.content.toDoubleOrNull()
                    if (doubleValue != null) {
                        bundle.putDouble(key, doubleValue)
                        continue
                    }
                    val intValue = primitive.content.toIntOrNull()
                    if (intValue != null) {
                        bundle.putInt(key, intValue)
                        continue
                    }
                    val boolValue = primitive.booleanOrNull
                    if (boolValue != null) {
                        bundle.putBoolean(key, boolValue)
                        continue
                    }
                    val floatValue = primitive.content.toFloatOrNull()
                    if (floatValue != null) {
                        bundle.putFloat(key, floatValue)
                        continue
                    }
                    val longValue = primitive.content.toLongOrNull()
                    if (longValue != null) {
                        bundle.putLong(key, longValue)
                        continue
                    }
                    // content drops the JSON quotes, so the string abc is stored as abc.
                    if (primitive.isString) bundle.putString(key, primitive.content)
                }
                tracker.firebaseAnalytics.logEvent(name, bundle)
            }
            else -> Services.analytics.firebaseAnalytics.setUserProperty(name, value)
        }
    }
}
