/*
 * Converts one Gson-decoded page of districts into DataDistrict, with each entry mapped by
 * DistrictResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataDistrict

class DataDistrictResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("nextPage")
    val nextPage: Int?,
    @SerializedName("isLastPage")
    val isLastPage: Boolean?,
    @SerializedName("list")
    val listDistrictResponse: List<DistrictResponse>?
) {

    companion object {

        /**
         * A response with no paging fields gives currentPage 0, nextPage 0 and isLastPage true. A
         * missing list stays null, while a present one is mapped and copied into a new mutable
         * list.
         */
        fun toDataDistrict(response: DataDistrictResponse): DataDistrict = DataDistrict(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listDistrict = response.listDistrictResponse?.let { listDistrictResponse ->
                DistrictResponse.toListDistrict(listDistrictResponse = listDistrictResponse).toMutableList()
            }
        )
    }
}
