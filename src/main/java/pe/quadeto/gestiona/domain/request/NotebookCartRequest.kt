/*
 * Gson-mapped request body for a notebook cart that nests quotation, pay, client and order objects
 * under keys that partly differ from their property names.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Only quotation and pay default to null; the other four must be passed.
 */
data class NotebookCartRequest(
    @SerializedName("observations") val observations: String?,
    @SerializedName("quotation") val notebookQuotationRequest: NotebookQuotationRequest? = null,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("pay") val payDetailRequest: NotebookPayDetailRequest? = null,
    @SerializedName("client") val clientRequest: ClientRequest?,
    @SerializedName("order") val notebookOrderRequestV1: NotebookOrderRequestV1?
)
