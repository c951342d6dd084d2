/*
 * Carries a quote as Gson decodes it from the network and turns it into the InvoicingQuote model,
 * either singly or in bulk. Plain strings are copied as they are. The four money amounts, the two
 * control entries and the product list are nested responses, and each is converted by its own
 * companion mapper. Each nested conversion runs only when the value is present, so a missing key
 * in the JSON leaves the matching model field null rather than empty or zero.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InvoicingQuote

/**
 * Several properties differ from their SerializedName keys: clientName is "requestName", methodOfPayment is
 * "typeOfPay", controlVoucherResponse is "voucher", controlRegisterResponse is "controlSheet" and
 * listOrderProductResponse is "products". Renaming a property leaves its key unchanged.
 */
class InvoicingQuoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("deletedAt")
    val deletedAt: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("documentNumber")
    val documentNumber: String?,
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("requestName")
    val clientName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("observations")
    val observations: String?,
    @SerializedName("typeOfPay")
    val methodOfPayment: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("offerValidity")
    val offerValidity: String?,
    @SerializedName("subtotal")
    val subtotal: UnitPrecisionResponse?,
    @SerializedName("igv")
    val igv: UnitPrecisionResponse?,
    @SerializedName("total")
    val total: UnitPrecisionResponse?,
    @SerializedName("discount")
    val discount: UnitPrecisionResponse?,
    @SerializedName("voucher")
    val controlVoucherResponse: UnitControlResponse?,
    @SerializedName("controlSheet")
    val controlRegisterResponse: UnitControlResponse?,
    @SerializedName("products")
    val listOrderProductResponse: List<OrderProductResponse>?
) {
    /**
     * The conversions live in the companion so they can be called without an instance, for example
     * from inside map.
     */
    companion object {
        /**
         * Arguments are passed by name, so their order here need not match either constructor.
         * controlRegister comes from the "controlSheet" key and controlVoucher from "voucher", and
         * the two are easy to swap when editing.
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
                // subtotal, igv, total and discount share one conversion. If the JSON has no
                // "subtotal", the model gets null here, not a zero amount.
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
                // A missing "products" key yields a null list, while an empty JSON array yields an
                // empty list, so the model can still tell the two cases apart.
                OrderProductResponse.toListOrderProduct(it)
            }
        )

        /**
         * Maps each quote in input order, so an empty list returns an empty list.
         */
        fun toListInvoicingQuote(listInvoicingQuoteResponse: List<InvoicingQuoteResponse>) =
            listInvoicingQuoteResponse.map { toInvoicingQuote(it) }
    }
}
