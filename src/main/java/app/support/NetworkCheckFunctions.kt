package app.support

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

// Sets the shared RETRY_COUNT to retry, then tells whether a network is available (as connectV1).
fun setRetryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
    networkHandler.setRetryAndCheckNetwork(retry)

/**
 * The network checks of the data sources. Each sets the shared RETRY_COUNT to retry and tells
 * whether a network is available, as connectV1 does.
 */
object AppHelpers {
    fun setRetryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)

    fun isNetworkAvailable(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)

    fun isConnected(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)

    fun appCheckRetryAndNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
        networkHandler.setRetryAndCheckNetwork(retry)
}
