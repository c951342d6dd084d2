package connectivity

import pe.quadeto.gestiona.common.RETRY_COUNT
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

/**
 * Sets the shared retry count, then tells whether a network is available (AppHelpers' connectV1).
 */
fun setRetryAndCheckNetwork(retryCount: Int, networkHandler: NetworkHandler): Boolean {
    // The shared retry count is updated before the check, so it changes even when no network is
    // available.
    RETRY_COUNT = retryCount
    return networkHandler.connectionUtils.isNetworkAvailable()
}

/**
 * Same checks as ConnectivityChecks: set the shared RETRY_COUNT, then tell whether a network is
 * available.
 */
object NetworkChecks {
    fun setRetryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)

    fun isNetworkAvailable(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)
}

fun canRetryAndNetworkOn(retry: Int, networkHandler: NetworkHandler): Boolean =
    setRetryAndCheckNetwork(retry, networkHandler)
