/*
 * Deprecated interceptor that logs which session values are present, then adds JSON,
 * Authorization, ipClient, companyId and storeId headers from the SessionStore to every request.
 * TokenInterceptorV3 sends the same headers without companyId and storeId.
 */
package pe.quadeto.gestiona.data.network.remote.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import pe.quadeto.gestiona.common.util.DeviceUtil
import session.SessionStore
import timber.log.Timber

@Deprecated("")
class TokenInterceptorV2(private val preferences: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Token values are masked so they never reach the log
        Timber.tag("HEADER-SERVICE-TOKEN")
        // Timber.tag applies only to the next log call, so each tag must stay directly before its
        // Timber.d.
        Timber.d(if (preferences.serviceToken.isNullOrEmpty()) "" else "****")

        Timber.tag("HEADER-DEVICE-TOKEN")
        Timber.d(if (preferences.deviceToken.isNullOrEmpty()) "" else "****")

        Timber.tag("HEADER-IP-ADDRESS")
        Timber.d("M")

        Timber.tag("HEADER-COMPANY-ID")
        // Unlike the tokens, companyId and storeId are logged as they are.
        Timber.d(preferences.companyId)

        Timber.tag("HEADER-STORE-ID")
        Timber.d(preferences.storeId)

        return with(chain) {
            val request = request().newBuilder().apply {
                //Headers
                header("Content-Type", "application/json")
                header("Accept", "application/json")
                header("Authorization", DeviceUtil.concatToken(preferences.serviceToken))
                header("ipClient", "M")
                // A missing companyId or storeId is sent as an empty header rather than dropped,
                // because header() takes a non-null value.
                header("companyId", preferences.companyId ?: "")
                header("storeId", preferences.storeId ?: "")
            }.build()
            proceed(request)
        }
    }

}
