/*
 * Fetches the public IP address through IpAddressApi and returns it as a
 * Result<IpAddressResponse>. It runs the same guard sequence as the device-token source: a
 * NetworkHandler connectivity check, a guarded API call, then handling of the HTTP outcome. Unlike
 * that source, it reads the success body as a raw string and parses it here with Gson.
 */
package pe.quadeto.gestiona.data.network.source

import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.remote.api.IpAddressApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.response.user.IpAddressResponse
import com.google.gson.Gson

interface RemoteExternalIpAddressDataSource {

    suspend fun getPublicIpAddress(): Result<IpAddressResponse>

    class RemoteExternalIpAddressDataSourceImpl(
        private val api: IpAddressApi,
        private val networkHandler: NetworkHandler
    ) : RemoteExternalIpAddressDataSource {

        override suspend fun getPublicIpAddress(): Result<IpAddressResponse> {

            // Only false short-circuits with FailureNetwork. Any other answer lets the request
            // proceed.
            when (networkHandler.setRetryAndCheckNetwork(retry = 0)) {
                false -> return Result.Failure(FailureNetwork("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente."))
                else -> {}
            }

            // A thrown request returns at once through parseException, so callResponse below is a
            // completed response.
            val callResponse = try {
                api.getPublicIpAddress()
            } catch (exc: Exception) {
                return networkHandler.parseException(exc)
            }

            return try {

                when (callResponse.isSuccessful) {
                    true -> {

                        // string() reads the whole raw body into text once, and that text is then
                        // parsed below.
                        val result = callResponse.body()?.string()

                        when (result != null) {
                            true -> {

                                // A new Gson instance is built per call. Malformed JSON throws
                                // inside the outer try and is handed to parseException.
                                Result.Success(
                                    Gson().fromJson(
                                        result,
                                        IpAddressResponse::class.java
                                    )
                                )
                            }

                            // A 2xx with no body yields the generic FailureNone message rather
                            // than an empty success.
                            false -> {
                                Result.Failure(
                                    FailureNone(message = "Ha ocurrido un problema, vuelva a intentarlo!")
                                )
                            }
                        }
                    }

                    false -> {
                        // For non-2xx codes, the code and the error body text are passed to
                        // analyzeResponseFailure. handleServeResponseJsonDefaultMessage is given
                        // to ifNullOrBlank as the default text.
                        networkHandler.analyzeResponseFailure(
                            code = callResponse.code(),
                            errorResponseAsString = callResponse.errorBody()?.string()
                                .ifNullOrBlank(handleServeResponseJsonDefaultMessage)
                        )
                    }
                }

            } catch (exc: Exception) {
                networkHandler.parseException(exc)
            }
        }
    }
}
