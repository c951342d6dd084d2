package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.Quotation

class QuotationResponse (
    @b_2("id") val id: String?,
    @b_2("code") val code: String?,
    @b_2("quotationBookId") val quotationBookId: String?
) {

    companion object {
        /**
         * All three fields default to an empty string, so the model never carries null values.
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
