/*
 * Carries one edit-history entry of a purchase, with document type, code and creation time, from
 * JSON into the domain PurchaseHistory. PurchaseResponse uses toListPurchaseHistory for its nested
 * edit history list.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PurchaseHistory

class PurchaseHistoryResponse (
    @SerializedName("documentType") val documentType : String?,
    @SerializedName("documentCode") val documentCode : String?,
    @SerializedName("createdAt") val createdAt : String?
) {

    companion object {


        fun toListPurchaseHistory(listPurchaseHistoryResponse : List<PurchaseHistoryResponse>) : List<PurchaseHistory> {

            // map keeps order and length; an empty list gives an empty list.
            return listPurchaseHistoryResponse.map {
                toPurchaseHistory(it)
            }

        }

        /**
         * Fields are copied as they are, with no empty-string defaults, so nulls reach the domain
         * object.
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
