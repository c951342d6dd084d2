/*
 * Holds a quotation's id, quotation book id and code as nullable strings, with no defaults, under
 * matching Gson keys.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class InvoicingQuotationRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("quotationBookId")
    val quotationBookId: String?,
    @SerializedName("code")
    val code: String?,
)
