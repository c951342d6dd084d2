package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Every field is nullable, so any may be absent; "order" holds a NotebookOrderRequestV2 rather
 * than the V1 type.
 */
data class TelneRelRequestV2(
    @b_2("documentType")
    val documentType: String?,
    @b_2("documentNumber")
    val documentNumber: String?,
    @b_2("requestName")
    val clientName: String?,
    @b_2("address")
    val address: String?,
    @b_2("phone")
    val phone: String?,
    @b_2("email")
    val email: String?,
    @b_2("observations")
    val observations: String?,
    @b_2("offerValidity")
    val offerValidity: String?,
    @b_2("typeOfPay")
    val methodOfPayment: String?,
    @b_2("deliveryTime")
    val deliveryTime: String?,
    @b_2("order")
    val orderRequest: NotebookOrderRequestV2?
)
