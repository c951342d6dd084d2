package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * The list is var, so it can be replaced after construction. Its SerializedName key is orderProducts.
 */
data class InvoicingQuoteOrderRequest(
    @SerializedName("orderProducts")
    var listInvoicingOrderProductRequest: List<InvoicingOrderProductRequestV2>?,
)
