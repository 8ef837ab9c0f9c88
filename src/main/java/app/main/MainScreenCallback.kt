/*
 * Reacts to the three values the main screen observes, with the branch chosen by mode. Mode 0
 * redraws the notification bell and its count badge. Mode 1 points the geofencing SDK at the
 * current activity, parses the stored passive tracking config into the shared TrackingSettings and
 * SdkSettings objects, and then starts or stops location updates. Every other mode asks the
 * platform for an in-app review flow. MainScreenDelegate creates one instance per mode and
 * registers each one on a StatusBarPresenter. Mode 1 writes shared static settings, and
 * SdkSettings is saved only when the whole config parses without error.
 */
package app.main

import android.util.Log
import app.geofencing.GeofencingSdk
import app.geofencing.SdkLocationProvider
import app.geofencing.SdkRunnable
import app.geofencing.SdkSettings
import app.tracking.TrackingSettings
import app.ui.binding.MainBinding
import app.main.ReviewRequestListener as l_2
import com.google.android.gms.location.LocationRequest
import com.google.android.play.core.review.ReviewManagerFactory
import com.eltadex.esight.R
import com.eltadex.esight.android.RootActivity
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject
import app.ui.F

/**
 * Holds the presenter whose binding, activity and context the branches use. The expected type of
 * p1 depends on mode: mode 0 takes a Number, mode 1 takes a two-argument function or null, and the
 * review branch ignores p1.
 */
