package connectivity

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

/**
 * Network checks made before a request: each sets the shared RETRY_COUNT to retry and tells
 * whether a network is available (setRetryAndCheckNetwork).
 */
object ConnectivityChecks {
    fun setRetryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
        connectivity.setRetryAndCheckNetwork(retry, networkHandler)

    fun isConnected(retry: Int, networkHandler: NetworkHandler): Boolean =
        connectivity.setRetryAndCheckNetwork(retry, networkHandler)

    fun isNetworkAvailable(retry: Int, networkHandler: NetworkHandler): Boolean =
        connectivity.setRetryAndCheckNetwork(retry, networkHandler)

    fun retryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
        connectivity.setRetryAndCheckNetwork(retry, networkHandler)
}
