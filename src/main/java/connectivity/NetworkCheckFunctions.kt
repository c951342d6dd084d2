package connectivity

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

// Set the shared RETRY_COUNT to retry, then tell whether a network is available.
fun setRetryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
    networkHandler.setRetryAndCheckNetwork(retry)

fun canRetryAndNetworkOn(retry: Int, networkHandler: NetworkHandler): Boolean =
    networkHandler.setRetryAndCheckNetwork(retry)