class MainScreenCallback(
    private val holder: StatusBarPresenter,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Any Number is narrowed to Int here. A null or non-numeric p1 makes this cast
                // throw.
                val v = (p1 as Number).toInt()
                val binding = holder.binding as MainBinding

                // Any positive count picks the big bell icon. A count of zero or below picks the
                // small one.
                binding.notifyButton.setImageResource(
                    if (v > 0) {
                        R.drawable.ic_notification_big
                    } else {
                        R.drawable.ic_notification_small
                    }
                )

                binding.notifyCountText.apply {
                    // The F call on the badge gets true only when the count is positive.
                    this.F(v > 0)

                    // The text is capped at two characters for large counts. For example, 12 shows
                    // "9+", 9 shows "9", and 0 shows "0".
                    text = if (v > 9) {
                        "9+"
                    } else {
                        v.toString()
                    }
                }
            }

            1 -> {
                // Null is an accepted value and skips all the setup below. Any other non-function
                // value makes this cast throw.
                val data = p1 as Function2<*, *, *>?

                val activity = holder.activity as? RootActivity

                // Setup runs only when the presenter's activity is a RootActivity. In every other
                // case the update is dropped without logging.
                if (activity != null) {
                    // This map starts empty and is passed, together with the activity, the SDK and
                    // the callback, to the tracking listener built below.
                    val args = LinkedHashMap<String, Any>()

                    if (data != null) {
                        GeofencingSdk.getInstance().also { instance ->
                            val context = activity

                            // The SDK context and location provider are replaced on every non-null
                            // update, and the new provider is tied to this activity.
                            instance.context = context
                            // The provider it replaces stops its updates, so they don't stack.
                            instance.locationProvider?.let { it.fusedClient.removeLocationUpdates(it.locationCallback) }
                            instance.locationProvider = SdkLocationProvider(context, GeofencingSdk.instance, 0)

                            // A missing message token is only logged, and setup continues.
                            if (instance.messageToken == null) {
                                Log.i("QuadevikSdk", "Message Token is null")
                            }
                        }

                        val regionLogInterface = GeofencingSdk.instance

                        // These defaults are set before parsing. A searchAPI block overrides
                        // searchAPICreationRegionEnable, and a non-null quadevikKey overrides the
                        // key. The config never touches frequencyInterval.
                        SdkSettings.searchAPICreationRegionEnable = true
                        TrackingSettings.quadevikKey = "<QUADEVIK_API_KEY>"
                        SdkSettings.frequencyInterval = 200
                        // Every update installs a new tracking listener, and the assignment
                        // replaces any earlier one.
                        regionLogInterface.trackingListener =
                            com.google.firebase.firestore.core.f_2(activity, args, regionLogInterface, data)

                        // Applies the passive tracking profile, then starts or stops location updates.
                        try {
                            // Both the passive tracking config and the schema config are handed to
                            // checkConfig before the passive one is parsed below.
                            GeofencingSdk.checkConfig(
                                regionLogInterface.readConfig("passiveTracking"),
                                regionLogInterface.readConfig("TrackingSchema")
                            )

                            // Malformed JSON throws a JSONException here and goes straight to the
                            // catch. In that case no setting is changed, no location update is
                            // touched, and nothing is saved.
                            val config = JSONObject(regionLogInterface.readConfig("passiveTracking"))

                            // These four booleans are required. If any of them is missing or is
                            // not a boolean, getBoolean throws. The rest of the parsing, the
                            // location update change and the save are then skipped, but any fields
                            // already written stay set.
                            TrackingSettings.trackingEnable = config.getBoolean("trackingEnable")
                            TrackingSettings.foregroundLocationServiceEnable =
                                config.getBoolean("foregroundLocationServiceEnable")
                            TrackingSettings.modeHighFrequencyLocation = config.getBoolean("modeHighFrequencyLocation")
                            TrackingSettings.visitEnable = config.getBoolean("visitEnable")

                            // Each optional key below is guarded by isNull, which is true both for
                            // an absent key and for a JSON null. Either case keeps the setting's
                            // current value. For example, "accuracyFilter": null leaves
                            // accuracyFilter unchanged.
                            if (!config.isNull("quadevikKey")) {
                                TrackingSettings.quadevikKey = config.optString("quadevikKey")
                            }

                            // The opt getters fall back to false, 0 or an empty string when a
                            // value can't be converted. The get getters used for
                            // minDurationVisitDisplay, radiusDetectionClassifiedZOI and
                            // distanceDetectionThresholdVisits throw instead, which aborts the
                            // rest of the config.
                            if (!config.isNull("classificationEnable")) {
                                TrackingSettings.classificationEnable = config.optBoolean("classificationEnable")
                            }

                            if (!config.isNull("minDurationVisitDisplay")) {
                                TrackingSettings.minDurationVisitDisplay = config.getLong("minDurationVisitDisplay")
                            }

                            if (!config.isNull("radiusDetectionClassifiedZOI")) {
                                TrackingSettings.radiusDetectionClassifiedZOI =
                                    config.getInt("radiusDetectionClassifiedZOI")
                            }

                            if (!config.isNull("distanceDetectionThresholdVisits")) {
                                TrackingSettings.distanceDetectionThresholdVisits =
                                    config.getDouble("distanceDetectionThresholdVisits")
                            }

                            if (!config.isNull("creationOfZOIEnable")) {
                                TrackingSettings.creationOfZOIEnable = config.optBoolean("creationOfZOIEnable")
                            }

                            if (!config.isNull("currentLocationTimeFilter")) {
                                TrackingSettings.currentLocationTimeFilter = config.optInt("currentLocationTimeFilter")
                            }

                            if (!config.isNull("currentLocationDistanceFilter")) {
                                TrackingSettings.currentLocationDistanceFilter =
                                    config.optInt("currentLocationDistanceFilter")
                            }

                            if (!config.isNull("accuracyFilter")) {
                                TrackingSettings.accuracyFilter = config.optInt("accuracyFilter")
                            }

                            // Once a searchAPI block is present, both of its flags are required. A
                            // block missing either flag throws and skips everything after it,
                            // including the save.
                            if (!config.isNull("searchAPI")) {
                                SdkSettings.searchAPIEnable =
                                    config.getJSONObject("searchAPI").getBoolean("searchAPIEnable")
                                SdkSettings.searchAPICreationRegionEnable =
                                    config.getJSONObject("searchAPI").getBoolean("searchAPICreationRegionEnable")

                                if (!config.getJSONObject("searchAPI").isNull("searchAPITimeFilter")) {
                                    SdkSettings.searchAPITimeFilter =
                                        config.getJSONObject("searchAPI").optInt("searchAPITimeFilter")
                                }

                                if (!config.getJSONObject("searchAPI").isNull("searchAPIDistanceFilter")) {
                                    SdkSettings.searchAPIDistanceFilter =
                                        config.getJSONObject("searchAPI").optInt("searchAPIDistanceFilter")
                                }

                                if (!config.getJSONObject("searchAPI").isNull("searchAPIRefreshDelayDay")) {
                                    SdkSettings.searchAPIRefreshDelayDay =
                                        config.getJSONObject("searchAPI").optInt("searchAPIRefreshDelayDay")
                                }

                                // optJSONArray returns null for a missing or JSON null key, so an
                                // absent parameter list is skipped.
                                val searchParameters =
                                    config.getJSONObject("searchAPI").optJSONArray("searchAPIParameters")

                                if (searchParameters != null) {
                                    // Nothing here clears TrackingSettings.searchAPIParameters
                                    // before new entries are added.
                                    var i = 0

                                    while (i < searchParameters.length()) {
                                        // Each entry must be an object with string "key" and
                                        // "value" fields. A malformed entry throws part way
                                        // through, and the entries before it have already been
                                        // stored.
                                        val item = searchParameters.getJSONObject(i)

                                        TrackingSettings.searchAPIParameters.put(
                                            item.getString("key"),
                                            item.getString("value")
                                        )

                                        i++
                                    }
                                }

                                // distanceAPIEnable, outOfTimeDelay and dataDurationDelay are
                                // top-level keys, yet they are read only inside this searchAPI
                                // branch. Without a searchAPI block they keep their current
                                // values.
                                if (!config.isNull("distanceAPIEnable")) {
                                    TrackingSettings.distanceAPIEnable = config.optBoolean("distanceAPIEnable")
                                }

                                if (!config.isNull("outOfTimeDelay")) {
                                    TrackingSettings.outOfTimeDelay = config.optInt("outOfTimeDelay")
                                }

                                if (!config.isNull("dataDurationDelay")) {
                                    TrackingSettings.dataDurationDelay = config.optLong("dataDurationDelay")
                                }
                            }

                            if (!config.isNull("distance")) {
                                // distanceProvider is required whenever a distance block exists.
                                // Its absence throws.
                                var provider = config.getJSONObject("distance").getString("distanceProvider")

                                // Only the two known provider names are kept. Any other value,
                                // including the same name in a different letter case, is replaced
                                // by the first name.
                                if (provider != "QuadevikDistance" && provider != "QuadevikTraffic") {
                                    provider = "QuadevikDistance"
                                }

                                TrackingSettings.distanceProvider = provider

                                if (!config.getJSONObject("distance").isNull("distanceMode")) {
                                    // This local mode shadows the class's mode field. Matching is
                                    // exact and case-sensitive: "walking" is kept, while "Walking"
                                    // or "bus" becomes "driving". An absent key leaves the current
                                    // mode unchanged.
                                    var mode = config.getJSONObject("distance").optString("distanceMode")

                                    if (
                                        mode.equals("driving") ||
                                        mode.equals("walking") ||
                                        mode.equals("cycling") ||
                                        mode.equals("truck")
                                    ) {
                                        TrackingSettings.distanceMode = mode
                                    } else {
                                        TrackingSettings.distanceMode = "driving"
                                    }
                                }

                                if (!config.getJSONObject("distance").isNull("distanceUnits")) {
                                    var units = config.getJSONObject("distance").optString("distanceUnits")

                                    // The same pattern applies to units and routing. An unknown
                                    // value falls back to metric or fastest, and an absent key
                                    // changes nothing.
                                    if (units.equals("imperial") || units.equals("metric")) {
                                        TrackingSettings.distanceUnits = units
                                    } else {
                                        TrackingSettings.distanceUnits = "metric"
                                    }
                                }

                                if (!config.getJSONObject("distance").isNull("distanceRouting")) {
                                    var routing = config.getJSONObject("distance").optString("distanceRouting")

                                    if (routing.equals("fastest") || routing.equals("balanced")) {
                                        TrackingSettings.distanceRouting = routing
                                    } else {
                                        TrackingSettings.distanceRouting = "fastest"
                                    }
                                }

                                // Language and the two filters below are stored without any range
                                // or value check.
                                if (!config.getJSONObject("distance").isNull("distanceLanguage")) {
                                    TrackingSettings.distanceLanguage =
                                        config.getJSONObject("distance").optString("distanceLanguage")
                                }

                                if (!config.getJSONObject("distance").isNull("distanceMaxAirDistanceFilter")) {
                                    TrackingSettings.distanceMaxAirDistanceFilter =
                                        config.getJSONObject("distance").optInt("distanceMaxAirDistanceFilter")
                                }

                                if (!config.getJSONObject("distance").isNull("distanceTimeFilter")) {
                                    TrackingSettings.distanceTimeFilter =
                                        config.getJSONObject("distance").optInt("distanceTimeFilter")
                                }
                            }

                            if (!config.isNull("sfmcCredentials")) {
                                // An sfmcCredentials block needs all four base entries as strings,
                                // or getString throws. Each event definition key after them is
                                // optional and is added only when present and non-null.
                                SdkSettings.sfmcCredentials.put(
                                    "authenticationBaseURI",
                                    config.getJSONObject("sfmcCredentials").getString("authenticationBaseURI")
                                )

                                SdkSettings.sfmcCredentials.put(
                                    "restBaseURI",
                                    config.getJSONObject("sfmcCredentials").getString("restBaseURI")
                                )

                                SdkSettings.sfmcCredentials.put(
                                    "client_id",
                                    config.getJSONObject("sfmcCredentials").getString("client_id")
                                )

                                SdkSettings.sfmcCredentials.put(
                                    "client_secret",
                                    config.getJSONObject("sfmcCredentials").getString("client_secret")
                                )

                                if (!config.getJSONObject("sfmcCredentials").isNull("regionEnteredEventDefinitionKey")) {
                                    SdkSettings.sfmcCredentials.put(
                                        "regionEnteredEventDefinitionKey",
                                        config.getJSONObject("sfmcCredentials").getString("regionEnteredEventDefinitionKey")
                                    )
                                }

                                if (!config.getJSONObject("sfmcCredentials").isNull("regionExitedEventDefinitionKey")) {
                                    SdkSettings.sfmcCredentials.put(
                                        "regionExitedEventDefinitionKey",
                                        config.getJSONObject("sfmcCredentials").getString("regionExitedEventDefinitionKey")
                                    )
                                }

                                if (!config.getJSONObject("sfmcCredentials").isNull("visitEventDefinitionKey")) {
                                    SdkSettings.sfmcCredentials.put(
                                        "visitEventDefinitionKey",
                                        config.getJSONObject("sfmcCredentials").getString("visitEventDefinitionKey")
                                    )
                                }

                                if (!config.getJSONObject("sfmcCredentials").isNull("zoiClassifiedEnteredEventDefinitionKey")) {
                                    SdkSettings.sfmcCredentials.put(
                                        "zoiClassifiedEnteredEventDefinitionKey",
                                        config.getJSONObject("sfmcCredentials")
                                            .getString("zoiClassifiedEnteredEventDefinitionKey")
                                    )
                                }

                                if (!config.getJSONObject("sfmcCredentials").isNull("zoiClassifiedExitedEventDefinitionKey")) {
                                    SdkSettings.sfmcCredentials.put(
                                        "zoiClassifiedExitedEventDefinitionKey",
                                        config.getJSONObject("sfmcCredentials")
                                            .getString("zoiClassifiedExitedEventDefinitionKey")
                                    )
                                }

                                if (!config.getJSONObject("sfmcCredentials").isNull("poiEventDefinitionKey")) {
                                    SdkSettings.sfmcCredentials.put(
                                        "poiEventDefinitionKey",
                                        config.getJSONObject("sfmcCredentials").getString("poiEventDefinitionKey")
                                    )
                                }
                            }

                            val trackingEnable = TrackingSettings.trackingEnable
                            TrackingSettings.trackingEnable = trackingEnable

                            if (trackingEnable) {
                                if (trackingEnable) {
                                    // Location updates are requested only when either permission
                                    // check returns 0. Otherwise only a debug line is logged, and
                                    // the runnable and the service call below still run.
                                    val context = regionLogInterface.locationProvider.context
                                    val fineLocation = androidx.core.app.j_2.a(
                                        context,
                                        "android.permission.ACCESS_FINE_LOCATION"
                                    )
                                    val coarseLocation = androidx.core.app.j_2.a(
                                        context,
                                        "android.permission.ACCESS_COARSE_LOCATION"
                                    )

                                    if (fineLocation == 0 || coarseLocation == 0) {
                                        val provider = regionLogInterface.locationProvider
                                        val client = provider.fusedClient

                                        // The request object is created once per provider and then
                                        // reused. Later applies only change its intervals and
                                        // priority.
                                        if (provider.locationRequest == null) {
                                            provider.locationRequest = LocationRequest()
                                        }

                                        val request = provider.locationRequest

                                        // In high-frequency mode the request interval and the
                                        // fastest interval are both 1000 ms. Otherwise the
                                        // interval is 10000 ms and the fastest interval is 5000
                                        // ms.
                                        if (TrackingSettings.modeHighFrequencyLocation) {
                                            request.setInterval(1000L)
                                            request.setFastestInterval(1000L)
                                        } else {
                                            request.setInterval(10000L)
                                            request.setFastestInterval(5000L)
                                        }

                                        request.setPriority(100)

                                        try {
                                            // This provider's registrations are removed first;
                                            // the replaced one's went with it. A null
                                            // Looper makes updates arrive on the calling thread's
                                            // Looper.
                                            client.removeLocationUpdates(provider.pendingIntent)
                                            client.removeLocationUpdates(provider.locationCallback)
                                            client.requestLocationUpdates(
                                                provider.locationRequest,
                                                provider.locationCallback,
                                                null
                                            )
                                        } catch (e: SecurityException) {
                                            // A SecurityException from removing or requesting
                                            // updates is logged and swallowed, so parsing has
                                            // still finished and the save still happens.
                                            Log.e("QuadevikSdk", "security exception")
                                        }
                                    } else {
                                        Log.d("QuadevikSdk", "Get Location permissions error")
                                    }

                                    // This runs whether or not the permission check passed. Each
                                    // apply creates a new single-thread executor for this one
                                    // SdkRunnable.
                                    Executors.newSingleThreadExecutor().execute(SdkRunnable(regionLogInterface, 0))

                                    val service = regionLogInterface.locationUpdatesService

                                    // The service call happens only when a service is registered
                                    // and the config enabled the foreground location service.
                                    if (service != null && TrackingSettings.foregroundLocationServiceEnable) {
                                        service.b(service.f)
                                    }
                                }
                            } else {
                                // With tracking off, both the intent registration and the callback
                                // registration are removed. Each removal is null-checked, so a
                                // missing client, intent or callback is simply skipped.
                                val provider = regionLogInterface.locationProvider
                                val client = provider.fusedClient

                                try {
                                    if (client != null) {
                                        val pendingIntent = provider.pendingIntent

                                        if (pendingIntent != null) {
                                            client.removeLocationUpdates(pendingIntent)
                                        }
                                    }

                                    if (client != null) {
                                        val locationCallback = provider.locationCallback

                                        if (locationCallback != null) {
                                            client.removeLocationUpdates(locationCallback)
                                        }
                                    }
                                } catch (e: SecurityException) {
                                    Log.e("QuadevikSdk", "security exception")
                                }
                            }

                            // This is reached only after the whole config has parsed. Any
                            // JSONException above skips the save.
                            SdkSettings.save(regionLogInterface.context)
                        } catch (e: JSONException) {
                            // A failed parse is only printed, and the caller gets no signal.
                            // Fields written before the failure keep their new in-memory values.
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> {
                val rateApp = holder
                // A review manager is created from the presenter's context on every review
                // trigger.
                val reviewManager = ReviewManagerFactory.create(rateApp.context)

                val request = reviewManager.requestReviewFlow()

                // The review flow request finishes asynchronously. Its completed task goes to a
                // ReviewRequestListener built with the manager and the presenter.
                request.addOnCompleteListener(
                    l_2(
                        19,
                        reviewManager,
                        rateApp
                    )
                )
            }
        }
    }
}
