/*
 * Maps a Gson-parsed IP payload to an IpAddress model, using an empty string when the ip field is
 * absent or null.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.IpAddress

class IpAddressResponse(
    @SerializedName("ip")
    val ip: String?
) {
    companion object {
        fun toIpAddress(
            response: IpAddressResponse
        ) : IpAddress = IpAddress(ip = response.ip ?: "")
    }
}
