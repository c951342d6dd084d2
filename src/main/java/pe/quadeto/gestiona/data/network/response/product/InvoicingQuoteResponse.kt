package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.InvoicingQuote

/**
 * Several properties differ from their b_2 keys: clientName is "requestName", methodOfPayment is
 * "typeOfPay", controlVoucherResponse is "voucher", controlRegisterResponse is "controlSheet" and
 * listOrderProductResponse is "products". Renaming a property leaves its key unchanged.
 */
class InvoicingQuoteResponse(
    @b_2("id")
    val id: String,
    @b_2("deletedAt")
    val deletedAt: String?,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("updatedAt")
    val updatedAt: String?,
    @b_2("code")
    val code: String?,
    @b_2("documentNumber")
    val documentNumber: String?,
    @b_2("documentType")
    val documentType: String?,
    @b_2("requestName")
    val clientName: String?,
    @b_2("phone")
    val phone: String?,
    @b_2("address")
    val address: String?,
    @b_2("email")
    val email: String?,
    @b_2("observations")
    val observations: String?,
    @b_2("typeOfPay")
    val methodOfPayment: String?,
    @b_2("deliveryTime")
    val deliveryTime: String?,
    @b_2("offerValidity")
    val offerValidity: String?,
    @b_2("subtotal")
    val subtotal: UnitPrecisionResponse?,
    @b_2("igv")
    val igv: UnitPrecisionResponse?,
    @b_2("total")
    val total: UnitPrecisionResponse?,
    @b_2("discount")
    val discount: UnitPrecisionResponse?,
    @b_2("voucher")
    val controlVoucherResponse: UnitControlResponse?,
    @b_2("controlSheet")
    val controlRegisterResponse: UnitControlResponse?,
    @b_2("products")
    val listOrderProductResponse: List<OrderProductResponse>?
) {
    companion object {
        /**
         * Strings pass through unchanged, nulls included. Each amount, control and product list is
         * converted only when present, and an absent one stays null, never zero or empty.
         */
        fun toInvoicingQuote(invoicingQuoteResponse: InvoicingQuoteResponse) = InvoicingQuote(
            id = invoicingQuoteResponse.id,
            deletedAt = invoicingQuoteResponse.deletedAt,
            createdAt = invoicingQuoteResponse.createdAt,
            updatedAt = invoicingQuoteResponse.updatedAt,
            code = invoicingQuoteResponse.code,
            documentType = invoicingQuoteResponse.documentType,
            documentNumber = invoicingQuoteResponse.documentNumber,
            clientName = invoicingQuoteResponse.clientName,
            phone = invoicingQuoteResponse.phone,
            email = invoicingQuoteResponse.email,
            address = invoicingQuoteResponse.address,
            observations = invoicingQuoteResponse.observations,
            methodOfPayment = invoicingQuoteResponse.methodOfPayment,
            deliveryTime = invoicingQuoteResponse.deliveryTime,
            offerValidity = invoicingQuoteResponse.offerValidity,
            subtotal = invoicingQuoteResponse.subtotal?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            igv = invoicingQuoteResponse.igv?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            total = invoicingQuoteResponse.total?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            discount = invoicingQuoteResponse.discount?.let {
                UnitPrecisionResponse.toUnitPrecision(it)
            },
            controlRegister = invoicingQuoteResponse.controlRegisterResponse?.let {
                UnitControlResponse.toUnitControl(it)
            },
            controlVoucher = invoicingQuoteResponse.controlVoucherResponse?.let {
                UnitControlResponse.toUnitControl(it)
            },
            listOrderProducts = invoicingQuoteResponse.listOrderProductResponse?.let {
                OrderProductResponse.toListOrderProduct(it)
            }
        )

        /**
         * Maps one quote per response, keeping the order.
         */
        fun toListInvoicingQuote(listInvoicingQuoteResponse: List<InvoicingQuoteResponse>) =
            listInvoicingQuoteResponse.map { toInvoicingQuote(it) }
    }
}
