/*
 * Declares the lambdas that dependency modules register: each ModuleDefinition lambda fills its
 * singles, factories and properties maps with definitions that take an Injector as receiver and
 * build one object. Injector merges these maps and runs a definition only when its type is first
 * requested through get, so a definition can resolve other types registered in any module. Single
 * definitions have their result cached by the Injector, while factory definitions run again on
 * each request. The cursor lambdas read column 0 of a row and throw if that column is null.
 */
package app.di

import android.content.Context
import app.cache.CacheClient
import app.cache.LocaleProvider
import app.data.DataService
import app.json.JsonService
import app.map.MapInitializer
import app.mapevents.MapEventHandler
import app.repository.AppRepository
import app.richtext.StyleRes
import app.service.MainService
import com.eltadex.esight.R
import kotlinx.serialization.json.JsonBuilder

object DefinitionLambda {
    /**
     * A new ConfigHolder is built per invocation, but because it is registered as a single,
     * Injector keeps the first one.
     */
    val ConfigSingleton: Injector.() -> Any = { ConfigHolder() }

    val themeModule: ModuleDefinition.() -> Unit = {
        singles[ConfigHolder::class] = SingleDefinition(ConfigSingleton)
        properties["skFullScreenDialogStyle"] = StyleRes(R.style.sk_fullScreen_dialog)
    }

    val ApplicationProvider: Injector.() -> Any = {
        application
    }

    /**
     * AppRepository receives the Injector itself so it can resolve its own dependencies; as a
     * factory, each get builds a new repository.
     */
    val AppRepositoryFactory: Injector.() -> Any = {
        AppRepository(this)
    }

    val CacheClientFactory: Injector.() -> Any = {
        CacheClient(application)
    }

    val LocaleProviderFactory: Injector.() -> Any = {
        LocaleProvider()
    }

    val contextModule: ModuleDefinition.() -> Unit = {
        singles[Context::class] = SingleDefinition(ApplicationProvider)
        singles[android.app.Application::class] = SingleDefinition(ApplicationProvider)
        factories[AppRepository::class] = FactoryDefinition(AppRepositoryFactory)
        factories[CacheClient::class] = FactoryDefinition(CacheClientFactory)
        factories[LocaleProvider::class] = FactoryDefinition(LocaleProviderFactory)
    }

    val noOpBooleanCallback: (Boolean) -> Unit = { }
    val secondNoOpBooleanCallback: (Boolean) -> Unit = { }

    val MainServiceSingleton: Injector.() -> Any = { MainService() }
    val MapEventHandlerSingleton: Injector.() -> Any = { MapEventHandler() }
    /**
     * Calls get for Context, so contextModule must be among the injector's modules or this throws
     * IllegalStateException on first use.
     */
    val MapInitializerSingleton: Injector.() -> Any = {
        MapInitializer(get(Context::class))
    }

    val serviceModule: ModuleDefinition.() -> Unit = {
        singles[MainService::class] = SingleDefinition(MainServiceSingleton)
        singles[MapEventHandler::class] = SingleDefinition(MapEventHandlerSingleton)
        singles[MapInitializer::class] = SingleDefinition(MapInitializerSingleton)
    }

    val DataServiceSingleton: Injector.() -> Any = { DataService() }

    val repositoryModule: ModuleDefinition.() -> Unit = {
        singles[DataService::class] = SingleDefinition(DataServiceSingleton)
    }

    val JsonServiceSingleton: Injector.() -> Any = { JsonService() }

    val JsonModule: ModuleDefinition.() -> Unit = {
        singles[JsonService::class] = SingleDefinition(JsonServiceSingleton)
    }

    val JsonConfig: JsonBuilder.() -> Unit = {
        c = true
    }

    /**
     * Reads column 0 as a Long; the cast throws ClassCastException for another cursor type, and a
     * null column makes the !! throw NullPointerException.
     */
    val LongFromCursor: (v5.b_2) -> Long = { cursor ->
        val androidCursor = (cursor as u5.a_2).a
        (if (androidCursor.isNull(0)) null else androidCursor.getLong(0))!!
    }

    val StringFromCursor: (v5.b_2) -> String = { cursor ->
        readString(cursor)
    }

    /**
     * Same null rule as LongFromCursor, but reads column 0 as a String; shared by both string
     * lambdas below.
     */
    private fun readString(cursor: v5.b_2): String {
        val androidCursor = (cursor as u5.a_2).a
        val value = if (androidCursor.isNull(0)) null else androidCursor.getString(0)
        return value!!
    }

    val OtherStringFromCursor: (v5.b_2) -> String = { cursor ->
        readString(cursor)
    }

}
