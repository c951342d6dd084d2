/*
 * Turns Retrofit calls into the app's Result type. Each handle function first checks the network
 * through ConnectionUtils, then runs the request lambda it was given. It returns a Success with
 * the body, or a Failure whose subtype and Spanish text depend on the HTTP status, on the status
 * inside a BaseResponse envelope, or on the exception that was thrown. Non-2xx responses go
 * through analyzeResponseFailure, which reads the error body as ErrorResponse JSON, and exceptions
 * go through parseException. handleServeResponseBody hands back the raw ResponseBody, while
 * handleServeResponseJSON parses the body with Gson into a reified type. Every handle function
 * first writes the shared mutable RETRY_COUNT.
 */
package pe.quadeto.gestiona.data.network.remote.retrofit

import com.google.gson.Gson

import okhttp3.ResponseBody

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLHandshakeException

import okhttp3.internal.http2.StreamResetException

import pe.quadeto.gestiona.common.RETRY_COUNT
import pe.quadeto.gestiona.common.instanceCrash
import pe.quadeto.gestiona.common.ktx.concatCodeError
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.FailureConflict
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureJobCancellation
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailurePayloadTooLarge
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureServer
import pe.quadeto.gestiona.common.platform.FailureTimeout
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.base.ErrorResponse
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils

import retrofit2.Response

/**
 * Apart from its constant texts, the only state is connectionUtils, which every method asks
 * afresh, so availability reflects the moment of the call.
 */
class NetworkHandler(val connectionUtils: ConnectionUtils) {

	/**
	 * The mapping code below repeats these texts as literals instead of reading the constants, so
	 * changing a constant alone changes only what reads it by name, such as the
	 * handleServerResponseMessage fields.
	 */
	companion object {
		const val badRequestMessage = "El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente"
		const val unauthorizedMessage = "Su sesión ha expirado. Por favor vuelva a iniciar sesión."
		const val makePaymentMessage = "El contenido solicitado no está disponible hasta que el cliente realice un pago."
		const val forbiddenMessage = "¡Acceso denegado!"
		const val conflictMessage = "La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino"
		const val payloadTooLargeMessage = "La solicitud es mayor que los límites definidos por el servidor"
		const val detectedMessage = "El servidor no pudo procesar la información en este momento, vuelva a intentarlo."
		const val badGatewayMessage = "El servidor no está disponible en este momento, vuelva a intentarlo."
		const val serverErrorMessage = "El servidor no está disponible en este momento, vuelva a intentarlo."
		const val serviceUnavailableMessage = "El servidor no está disponible en este momento, vuelva a intentarlo."
		const val defaultErrorMessage = ""
	}

	// The texts of handleServerResponse by status: 400, 401, 402, 403, 409, 413, 500, 502, 503 and
	// any other. The fallback stands for an empty error body.
	val handleServerResponseMessage1 = badRequestMessage
	val handleServerResponseMessage2 = unauthorizedMessage
	val handleServerResponseMessage3 = makePaymentMessage
	val handleServerResponseMessage4 = forbiddenMessage
	val handleServerResponseMessage5 = conflictMessage
	val handleServerResponseMessage6 = payloadTooLargeMessage
	val handleServerResponseMessage7 = detectedMessage
	val handleServerResponseMessage8 = badGatewayMessage
	val handleServerResponseMessage9 = serviceUnavailableMessage
	val handleServerResponseMessage10 = serverErrorMessage
	val handleServerResponseFallback = ""

	/**
	 * Sets the shared RETRY_COUNT to retry and tells whether a network is available, as the
	 * handle functions below do before a request.
	 */
	fun setRetryAndCheckNetwork(retry: Int = 0): Boolean {
		// The write happens before the availability check, so RETRY_COUNT is set even when the
		// method then returns false.
		RETRY_COUNT = retry
		return connectionUtils.isNetworkAvailable()
	}

