/*
 * Decodes a ubigeo record with its code and its department, province, district and capital names,
 * and converts single records or lists into the Ubigeo model.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.Ubigeo
import com.google.gson.annotations.SerializedName

class UbigeoResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("capital") val capital: String?
) {

    companion object {
        /**
         * Converts each record in input order into a list presized to the input size, so an empty
         * input returns an empty list.
         */
        fun toListUbigeo(listUbigeoResponse: List<UbigeoResponse>): List<Ubigeo> {
            val list: MutableList<Ubigeo> = ArrayList(listUbigeoResponse.size)
            for (ubigeoResponse in listUbigeoResponse) {
                list.add(toUbigeo(ubigeoResponse))
            }
            return list
        }

        /**
         * Only id gets a default, an empty string, and code and the place names stay null when
         * absent.
         */
        fun toUbigeo(response: UbigeoResponse) = Ubigeo(
            id = response.id ?: "",
            code = response.code,
            department = response.department,
            province = response.province,
            district = response.district,
            capital = response.capital
        )
    }

}
