/*
 * Default-request callback that sets the request URL through a CmsUrlConfig built around this same
 * builder.
 */
package app.network

import io.ktor.client.plugins.DefaultRequest

object CmsClientSetup : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(defaultRequestBuilder: DefaultRequest.DefaultRequestBuilder) {
        defaultRequestBuilder.url(CmsUrlConfig(defaultRequestBuilder))
    }
}
