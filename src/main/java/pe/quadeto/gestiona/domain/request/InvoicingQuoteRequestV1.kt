/*
 * Quote request body mapped by Gson, carrying client details, offer terms and products.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * clientName travels under the requestName key and methodOfPayment under typeOfPay; the products
 * list is a var, so it may be replaced after construction.
 */
data class InvoicingQuoteRequestV1(
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("requestName") val clientName:String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("observations") val observations: String?,
    @SerializedName("offerValidity") val offerValidity: String?,
    @SerializedName("typeOfPay") val methodOfPayment: String?,
    @SerializedName("deliveryTime") val deliveryTime: String?,
    @SerializedName("products") var listInvoicingOrderProductRequestV1: MutableList<InvoicingOrderProductRequestV1>?
)
