/*
 * Parcelable page of client results with paging markers; clients can be wrapped as group entries,
 * and the factory supplies first-page defaults.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataClient(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listClient: List<Client>
) : Parcelable {
    /**
     * Wraps each client in a group entry tagged with the same fixed type string, keeping list
     * order.
     */
    fun createListGroupByClient() = listClient.map {
        GroupByClient.createGroupByClient("ITEM_CLIENT", client = it)
    }

    companion object {
        /**
         * Defaults give page one, next page one, not last, and no clients.
         */
        fun createDataClient(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listClient: List<Client> = emptyList()
        ) = DataClient(currentPage, nextPage, isLastPage, listClient)
    }
}
