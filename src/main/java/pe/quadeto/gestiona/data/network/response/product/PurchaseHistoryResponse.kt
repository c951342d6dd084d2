package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.PurchaseHistory

class PurchaseHistoryResponse (
    @b_2("documentType") val documentType : String?,
    @b_2("documentCode") val documentCode : String?,
    @b_2("createdAt") val createdAt : String?
) {

    companion object {


        /**
         * Same order and length as the input; empty in, empty out.
         */
        fun toListPurchaseHistory(listPurchaseHistoryResponse : List<PurchaseHistoryResponse>) : List<PurchaseHistory> {

            return listPurchaseHistoryResponse.map {
                toPurchaseHistory(it)
            }

        }

        /**
         * Unlike most mappers in this package, nulls pass through unchanged and no field gets a
         * default.
         */
        fun toPurchaseHistory(response : PurchaseHistoryResponse) : PurchaseHistory {
            return PurchaseHistory(
                documentType = response.documentType,
                documentCode = response.documentCode,
                createdAt = response.createdAt
            )
        }

    }
}
