package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * All fields are nullable. Unlike the others, the product list is a var holding a MutableList, so
 * it can change after construction.
 */
data class InvoicingQuoteRequestV1(
    @b_2("documentType") val documentType: String?,
    @b_2("documentNumber") val documentNumber: String?,
    @b_2("requestName") val clientName:String?,
    @b_2("address") val address: String?,
    @b_2("phone") val phone: String?,
    @b_2("email") val email: String?,
    @b_2("observations") val observations: String?,
    @b_2("offerValidity") val offerValidity: String?,
    @b_2("typeOfPay") val methodOfPayment: String?,
    @b_2("deliveryTime") val deliveryTime: String?,
    @b_2("products") var listInvoicingOrderProductRequestV1: MutableList<InvoicingOrderProductRequestV1>?
)
