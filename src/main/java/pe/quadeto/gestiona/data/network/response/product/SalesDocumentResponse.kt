/*
 * Decodes a sales document line made of a description and a quantity, and converts single entries
 * or whole lists into SalesDocument, keeping list order.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.SalesDocument
import com.google.gson.annotations.SerializedName

class SalesDocumentResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("quantity") val quantity: String?,
) {

    companion object {
        fun toListSalesDocument(listSalesDocumentResponse: List<SalesDocumentResponse>): List<SalesDocument> {
            val list: MutableList<SalesDocument> = ArrayList(listSalesDocumentResponse.size)
            for (salesDocumentResponse in listSalesDocumentResponse) {
                list.add(toSalesDocument(salesDocumentResponse))
            }
            return list
        }

        /**
         * A missing description or quantity becomes an empty string, so the model never receives
         * null for these two fields.
         */
        fun toSalesDocument(response: SalesDocumentResponse): SalesDocument {
            return SalesDocument(
                description = response.description ?: "",
                quantity = response.quantity ?: "",
            )
        }
    }

}
