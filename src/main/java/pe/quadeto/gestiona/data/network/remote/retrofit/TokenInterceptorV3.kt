/*
 * Logs whether a service token is set, then adds the JSON headers, an Authorization value built by
 * DeviceUtil.concatToken from the session's service token, and a fixed ipClient header to each
 * request.
 */
package pe.quadeto.gestiona.data.network.remote.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore
import timber.log.Timber

class TokenInterceptorV3(private val preferences: SessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Token value is masked so it never reaches the log
        Timber.tag("HEADER-SERVICE-TOKEN")
        Timber.d(if (preferences.serviceToken.isNullOrEmpty()) "" else "****")

        Timber.tag("HEADER-IP-ADDRESS")
        Timber.d("M")

        return with(chain) {
            val request = request().newBuilder().apply {
                //Headers
                header("Content-Type", "application/json")
                header("Accept", "application/json")
                // The token is read from the SessionStore on each request, so a newly stored token
                // takes effect on the next call without rebuilding the client.
                header("Authorization", DeviceUtil.concatToken(preferences.serviceToken))
                header("ipClient", "M")
            }.build()
            proceed(request)
        }
    }
}
