package connectivity

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

/**
 * Network checks made before a request: each sets the shared RETRY_COUNT to retry and tells
 * whether a network is available (NetworkHandler.setRetryAndCheckNetwork).
 */
object ConnectivityChecks {
    fun setRetryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)

    fun isConnected(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)

    fun isNetworkAvailable(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)

    fun retryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)
}
