/*
 * Maps a geographic district record from the network into District, alone or as a list in the same
 * order.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.District

class DistrictResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("department")
    val department: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("capital")
    val capital: String?
) {
    companion object {
        fun toDistrict(response: DistrictResponse): District = with(response) {
            District(
                id = id.orEmpty(),
                code = code,
                department = department,
                province = province,
                district = district,
                capital = capital
            )
        }
        fun toListDistrict(listDistrictResponse: List<DistrictResponse>): List<District> = listDistrictResponse.map {
            toDistrict(it)
        }
    }
}
