/*
 * Wraps a paged TelneRelResponse list and converts it to DataTelneRel. Absent page numbers become
 * 0, and an absent isLastPage becomes true.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataTelneRel

class DataTelneRelResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listTelneRelResponse: List<TelneRelResponse>?
) {
    companion object {
        fun toDataTelneRel(response: DataTelneRelResponse) = DataTelneRel(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listTelneRel = response.listTelneRelResponse?.let {
                // Item conversion is delegated to TelneRelResponse and runs only for a non-null
                // list, so without "list" listTelneRel stays null.
                TelneRelResponse.toListTelneRel(it)
            }
        )
    }
}
