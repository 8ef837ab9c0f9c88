/*
 * Drives the whole app under Robolectric as a scripted session. start sets up the manifest's
 * content providers and launches its launcher activity. It then loops once per simulated second:
 * it prints the view tree and any shown dialog with print, saves pictures with shoot, and performs
 * that second's scripted step with step. Next it advances the main looper and real time, runs the
 * services the app started, and prints tracked events and server hits. The map of service
 * controllers and the identity set of printed engine calls carry state from one second to the
 * next.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import server.StandInServer;

/**
 * Starts the stand-in server and points the app at it, then starts the app from its manifest's
 * launcher, through its Application, and prints what the screen shows every second. Asserts
 * nothing: run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = pdf.ShadowPdfProcessor.class, qualifiers = "w360dp-h740dp-port-xhdpi") // Robolectric has no PDF engine; a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started and its URL set as a property before any activity is built below,
        // so the value is in place when the app starts.
        StandInServer server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
        // Robolectric has already created the manifest's Application class by the time the test
        // runs.
        Application app = RuntimeEnvironment.getApplication();
        // The same intent a launcher sends, MAIN with LAUNCHER, limited to this package, so the
        // query below finds the app's entry activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The manifest's content providers start with the process, as on Android.
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            // Each provider class is loaded by its manifest name and registered under its
            // authority; a class missing from the classpath throws and fails the run.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
        // get(0) takes the first match; a manifest without a launcher activity makes it throw
        // IndexOutOfBoundsException.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the first print already
        // sees a resumed, visible activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        Activity activity = controller.get();
        // Service controllers keyed by class name and kept across seconds, so a service started
        // again gets a new command on the same instance.
        java.util.Map<String, ServiceController<?>> services = new java.util.HashMap<>();
        // Compared by identity, so a call sent again as a new object still prints, while each call
        // object prints only once.
        java.util.Set<Object> engineCalls = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        // Defaults to 3; the loop bound is inclusive, so 3 gives passes at 0, 1, 2 and 3 seconds.
        int seconds = Integer.getInteger("start.seconds", 3);
        // Steps are comma-separated, one per second: "a,,back" does a at second 0, nothing at 1
        // and back at 2, and later seconds do nothing.
        String[] steps = System.getProperty("start.steps", "").split(",");
        // Starts from the events tracked before the loop, so only events added during the run are
        // printed.
        int batchEvents = com.batch.android.Batch.User.events.size();
        // Counts of server hits already printed; each second prints only the new ones.
        int cloudTokens = 0, cloudEvents = 0;
        for (int second = 0; second <= seconds; second++) {
            // Always the launched activity: activities started later are only logged by
            // runServices and never printed here.
            Activity shown = activity;
            System.out.println("== " + second + " s: " + shown.getClass().getSimpleName());
            // android.R.id.content is the root of the activity's own views, so print leaves out
            // the window decor while shoot draws the whole decor view.
            View content = shown.getWindow().getDecorView().findViewById(android.R.id.content);
            print(content, "");
            shoot(shown.getWindow().getDecorView(), second, "");
            // Runs after print each second; calls already in the identity set are skipped.
            printEngineCalls(content, engineCalls);
            // A dialog shown over the activity (a bottom sheet) is printed too and takes the steps.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The latest dialog may already be dismissed, so isShowing decides whether it is
            // printed and whether back goes to it.
            if (dialog != null && dialog.isShowing()) {
                // content now points into the dialog, so the step below searches the dialog's
                // views instead of the activity's.
                content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
                System.out.println("-- dialog: " + dialog.getClass().getSimpleName());
                print(content, "");
                shoot(dialog.getWindow().getDecorView(), second, "-dialog");
            }
            if (second < steps.length && !steps[second].isEmpty()) {
                // back with a dialog open presses back on the dialog; any other step uses the
                // dialog's views but still the activity for grant, location and home.
                if (dialog != null && dialog.isShowing() && steps[second].trim().equals("back")) {
                    System.out.println(">> back (dialog)");
                    dialog.onBackPressed();
                } else {
                    step(controller, shown, content, steps[second].trim());
                }
            }
            // Runs the main-looper tasks due within the next second of Robolectric's clock, so
            // posted and delayed UI work advances with the loop.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Each second also passes in real time (-Dstart.pause=ms changes it), for the app's background threads.
            Thread.sleep(Long.getLong("start.pause", 1000));
            // Runs after the looper and the sleep, so services started during this second run
            // before the next print.
            runServices(app, services);
            // The Batch events the app tracked in this second.
            for (; batchEvents < com.batch.android.Batch.User.events.size(); batchEvents++) {
                // The index carries over between seconds, so each tracked event is printed once.
                com.batch.android.Batch.Event event = com.batch.android.Batch.User.events.get(batchEvents);
                System.out.println("batch event: " + event.name + " " + event.data);
            }
            // The token requests and the events that the stand-in server's marketing-cloud endpoints received.
            for (int tokens = org.robolectric.util.ReflectionHelpers.<Integer>getField(server, "tokens"); cloudTokens < tokens; ) System.out.println("marketing cloud token request: token-" + ++cloudTokens);
            // The same carry-over count for the events the server received.
            for (; cloudEvents < server.getEvents().size(); cloudEvents++) System.out.println("marketing cloud event: " + server.getEvents().get(cloudEvents));
        }
        // Stops the server once every second has run.
        server.stop();
    }

    /**
     * One step of -Dstart.steps (one per second, comma-separated): `id` or `id#n` taps the view with
     * that resource id (the n-th one shown), `'text'` taps the view showing that text, `id=text`
     * types into a field, `id>n` taps the n-th child of the view with that id, `marker#n` taps the n-th marker of the map, `back` presses back, `home` leaves the app (its activity stops), `grant`
     * grants the permissions last asked for, `@lat/lon` sets the device's location,
     * `dart:method:key=value;...` sends that call as the shown navigation engine, and an empty step
     * waits.
     */
    private static void step(ActivityController<? extends Activity> controller, Activity activity, View content, String step) {
        // Echoed first, so the log shows each step before whatever it causes.
        System.out.println(">> " + step);
        // Exact words are checked first, then prefixes, then the separators '>' and '='; so a step
        // holding both, such as tabs>1=x, is read as id>n.
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.equals("home")) {
            // pause then stop leaves the activity created but stopped; nothing in the loop resumes
            // it.
            controller.pause().stop();
        } else if (step.equals("grant")) {
            // grant needs an earlier permission request; with none, request is null and the next
            // line throws.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // The request is answered as Android answers it, which lets the activity ask again.
            org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
            // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // requested permission is reported granted.
            int[] results = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        } else if (step.startsWith("dart:")) {
            // dart:method:key=value;key=value sends that call from the navigation engine's side; as
            // with its codec, a whole number of up to nine digits arrives as an Integer.
            String[] parts = step.split(":", 3);
            // A split limit of 3 keeps colons inside the arguments: dart:open:url=a:b gives method
            // open and url=a:b.
            java.util.Map<String, Object> arguments = new java.util.HashMap<>();
            // Without an arguments part the loop runs over nothing and an empty map is sent.
            for (String pair : parts.length > 2 ? parts[2].split(";") : new String[0]) {
                String value = pair.substring(pair.indexOf('=') + 1);
                // 42 becomes an Integer, 12345678901 a Long, 1.5 a Double and 1. a String, since a
                // digit must follow the point. A pair without '=' throws here, because the key's
                // substring would end at -1.
                arguments.put(pair.substring(0, pair.indexOf('=')), value.equals("true") || value.equals("false") ? (Object) Boolean.valueOf(value)
                        : value.matches("-?\\d{1,9}") ? (Object) Integer.valueOf(value) : value.matches("-?\\d+") ? (Object) Long.valueOf(value) : value.matches("-?\\d*\\.\\d+") ? (Object) Double.valueOf(value) : value);
            }
            // When no Flutter view is shown, executor is null and the step does nothing.
            io.flutter.embedding.engine.dart.DartExecutor executor = engine(content);
            // parts[1] is the method name, sent on the channel the app's navigation code listens
            // on.
            if (executor != null) executor.callFromDart("com.mile/mile_navigation", parts[1], arguments);
        } else if (step.startsWith("@")) {
            // A GPS fix stamped with both the current wall clock and the elapsed-realtime clock.
            android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            // @48.85/2.35 gives latitude 48.85 and longitude 2.35; a step without '/' throws.
            location.setLatitude(Double.parseDouble(step.substring(1, step.indexOf('/'))));
            location.setLongitude(Double.parseDouble(step.substring(step.indexOf('/') + 1)));
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            // The shadow location manager hands the fix to the app's registered listeners.
            shadowOf((android.location.LocationManager) activity.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(location);
        } else if (step.startsWith("'")) {
            // The quotes are stripped at both ends: 'Start' looks for a visible TextView whose
            // text is exactly Start, and the first match is clicked through its nearest clickable
            // ancestor.
            View view = find(content, null, step.substring(1, step.length() - 1), new int[] {0});
            if (view != null) view.performClick();
        } else if (step.startsWith("marker#")) {
            // marker#n: taps the n-th marker of the map shown, at its point
            com.mapbox.maps.MapView map = shownMap(content);
            // n counts from 0 in creation order; with no map shown, markers gets null and throws,
            // and an n past the count throws too.
            com.mapbox.maps.plugin.annotation.generated.PointAnnotation marker = markers(map).get(Integer.parseInt(step.substring(7)));
            // The marker's coordinate is projected to the map view's pixels, so the touch lands
            // where the marker is drawn.
            com.mapbox.maps.ScreenCoordinate pixel = map.getMapboxMap().pixelForCoordinate(marker.getGeometry());
            long now = android.os.SystemClock.uptimeMillis();
            // A down and then an up 50 ms later at the same point make a tap for the map's gesture
            // handling.
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, (float) pixel.getX(), (float) pixel.getY(), 0));
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, (float) pixel.getX(), (float) pixel.getY(), 0));
        } else if (step.contains(">")) {
            // id>n: the n-th child of the view with that id (a tab bar's buttons have no id of their own)
            ViewGroup parent = content.findViewById(content.getResources().getIdentifier(step.substring(0, step.indexOf('>')), "id", activity.getPackageName()));
            // tabs>2 clicks the third child of the view named tabs. An unknown name finds no view
            // and nothing happens; an index past the children makes getChildAt return null and the
            // click throws.
            if (parent != null) parent.getChildAt(Integer.parseInt(step.substring(step.indexOf('>') + 1))).performClick();
        } else if (step.contains("=")) {
            // name=hello types hello into the view named name. find may return a clickable parent
            // instead of the field, and then nothing is typed.
            View view = find(content, step.substring(0, step.indexOf('=')), null, new int[] {0});
            if (view instanceof EditText) ((EditText) view).setText(step.substring(step.indexOf('=') + 1));
        } else {
            String[] idAndIndex = step.split("#");
            // play#1 clicks the second visible view named play in depth-first order; a bare id
            // takes the first.
            int[] index = {idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) : 0};
            View view = find(content, idAndIndex[0], null, index);
            if (view != null) view.performClick();
        }
    }

    /** The executor of the Flutter engine whose view is shown, if one is. */
    private static io.flutter.embedding.engine.dart.DartExecutor engine(View view) {
        // Depth-first, with the first attached engine found winning. A FlutterView with no engine
        // yields null and the search goes on among its siblings. Unlike find, hidden views are
        // searched too.
        if (view instanceof io.flutter.embedding.android.FlutterView) {
            io.flutter.embedding.engine.FlutterEngine engine = ((io.flutter.embedding.android.FlutterView) view).getAttachedFlutterEngine();
            return engine == null ? null : engine.getDartExecutor();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                io.flutter.embedding.engine.dart.DartExecutor found = engine(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Prints the calls that the app sent to the shown Flutter engine since the last print. */
    private static void printEngineCalls(View content, java.util.Set<Object> printed) {
        io.flutter.embedding.engine.dart.DartExecutor executor = engine(content);
        if (executor == null) return;
        for (java.util.Map.Entry<String, java.util.List<io.flutter.plugin.common.MethodCall>> channel : executor.received.entrySet()) {
            for (io.flutter.plugin.common.MethodCall call : channel.getValue()) {
                // add returns false for a call already in the set, so each call object prints once
                // over the whole run.
                if (!printed.add(call)) continue;
                // Map arguments print only their keys; other arguments print as they are.
                Object arguments = call.arguments instanceof java.util.Map ? ((java.util.Map<?, ?>) call.arguments).keySet() : call.arguments;
                System.out.println("to engine: " + channel.getKey() + " " + call.method + " " + arguments);
            }
        }
    }

    /** Runs the services that the app started, as Android would, and prints them and the notifications shown. */
    private static void runServices(Application app, java.util.Map<String, ServiceController<?>> services) {
        Intent started;
        // Takes every service started since the last pass, in order; each call removes the intent
        // it returns.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            ServiceController<?> service = services.get(name);
            try {
                // The first start of a class builds and creates the service; later starts reuse
                // that controller, as Android keeps one running instance per service.
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), started).create();
                    services.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                // A started service whose class cannot be loaded fails the run.
                throw new IllegalStateException(e);
            }
            // Each start delivers its own intent, with flags 0 and start id 1.
            service.withIntent(started).startCommand(0, 1);
            System.out.println("service started: " + started.getComponent().getShortClassName());
        }
        Intent activity;
        // Activities the app starts are only logged, never launched, so print keeps showing the
        // first activity.
        while ((activity = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("activity started: " + activity.getAction() + " " + activity.getData() + " " + (activity.getPackage() != null ? activity.getPackage() : activity.getComponent()));
        }
        android.app.NotificationManager manager = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Every notification still posted is printed each second, so one that stays shown repeats
        // on each pass.
        for (android.app.Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("notification: '" + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + "'");
        }
    }

    /**
     * Depth-first search of visible views. A view matches by id name, or, when id is null, by
     * exact TextView text. index is a one-element array counted down across the whole recursion,
     * so id#2 returns the third match in tree order.
     */
    private static View find(View view, String id, String text, int[] index) {
        // A view that is invisible or gone hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        boolean matches = id != null
                ? id.equals(idName(view))
                : view instanceof TextView && text.contentEquals(((TextView) view).getText());
        // Post-decrement: a match is taken when the counter is 0, and each earlier match uses up
        // one count.
        if (matches && index[0]-- == 0) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text, index);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the map stand-in holds: its camera, then each marker, line and zone made on it. */
    private static void printMap(com.mapbox.maps.MapView map, String indent) {
        com.mapbox.maps.CameraState camera = map.getMapboxMap().getCameraState();
        // Zoom prints to one decimal and the center to four.
        System.out.println(String.format("%scamera zoom %.1f at %.4f/%.4f", indent, camera.getZoom(), camera.getCenter().latitude(), camera.getCenter().longitude()));
        for (com.mapbox.maps.plugin.annotation.generated.PointAnnotation marker : markers(map)) {
            android.graphics.Bitmap icon = marker.getIconImageBitmap();
            System.out.println(String.format("%smarker %.4f/%.4f %s", indent, marker.getGeometry().latitude(), marker.getGeometry().longitude(), icon == null ? "no icon" : icon.getWidth() + "x" + icon.getHeight()));
        }
        Object plugin = map.plugins.get(com.mapbox.maps.plugin.annotation.AnnotationPlugin.class);
        // With no annotation plugin, no lines or zones are printed.
        for (Object manager : plugin == null ? java.util.List.of() : ((com.mapbox.maps.plugin.annotation.AnnotationPlugin) plugin).getManagers()) {
            for (Object annotation : ((com.mapbox.maps.plugin.annotation.generated.AnnotationManager<?, ?>) manager).getAnnotations()) {
                // Markers were printed above; only lines and zones are printed here, and other
                // annotation kinds are skipped.
                if (annotation instanceof com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation) {
                    com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation polyline = (com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation) annotation;
                    // & 0xFFFFFF drops the alpha byte so the color prints as six hex digits; a
                    // line with no color prints 000000.
                    System.out.println(String.format("%sline #%06X through %d points", indent, polyline.getLineColorInt() == null ? 0 : polyline.getLineColorInt() & 0xFFFFFF, polyline.getPoints().size()));
                } else if (annotation instanceof com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation) {
                    System.out.println(indent + "zone");
                }
            }
        }
    }

    /**
     * Depth-first search for the first visible MapView, skipping hidden subtrees; null when none
     * is shown.
     */
    private static com.mapbox.maps.MapView shownMap(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof com.mapbox.maps.MapView) return (com.mapbox.maps.MapView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            com.mapbox.maps.MapView map = shownMap(((ViewGroup) view).getChildAt(i));
            if (map != null) return map;
        }
        return null;
    }

    /** The map's point markers, in the order made. */
    private static java.util.List<com.mapbox.maps.plugin.annotation.generated.PointAnnotation> markers(com.mapbox.maps.MapView map) {
        java.util.List<com.mapbox.maps.plugin.annotation.generated.PointAnnotation> markers = new java.util.ArrayList<>();
        Object plugin = map.plugins.get(com.mapbox.maps.plugin.annotation.AnnotationPlugin.class);
        for (Object manager : plugin == null ? java.util.List.of() : ((com.mapbox.maps.plugin.annotation.AnnotationPlugin) plugin).getManagers()) {
            // Only point-annotation managers are used; markers from several managers are joined in
            // the plugin's manager order.
            if (manager instanceof com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager) {
                markers.addAll(((com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager) manager).getAnnotations());
            }
        }
        return markers;
    }

    /** The view's resource name; none for no id or one from View.generateViewId(), which is below the package byte. */
    private static String idName(View view) {
        return view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? null : view.getResources().getResourceEntryName(view.getId());
    }

    /** With -Dstart.shots=folder, saves a picture of the window as folder/second.png. */
    private static void shoot(View window, int second, String suffix) throws java.io.IOException {
        String folder = System.getProperty("start.shots");
        // Without start.shots nothing is saved. A window not yet laid out, with zero width or
        // height, is skipped as well, since a bitmap needs positive sizes.
        if (folder == null || window.getWidth() == 0 || window.getHeight() == 0) return;
        new java.io.File(folder).mkdirs();
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(picture));
        // Names such as 2.png, or 2-dialog.png for the dialog; a later run writes over them.
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(folder, second + suffix + ".png"))) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * One line per visible view, each child indented two spaces deeper; hidden subtrees are left
     * out.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (idName(view) != null) {
            line.append(" #").append(idName(view));
        }
        if (view instanceof EditText) {
            line.append(" field: '").append(((EditText) view).getText()).append("' hint '").append(((EditText) view).getHint()).append("'");
        } else if (view instanceof CompoundButton) {
            line.append(" [").append(((CompoundButton) view).isChecked() ? "x" : " ").append("] '").append(((TextView) view).getText()).append("'");
        } else if (view instanceof Button) {
            line.append(" button: '").append(((Button) view).getText()).append("'");
        } else if (view instanceof TextView) {
            line.append(" '").append(((TextView) view).getText()).append("'");
        }
        int[] place = new int[2];
        view.getLocationOnScreen(place);
        // Position on screen in pixels, then width x height.
        line.append(String.format(" @%d,%d %dx%d", place[0], place[1], view.getWidth(), view.getHeight()));
        Animation animation = view.getAnimation();
        if (animation != null) {
            line.append(" alpha over time:");
            Transformation transformation = new Transformation();
            // Setting the start to 0 puts the samples on the animation's own timeline: offset 0
            // and duration 1200 give alpha at 0, 0.5 and 1.0 s. This changes the view's animation
            // object itself.
            animation.setStartTime(0);
            for (long ms = 0; ms <= animation.getStartOffset() + animation.getDuration(); ms += 500) {
                animation.getTransformation(ms, transformation);
                line.append(String.format(" %.1fs=%.2f", ms / 1000.0, transformation.getAlpha()));
            }
        }
        System.out.println(line);
        // A map's markers, lines and zones print under its line, before its child views.
        if (view instanceof com.mapbox.maps.MapView) {
            printMap((com.mapbox.maps.MapView) view, indent + "  ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
