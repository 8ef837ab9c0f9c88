package app.bridge

import backends.Backend

/** Loads the backend over the vendor's window extensions, or null when the device has none. */
object BackendLoader {
    @JvmField val INSTANCE: () -> Backend? = { WindowTask.EXTENSION_BACKEND.invoke() as Backend? }
}
