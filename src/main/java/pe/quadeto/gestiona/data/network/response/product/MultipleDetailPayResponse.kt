/*
 * Turns the list read from the "pay" key into a MultipleDetailPay that holds a mutable pay list.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.MultipleDetailPay

class MultipleDetailPayResponse(
    @SerializedName("pay")
    val listNotebookPayResponse: List<PayResponse>?
) {
    companion object {
        /**
         * A missing list becomes an empty mutable list, so listPay is never null.
         */
        fun toMultipleDetailPay(response: MultipleDetailPayResponse) = MultipleDetailPay(
            listPay = response.listNotebookPayResponse?.let { PayResponse.mapToListPay(it).toMutableList() } ?: mutableListOf()
        )
    }
}
