package app.cache

import android.app.Application

/**
 * A cache client bound to the application, built per request from the DI container.
 */
class CacheClient(val application: Application)
