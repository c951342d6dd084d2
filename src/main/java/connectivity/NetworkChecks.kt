package connectivity

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

/**
 * Sets the shared retry count, then tells whether a network is available (AppHelpers' connectV1).
 */
fun setRetryAndCheckNetwork(retryCount: Int, networkHandler: NetworkHandler): Boolean =
    networkHandler.setRetryAndCheckNetwork(retryCount)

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
