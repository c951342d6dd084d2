/*
 * Wraps one device token for a JSON request body.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class DeviceTokenRequest(
    @SerializedName("deviceToken") val deviceToken: String?,
)
