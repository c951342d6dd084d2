package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Same tags as TelneRelRequestV2; only the "order" type differs. clientName and
 * methodOfPayment carry the tags "requestName" and "typeOfPay".
 */
data class TelneRelRequestV1(
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("documentNumber")
    val documentNumber: String?,
    @SerializedName("requestName")
    val clientName: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("observations")
    val observations: String?,
    @SerializedName("offerValidity")
    val offerValidity: String?,
    @SerializedName("typeOfPay")
    val methodOfPayment: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("order")
    val notebookOrderRequestV1: NotebookOrderRequestV1?
)
