/*
 * NetworkHandler is built with a ConnectionUtils whose availability is fixed per test. It is then
 * fed a status and body directly, an exception, or a real Retrofit call wrapped by
 * handleServerResponse. Calls are answered by an OkHttp interceptor that builds the reply itself,
 * so the status and body are exactly the ones given. Each test casts the Result to Result.Failure
 * and checks the exception class and its message, which is the server's text or a fixed Spanish
 * text followed by the status in parentheses.
 */
package pe.quadeto.gestiona.data.network.remote.retrofit

import android.app.Application
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.FailureConflict
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureTimeout
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.remote.api.SessionApi
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// How backend answers become the app's Failure types (NetworkHandler), which every data source uses.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkHandlerTest {

    /**
     * Only isNetworkAvailable is overridden; with false, a call whose reply would be a 200 still
     * ends as FailureNetwork, as timeoutAndNoNetwork shows.
     */
    private fun handler(online: Boolean) = NetworkHandler(object : ConnectionUtils {
        override fun isNetworkAvailable() = online
    })

    // A SessionApi whose every call gets the given status and JSON body, built by an interceptor.
    private fun sessionApi(code: Int, json: String): SessionApi {
        // The interceptor never calls chain.proceed, so no connection is opened. OkHttp's
        // Response.Builder needs the request, protocol, code and message, and build() throws if
        // one is missing.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("HTTP $code")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // Retrofit needs a base URL ending in "/"; the host is never contacted because the
        // interceptor answers first.
        return Retrofit.Builder().baseUrl("https://portal.example/integrador/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(SessionApi::class.java)
    }

    /**
     * On a success Result the cast throws, which fails the test.
     */
    private fun failureOf(result: Result<*>): Exception = (result as Result.Failure).exception

    @Test
    fun badRequestCarriesTheServerMessageAndCode() {
        // The server's message gets the status appended: "El RUC no es válido" becomes "El RUC no
        // es válido (400)".
        val failure = failureOf(handler(true).analyzeResponseFailure(400, """{"message":"El RUC no es válido","error":"Bad Request"}"""))
        assertTrue(failure is FailureBadRequest)
        assertEquals("El RUC no es válido (400)", failure.message)
    }

    @Test
    fun unauthorizedWithoutBodyAsksToLogInAgain() {
        // With an empty body there is no server text, so the fixed session-expired message with
        // "(401)" is expected.
        val failure = failureOf(handler(true).analyzeResponseFailure(401, ""))
        assertTrue(failure is FailureUnauthorized)
        assertEquals("Su sesión ha expirado. Por favor vuelva a iniciar sesión. (401)", failure.message)
    }

    @Test
    fun forbiddenAndConflictFromTheHttpReply() {
        // runBlocking runs the suspending SessionApi call inside the handler's plain block.
        val forbidden = handler(true).handleServerResponse { runBlocking { sessionApi(403, "{}").getTermsAndConditions() } }
        assertTrue(failureOf(forbidden) is FailureForbidden)
        val conflict = handler(true).handleServerResponse {
            runBlocking { sessionApi(409, """{"message":"La serie ya existe"}""").getTermsAndConditions() }
        }
        // For 409, the body's message plus " (409)" is expected.
        assertEquals("La serie ya existe (409)", failureOf(conflict).message)
        assertTrue(failureOf(conflict) is FailureConflict)
    }

    @Test
    fun statusInsideA200BodyIsMappedToo() {
        // The HTTP code is 200, but the body's status field of 403 is mapped to FailureForbidden;
        // with a null message, the fixed access-denied text is used.
        val result = handler(true).handleServerResponse {
            runBlocking { sessionApi(200, """{"status":403,"message":null,"data":null}""").getTermsAndConditions() }
        }
        assertTrue(failureOf(result) is FailureForbidden)
        assertEquals("¡Acceso denegado! (403)", failureOf(result).message)
    }

    @Test
    fun timeoutAndNoNetwork() {
        // The exception is mapped directly, with no HTTP reply involved.
        assertTrue(failureOf(handler(true).parseException(SocketTimeoutException())) is FailureTimeout)
        val offline = handler(false).handleServerResponse { runBlocking { sessionApi(200, "{}").getTermsAndConditions() } }
        assertTrue(failureOf(offline) is FailureNetwork)
    }
}
