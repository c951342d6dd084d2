package pe.quadeto.gestiona.data.network.base

import com.google.gson.annotations.SerializedName

/**
 * Error body of a non-2xx reply: the text for the user and the server's error description.
 */
class ErrorResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("error") val error: String?,
)
