package pe.quadeto.gestiona.data.network.base

import m9.b_2

open class BaseResponse<out T>(
    @b_2("status") val status: Int?,
    @b_2("message") val message: String?,
    @b_2("data") val data: T,
) {
    /**
     * A null status gives false; 204 gives true, 300 gives false.
     */
    fun isProcessedSuccessfully(): Boolean {
        val success = (200..299)
        return status != null && status in success
    }
}
