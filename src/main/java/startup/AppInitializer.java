/*
 * Process-wide registry that runs startup Initializer classes and caches what each one creates.
 * discoverComponents reads a metadata bundle and keeps the keys whose value equals the
 * androidx_startup string and that name Initializer classes. It runs each of them through
 * initializeComponent. That method creates a class's dependencies depth-first before the class
 * itself, and it tracks the current path to catch cycles. A class already in the shared instances
 * map is not created again.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.u_2;
import androidx.startup.Initializer;

import com.eltadex.esight.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    public static volatile AppInitializer instance;
    public final Context context;
    public final HashMap instances;
    public final HashSet initializing;

    public AppInitializer(Context context2) {
        // Holds the application context rather than the caller's, so an Activity passed in is not
        // kept.
        this.context = context2.getApplicationContext();
        this.initializing = new HashSet();
        this.instances = new HashMap();
    }

    public static AppInitializer getInstance(Context context2) {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new AppInitializer(context2);
                }
            }
        }
        // Later calls return the first instance and ignore their own context argument.
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        Bundle bundle2 = bundle;
        String string = this.context.getString(R.string.androidx_startup);
        Bundle bundle3 = bundle2;
        if (bundle3 != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // A key with no string value yields null, which never equals the marker
                    // string.
                    if (string.equals(bundle2.getString(str, null))) {
                        Class cls = Initializer.class;
                        // A listed name that cannot be loaded ends discovery, rethrown inside a
                        // u_2; classes that are not Initializers are skipped.
                        Class cls2 = Class.forName(str);
                        if (cls.isAssignableFrom(cls2)) {
                            this.initializing.add(cls2);
                        }
                    }
                }
                // The initializing set is a field that keeps entries from earlier calls, so a
                // repeat call revisits them and gets their cached results.
                Iterator it2 = this.initializing.iterator();
                while (it2.hasNext()) {
                    initializeComponent((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new u_2((Throwable) e, 1);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet hashSet) {
        HashSet hashSet2 = hashSet;
        Class cls2 = cls;
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        Object obj;
        try {
            if (traceEnabled) {
                Trace.beginSection(cls2.getSimpleName());
            }
            // The set holds the classes on the current dependency path; for A depending on B and B
            // on A, the walk A, B, A hits A again and throws.
            if (hashSet2.contains(cls2)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls2.getName()}));
            }
            if (this.instances.containsKey(cls2)) {
                obj = this.instances.get(cls2);
            } else {
                Object obj2;
                hashSet2.add(cls2);
                try {
                    // Needs a no-argument constructor. Any failure here, in dependencies or in
                    // create, is rethrown inside a u_2, including a cycle error from a nested
                    // call.
                    Initializer initializer = (Initializer) cls2.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls3 : (List<Class>) dependencies) {
                            // Cached dependencies are skipped; the others are created first so
                            // create below can rely on them.
                            if (!this.instances.containsKey(cls3)) {
                                initializeComponent(cls3, hashSet2);
                            }
                        }
                    }
                    obj2 = initializer.create(this.context);
                    // A class leaves the path only after success, so two siblings sharing a
                    // dependency do not report a false cycle.
                    hashSet2.remove(cls2);
                    this.instances.put(cls2, obj2);
                } catch (Throwable th) {
                    throw new u_2(th, 1);
                }
                obj = obj2;
            }
        } catch (Throwable th2) {
            Trace.endSection();
            throw th2;
        }
        Trace.endSection();
        return obj;
    }
}
