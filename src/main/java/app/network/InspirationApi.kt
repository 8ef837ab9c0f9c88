/*
 * Fetches the first five inspiration items for the current city through its own Ktor client built
 * with HttpClientConfigurer2. The city is found by matching the root state's city info against
 * CityCatalog ids, and the JSON reply is decoded as InspirationResponse.
 */
package app.network

import app.cities.CityCatalog
import com.eltadex.esight.model.models.routes.InspirationResponse
import com.eltadex.esight.states.RootStateHolder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

class InspirationApi {
    private val client = HttpClient(HttpClientConfigurer2)

    suspend fun fetchInspiration(baseUrl: String): List<InspirationData> {
        val response = HttpStatement(
            HttpRequestBuilder().apply {
                url {

                    // With no matching city, gid stays null and the query string carries gid=null.
                    val gid = CityCatalog.cities.firstOrNull {
                        it.id == RootStateHolder.rootState.getCity2()?.info
                    }

                    encodedPath = "$baseUrl/restapi/list/inspiration?gid=${gid?.slug}&limit=5&offset=0"
                }
                method = HttpMethod.Get
            },
            client
        )
            .execute()
            .body<InspirationResponse>()

        return response.items
    }
}
