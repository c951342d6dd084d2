/*
 * Wraps a paged province response and maps it to DataProvince. A null page number becomes 0, and a
 * null isLastPage becomes true.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataProvince

class DataProvinceResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listProvinceResponse: List<ProvinceResponse>?
) {
    companion object {
        fun toDataProvince(response: DataProvinceResponse) = DataProvince(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listProvince = response.listProvinceResponse?.let {
                // ProvinceResponse converts each item, and when the list is absent the model's
                // listProvince is left null instead of empty.
                ProvinceResponse.toListProvince(it)
            }
        )
    }
}
