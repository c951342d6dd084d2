package connectivity

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

/**
 * Same check as setRetryAndCheckNetwork: sets the shared RETRY_COUNT, then tells whether a network
 * is available.
 */
object NetworkChecks {
    fun setRetryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
        connectivity.setRetryAndCheckNetwork(retry, networkHandler)

    fun isNetworkAvailable(retry: Int, networkHandler: NetworkHandler): Boolean =
        connectivity.setRetryAndCheckNetwork(retry, networkHandler)
}

fun canRetryAndNetworkOn(retry: Int, networkHandler: NetworkHandler): Boolean =
    setRetryAndCheckNetwork(retry, networkHandler)
