/*
 * Turns one Gson-parsed page of JalbeVia entries into DataJalbeVia, delegating the list conversion
 * to JalbeViaResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataJalbeVia

class DataJalbeViaResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listJalbeViaResponse: List<JalbeViaResponse>?
) {
    companion object {
        /**
         * Null page numbers become 0 and a null isLastPage becomes true, so an absent flag marks
         * the last page; a null list stays null.
         */
        fun toDataJalbeVia(response: DataJalbeViaResponse) = DataJalbeVia(
            response.currentPage ?: 0,
            response.nextPage ?: 0,
            response.isLastPage ?: true,
            response.listJalbeViaResponse?.let {
                JalbeViaResponse.toListJalbeVia(it)
            }
        )
    }
}
