/*
 * Registers the network clients and home documents with the DI container as singles keyed by
 * class. The BusLinesRepository, NotifyService, HomeApi and CityTimezone keys are filled by
 * calling get on another key, so they hand out that key's object rather than building a new one.
 * BusLinesGateway is the key that actually constructs a BusLinesRepository.
 */
package app.network

import app.di.ModuleDefinition
import app.home.HomeApi
import app.home.HomeDocuments
import app.di.SingleDefinition
import app.timezone.CityTimezone
import dsl.ModuleDsl

/**
 * The network clients and the home documents: each type that the repositories look up resolves to
 * one instance.
 */
object NetworkModule {
    @JvmField
    val declarations: ModuleDefinition.() -> Unit = {
        singles[BusLinesGateway::class] = SingleDefinition { BusLinesRepository() }
        singles[BusLinesRepository::class] = SingleDefinition { get<BusLinesGateway>(BusLinesGateway::class) }
        singles[CheckInApi::class] = SingleDefinition { CheckInApi() }
        singles[InspirationApi::class] = SingleDefinition { InspirationApi() }
        singles[NotifyApi::class] = SingleDefinition { NotifyApi() }
        singles[NotifyService::class] = SingleDefinition { get<NotifyApi>(NotifyApi::class) }
        singles[FeedClient::class] = SingleDefinition { FeedClient() }
        singles[HomeDocuments::class] = SingleDefinition { HomeDocuments() }
        singles[HomeApi::class] = SingleDefinition { get<HomeDocuments>(HomeDocuments::class) }
        singles[CityTimezone::class] = SingleDefinition { get<HomeDocuments>(HomeDocuments::class) }
    }

    @JvmField
    val module: ModuleDefinition = ModuleDsl.module(declarations)
}
