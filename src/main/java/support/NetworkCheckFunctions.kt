package support

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler

// Sets the shared RETRY_COUNT to retry, then tells whether a network is available.
fun setRetryAndCheckNetwork(retry: Int, networkHandler: NetworkHandler): Boolean =
    networkHandler.setRetryAndCheckNetwork(retry)
