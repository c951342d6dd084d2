package pe.quadeto.gestiona.domain.request

import json.JsonKey
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Several JSON keys differ from property names (quotation, pay, client, products, debts); keep the
 * keys when renaming. Only quotation and pay default to null in direct construction.
 */
data class SelmeToRequest(
    @JsonKey("type") val type: String?,
    @JsonKey("voucherId") val voucherId: String?,
    @JsonKey("dateOfIssue") val dateOfIssue: String?,
    @JsonKey("observations") val observations: String?,
    @JsonKey("quotation") val invoicingQuotationRequest: InvoicingQuotationRequest? = null,
    @JsonKey("controlSheet") val controlSheetRequest: ControlSheetRequest?,
    @JsonKey("paymentMethod") val paymentMethod: String?,
    @JsonKey("initPay") val initPay: UnitPrecision?,
    @JsonKey("pay") val payDetailRequest: InvoicingPayDetailRequest? = null,
    @JsonKey("client") val clientRequest: ClientRequest?,
    @JsonKey("products") val listInvoicingOrderProductRequestV1: List<InvoicingOrderProductRequestV1>?,
    @JsonKey("debts") val listDebtsRequest: List<DebtsRequest>?,
)
