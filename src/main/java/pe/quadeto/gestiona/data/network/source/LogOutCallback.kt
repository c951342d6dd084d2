/*
 * Acts as the Retrofit callback for the logout request. It ignores every response, whatever its
 * status. It logs the "NetworkHandler" tag and records the throwable through instanceCrash, but
 * only for failures outside the four excluded exception types.
 */
package pe.quadeto.gestiona.data.network.source

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLHandshakeException

import okhttp3.internal.http2.StreamResetException

import pe.quadeto.gestiona.common.instanceCrash
import pe.quadeto.gestiona.data.network.base.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogOutCallback : Callback<BaseResponse<Any>> {
    override fun onFailure(call: Call<BaseResponse<Any>>, throwable: Throwable) {
        // Timeouts, handshake failures, cancellations and stream resets are not reported
        if (throwable !is SocketTimeoutException && throwable !is SSLHandshakeException
            && throwable !is CancellationException && throwable !is StreamResetException
        ) {
            // The tag is logged before the exception is recorded, so it is attached to this
            // report.
            instanceCrash.log("NetworkHandler")
            instanceCrash.recordException(throwable)
        }
    }

    /**
     * An empty body means server-side logout errors are dropped as well.
     */
    override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {}
}
