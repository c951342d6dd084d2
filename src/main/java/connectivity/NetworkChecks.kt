package connectivity

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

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
