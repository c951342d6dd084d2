/*
 * Gathers one invoicing request into a single Gson body, with voucher data, payment method and
 * initial amount, plus nested quotation, control sheet, payment, client, product and debt
 * requests.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Several JSON keys differ from their property names, for example quotation maps to
 * invoicingQuotationRequest, so renaming properties is safe but editing annotation strings changes
 * the wire format. Only quotation and pay have defaults.
 */
data class SelmeToRequest(
    @SerializedName("type") val type: String?,
    @SerializedName("voucherId") val voucherId: String?,
    @SerializedName("dateOfIssue") val dateOfIssue: String?,
    @SerializedName("observations") val observations: String?,
    @SerializedName("quotation") val invoicingQuotationRequest: InvoicingQuotationRequest? = null,
    @SerializedName("controlSheet") val controlSheetRequest: ControlSheetRequest?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("initPay") val initPay: UnitPrecision?,
    @SerializedName("pay") val payDetailRequest: InvoicingPayDetailRequest? = null,
    @SerializedName("client") val clientRequest: ClientRequest?,
    @SerializedName("products") val listInvoicingOrderProductRequestV1: List<InvoicingOrderProductRequestV1>?,
    @SerializedName("debts") val listDebtsRequest: List<DebtsRequest>?,
)
