/*
 * Generic envelope for server replies: a status code, a message and a payload of type T read from
 * the keys status, message and data.
 */
package pe.quadeto.gestiona.data.network.base

import com.google.gson.annotations.SerializedName

open class BaseResponse<out T>(
    @SerializedName("status") val status: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T,
) {
    /**
     * For example, status 204 gives true, while 301 or a null status gives false.
     */
    fun isProcessedSuccessfully(): Boolean {
        val success = (200..299)
        return status != null && status in success
    }
}
