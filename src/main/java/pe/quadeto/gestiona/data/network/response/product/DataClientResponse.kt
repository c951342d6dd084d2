/*
 * Converts one Gson-decoded page of clients into a DataClient whose paging fields and list are
 * never null.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataClient

class DataClientResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("nextPage")
    val nextPage: Int?,
    @SerializedName("isLastPage")
    val isLastPage: Boolean?,
    @SerializedName("list")
    val listClientResponse: List<ClientResponse>?
) {
    companion object {
        /**
         * Missing page numbers become 0 and a missing isLastPage becomes true, so a response
         * without the flag reads as the final page. A missing list becomes empty.
         */
        fun toDataClient(response: DataClientResponse): DataClient = DataClient(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listClient = response.listClientResponse?.let { listClientResponse ->
                ClientResponse.toListClient(listClientResponse = listClientResponse)
            } ?: emptyList()
        )
    }
}
