/*
 * Sets the JSON Content-Type and Accept headers on every request before passing it down the chain.
 */
package pe.quadeto.gestiona.data.network.remote.retrofit

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return with(chain) {
            // header() replaces any value already set under the same name.
            val request = request().newBuilder().apply {
                //Headers
                header("Content-Type", "application/json")
                header("Accept", "application/json")
            }.build()
            proceed(request)
        }
    }

}