	/**
	 * A getter with no backing field: each read queries connectionUtils again, the same as
	 * isConnectedInternet().
	 */
	val isConnected: Boolean
		get() = connectionUtils.isNetworkAvailable()

	fun isConnectedInternet(): Boolean = connectionUtils.isNetworkAvailable()

	/**
	 * Maps a non-2xx HTTP status and its raw error body to a Failure subtype. Codes 400, 401, 402,
	 * 403, 409, 413, 500, 502 and 503 each have a branch, and any other code takes the final
	 * block. Each branch reads the body as ErrorResponse and uses its message and error fields,
	 * falling back to the branch's default text. Example: 409 with body {"message":"Stock
	 * agotado"} gives FailureConflict built from that text and 409 via concatCodeError, with a
	 * Throwable holding the conflict default because error is absent.
	 */
	fun analyzeResponseFailure(code: Int, errorResponseAsString: String): Result.Failure {
		if (code == 400) return try {
			// Gson returns null for an empty body, so error is nullable and the safe calls below
			// lead to the default texts; malformed JSON throws instead and lands in the catch.
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente" }
			Result.Failure(FailureBadRequest(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente" })
			))
		} catch (e: Exception) {
			// The catch path builds the failure from the default text alone, without the Throwable
			// the parsed path attaches.
			Result.Failure(FailureBadRequest("El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente".concatCodeError(code)))
		}

		if (code == 401) return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "Su sesión ha expirado. Por favor vuelva a iniciar sesión." }
			Result.Failure(FailureUnauthorized(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "Su sesión ha expirado. Por favor vuelva a iniciar sesión." })
			))
		} catch (e: Exception) {
			Result.Failure(FailureUnauthorized("Su sesión ha expirado. Por favor vuelva a iniciar sesión.".concatCodeError(code)))
		}

		if (code == 402) return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "El contenido solicitado no está disponible hasta que el cliente realice un pago." }
			Result.Failure(FailureMakePayment(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "El contenido solicitado no está disponible hasta que el cliente realice un pago." })
			))
		} catch (e: Exception) {
			Result.Failure(FailureMakePayment("El contenido solicitado no está disponible hasta que el cliente realice un pago.".concatCodeError(code)))
		}

		if (code == 403) return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "¡Acceso denegado!" }
			Result.Failure(FailureForbidden(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "¡Acceso denegado!" })
			))
		} catch (e: Exception) {
			Result.Failure(FailureForbidden("¡Acceso denegado!".concatCodeError(code)))
		}

		if (code == 409) return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino" }
			Result.Failure(FailureConflict(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino" })
			))
		} catch (e: Exception) {
			Result.Failure(FailureConflict("La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino".concatCodeError(code)))
		}

		if (code == 413) return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "La solicitud es mayor que los límites definidos por el servidor" }
			Result.Failure(FailurePayloadTooLarge(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "La solicitud es mayor que los límites definidos por el servidor" })
			))
		} catch (e: Exception) {
			Result.Failure(FailurePayloadTooLarge("La solicitud es mayor que los límites definidos por el servidor".concatCodeError(code)))
		}

		// 500 maps to FailureDetected, while 502, 503 and every unlisted code map to FailureServer
		// with the same unavailable text.
		if (code == 500) return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "El servidor no pudo procesar la información en este momento, vuelva a intentarlo." }
			Result.Failure(FailureDetected(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "El servidor no pudo procesar la información en este momento, vuelva a intentarlo." })
			))
		} catch (e: Exception) {
			Result.Failure(FailureDetected("El servidor no pudo procesar la información en este momento, vuelva a intentarlo.".concatCodeError(code)))
		}

		if (code == 502) return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." }
			Result.Failure(FailureServer(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." })
			))
		} catch (e: Exception) {
			Result.Failure(FailureServer("El servidor no está disponible en este momento, vuelva a intentarlo.".concatCodeError(code)))
		}

		if (code == 503) return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." }
			Result.Failure(FailureServer(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." })
			))
		} catch (e: Exception) {
			Result.Failure(FailureServer("El servidor no está disponible en este momento, vuelva a intentarlo.".concatCodeError(code)))
		}

		// Reached for every code not matched above, such as 404 or 504.
		return try {
			val error = Gson().fromJson(errorResponseAsString, ErrorResponse::class.java)
			val message = error?.message.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." }
			Result.Failure(FailureServer(
				message.concatCodeError(code),
				Throwable(error?.error.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." })
			))
		} catch (e: Exception) {
			// Only in this fallback does a parse failure change the failure type: an unparseable
			// body gives FailureNone with a generic message rather than FailureServer.
			Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!".concatCodeError(code)))
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun handleServeResponseBody(task: () -> Response<ResponseBody>):
			Result<ResponseBody> {
		// Resets the shared counter at the start of every call, before the network check, so it is
		// zero even when the call returns FailureNetwork.
		RETRY_COUNT = 0

		// Without a network the task lambda is never invoked.
		return if (connectionUtils.isNetworkAvailable()) {
			try {
				// Any exception the lambda throws, or that reading the error body throws, is
				// caught below and handed to parseException rather than propagating.
				val response = task.invoke()
				val httpResponseInfo = response.raw()
				if (httpResponseInfo.isSuccessful) {
					// The return inside the elvis leaves the whole function, so a successful
					// status with a null body yields FailureNone instead of a Success.
					Result.Success(

						response.body() as ResponseBody?
							?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
					)
				} else {
					// When errorBody() is null or its text is blank, an empty string is passed, so
					// analyzeResponseFailure falls back to its default messages.
					analyzeResponseFailure(
						httpResponseInfo.code,
						response.errorBody()?.string().ifNullOrBlank { "" }
					)
				}
			} catch (e: Exception) {
				parseException(e)
			}
		} else {
			Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
		}
	}

	@Suppress("UNCHECKED_CAST")
	inline fun <reified T> handleServeResponseJSON(task: () -> Response<ResponseBody>): Result<T> {
		RETRY_COUNT = 0

		return if (connectionUtils.isNetworkAvailable()) {
			try {
				val response = task.invoke()
				val httpResponseInfo = response.raw()
				if (httpResponseInfo.isSuccessful) {
					val genericResponse = response.body() as ResponseBody?
						?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
					val jsonObject = Gson()
					// The whole body is read into one string and parsed. A malformed body throws
					// JsonSyntaxException, which parseException sends through its else branch to
					// FailureNone. T::class.java carries no type arguments, so a generic T reaches
					// Gson as its raw class.
					val jsonObjectParsed = jsonObject.fromJson(genericResponse.string(), T::class.java)
					Result.Success(jsonObjectParsed)
				} else {
					analyzeResponseFailure(
						httpResponseInfo.code,
						response.errorBody()?.string().ifNullOrBlank { "" }
					)
				}
			} catch (e: Exception) {
				parseException(e)
			}
		} else {
			Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun <T> handleServerResponse(task: () -> Response<BaseResponse<T>>): Result<BaseResponse<T>> {
		RETRY_COUNT = 0

		return if (connectionUtils.isNetworkAvailable()) {
			try {
				val response = task.invoke()
				val httpResponseInfo = response.raw()
				if (httpResponseInfo.isSuccessful) {
					val resp = response.body() as BaseResponse<T>?
						?: return Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
					val status = resp.status
					if (resp.isProcessedSuccessfully()) {
						Result.Success(resp)
					} else {
						// Example: HTTP 200 with status 401 and a blank message yields
						// FailureUnauthorized from the session-expired text and 401 via
						// concatCodeError.
						when (status) {
							// A rejected envelope with no status gives the generic FailureNone,
							// with no code appended.
							null -> {
								Result.Failure(FailureNone("Ha ocurrido un problema, vuelva a intentarlo!"))
							}
							400 -> {
								Result.Failure(FailureBadRequest(
									message = resp.message.ifNullOrBlank { "El servidor no puede procesar la petición debido a algo que es percibido como un error del cliente" }.concatCodeError(status)))
							}
							401 -> {
								Result.Failure(FailureUnauthorized(resp.message.ifNullOrBlank { "Su sesión ha expirado. Por favor vuelva a iniciar sesión." }.concatCodeError(status)))
							}
							402 -> {
								Result.Failure(FailureMakePayment(resp.message.ifNullOrBlank { "El contenido solicitado no está disponible hasta que el cliente realice un pago." }.concatCodeError(status)))
							}
							403 -> {
								Result.Failure(FailureForbidden(resp.message.ifNullOrBlank { "¡Acceso denegado!" }.concatCodeError(status)))
							}
							409 -> {
								Result.Failure(FailureConflict(resp.message.ifNullOrBlank { "La solicitud no pudo completarse debido a un conflicto con el estado actual del recurso de destino" }.concatCodeError(status)))
							}
							413 -> {
								Result.Failure(FailurePayloadTooLarge(resp.message.ifNullOrBlank { "La solicitud es mayor que los límites definidos por el servidor" }.concatCodeError(status)))
							}
							500 -> {
								Result.Failure(FailureDetected(resp.message.ifNullOrBlank { "El servidor no pudo procesar la información en este momento, vuelva a intentarlo." }.concatCodeError(status)))
							}
							502 -> {
								Result.Failure(FailureServer(resp.message.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." }.concatCodeError(status)))
							}
							503 -> {
								Result.Failure(FailureServer(resp.message.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." }.concatCodeError(status)))
							}
							else -> {
								Result.Failure(FailureServer(resp.message.ifNullOrBlank { "El servidor no está disponible en este momento, vuelva a intentarlo." }.concatCodeError(status)))
							}
						}
					}
				} else {
					// Non-2xx HTTP codes skip the envelope entirely and are judged only by the
					// error body, as in the other handlers.
					analyzeResponseFailure(
						httpResponseInfo.code,
						response.errorBody()?.string().ifNullOrBlank { "" }

					)
				}
			} catch (e: Exception) {
				parseException(e)
			}
		} else {
			Result.Failure(FailureNetwork("Por favor verifique su conexión a internet e inténtelo nuevamente."))
		}
	}

	/**
	 * Turns a thrown exception into a Failure by its runtime type; the stack trace prints only
	 * when DeviceUtil.isDebug() is true.
	 */
	fun parseException(throwable: Throwable): Result.Failure {
		if (DeviceUtil.isDebug()) {
			throwable.printStackTrace()
		}

		// None of the four listed types subclasses another, so branch order does not change the
		// result. Coroutine cancellation arrives here too, since on the JVM the coroutine
		// CancellationException is this java.util.concurrent class, and it comes back as
		// FailureJobCancellation rather than being rethrown.
		return when (throwable) {
			is SocketTimeoutException -> Result.Failure(
				FailureTimeout(
					"No se pudo comunicar con el servidor, vuelva a intentarlo."
				)
			)

			is SSLHandshakeException -> Result.Failure(
				FailureSecureConnection("No se ha podido establecer una conexión segura con el servidor.")
			)

			is CancellationException -> Result.Failure(FailureJobCancellation("Tarea cancelada"))
			is StreamResetException -> Result.Failure(FailureServer("La solicitud ha superado los limites del servidor, vuelva a intentarlo."))

			else -> {
				// Everything else, such as UnknownHostException or a Gson parse error, lands here.
				// Only this branch calls instanceCrash, first with the class name and then with
				// the throwable, before returning the generic FailureNone.
				instanceCrash.a("NetworkHandler")
				instanceCrash.b(throwable)
				Result.Failure(FailureNone("¡Ha ocurrido un error!"))
			}
		}
	}

}
