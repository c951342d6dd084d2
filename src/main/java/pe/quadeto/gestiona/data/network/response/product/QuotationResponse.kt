/*
 * Turns a quotation's id, code and book id from JSON into the domain Quotation.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Quotation

class QuotationResponse (
    @SerializedName("id") val id: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("quotationBookId") val quotationBookId: String?
) {

    companion object {
        /**
         * Each missing field becomes an empty string, so the Quotation always has non-null id,
         * code and quotationBookId.
         */
        fun toQuotation(response : QuotationResponse) : Quotation {
            return Quotation(
                id = response.id ?: "",
                code = response.code ?: "",
                quotationBookId = response.quotationBookId ?: ""
            )
        }
    }

}
