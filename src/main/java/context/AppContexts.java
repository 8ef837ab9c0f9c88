package context;

import app.di.Injector;

/** The application's injector, published by the Application before any lookup. */
public final class AppContexts {
    public static Injector INSTANCE;
}
