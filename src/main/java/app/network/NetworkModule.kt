package app.network

import app.di.ModuleDefinition
import app.di.SingleDefinition
import dsl.ModuleDsl

/** The network clients: each type that the repositories look up resolves to one client. */
object NetworkModule {
    private val networkModule: ModuleDefinition.() -> Unit = {
        singles[BusLinesGateway::class] = SingleDefinition { BusLinesRepository() }
        singles[BusLinesRepository::class] = SingleDefinition { get<BusLinesGateway>(BusLinesGateway::class) }
        singles[CheckInApi::class] = SingleDefinition { CheckInApi() }
        singles[InspirationApi::class] = SingleDefinition { InspirationApi() }
        singles[NotifyApi::class] = SingleDefinition { NotifyApi() }
        singles[NotifyService::class] = SingleDefinition { get<NotifyApi>(NotifyApi::class) }
        singles[FeedClient::class] = SingleDefinition { FeedClient() }
    }

    @JvmField
    val module: ModuleDefinition = ModuleDsl.module(networkModule)
}
