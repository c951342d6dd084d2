/*
 * Wraps a single province name from a JSON response and converts it, alone or in lists, into the
 * domain Province.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Province

class ProvinceResponse (
    @SerializedName("province") val province : String?
) {

    companion object {

        fun toListProvince(listProvinceResponse : List<ProvinceResponse>) : List<Province> {
            val listProvince = ArrayList<Province>()

            listProvinceResponse.forEach {
                listProvince.add(
                    toProvince(it)
                )
            }

            return listProvince

        }

        /**
         * A missing name becomes an empty string, so each input element still yields one Province
         * even when the server sends null.
         */
        fun toProvince(response : ProvinceResponse) : Province {
            return Province(
                province = response.province ?: ""
            )
        }

    }
}
