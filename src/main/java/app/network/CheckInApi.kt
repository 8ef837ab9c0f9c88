/*
 * Posts a check-in for a pass reference and last name and decodes the reply into a check-in
 * result. Through HttpClientConfigurer3, a non-success status throws instead of being decoded.
 */
package app.network

import app.startup2.DispatchLambda
import com.eltadex.esight.model.models.pass.CheckInRequestNetworkModel
import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel
import com.eltadex.esight.states.RootStateHolder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CheckInApi {
    val client = HttpClient(HttpClientConfigurer3)

    suspend fun checkIn(
        passId: String,
        lastName: String
    ): CheckInResultNetworkModel {
        return client.post {

            setBody(
                CheckInRequestNetworkModel(
                    reference = passId,
                    lastName = lastName
                )
            )

            header("Octo-Capabilities", "octo/checkin, octo/content, octo/cart")
            header("Authorization", "Bearer YOUR_API_TOKEN")
            // Read on each call, so it follows the current zone language.
            header("Accept-Language", RootStateHolder.rootState.zoneState.getLanguagePath())
            // DispatchLambda fills in the path on top of the client's default request URL.
            url { DispatchLambda.checkinLookupPath.invoke(this, it) }

        }.body()
    }
}
