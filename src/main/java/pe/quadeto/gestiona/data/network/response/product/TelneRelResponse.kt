/*
 * Converts TelneRel payloads decoded by Gson into TelneRel models. Document, contact and payment
 * fields are copied unchanged, and the four monetary amounts go through the UnitPrecisionResponse
 * mapper. The voucher, control sheet and order objects go through their own companion mappers, and
 * each is left null when absent. toListTelneRel maps each element with toTelneRel and keeps input
 * order.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.TelneRel

class TelneRelResponse(
    @SerializedName("id") val id: String,
    @SerializedName("deletedAt") val deletedAt: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,

    @SerializedName("code") val code: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("requestName") val clientName: String?,

    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("observations") val observations: String?,
    @SerializedName("typeOfPay") val methodOfPayment: String?,
    @SerializedName("deliveryTime") val deliveryTime: String?,
    @SerializedName("offerValidity") val offerValidity: String?,

    @SerializedName("subtotal") val subtotal: UnitPrecisionResponse?,
    @SerializedName("igv") val igv: UnitPrecisionResponse?,
    @SerializedName("total") val total: UnitPrecisionResponse?,
    @SerializedName("discount") val discount: UnitPrecisionResponse?,

    @SerializedName("voucher") val controlVoucherResponse: UnitControlResponse?,
    @SerializedName("controlSheet") val controlRegisterResponse: UnitControlResponse?,
    @SerializedName("order") val notebookOrderResponse: NotebookOrderResponse?,
) {

    companion object {
        fun toListTelneRel(listTelneRelResponse: List<TelneRelResponse>): List<TelneRel> =
            ArrayList<TelneRel>().apply {
                // Appends items in input order, so an empty input yields an empty list.
                listTelneRelResponse.forEach { add(toTelneRel(it)) }
            }

        fun toTelneRel(telneRelResponse: TelneRelResponse): TelneRel = telneRelResponse.run {
            TelneRel(
                id = id,
                code = code,
                clientName = clientName,
                documentNumber = documentNumber,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                documentType = documentType,
                address = address,
                phone = phone,
                email = email,
                observations = observations,
                methodOfPayment = methodOfPayment,
                deliveryTime = deliveryTime,
                offerValidity = offerValidity,

                subtotal = subtotal?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                igv = igv?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                total = total?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                discount = discount?.let { UnitPrecisionResponse.toUnitPrecision(it) },

                controlRegister = controlRegisterResponse?.let { UnitControlResponse.toUnitControl(it) },
                controlVoucher = controlVoucherResponse?.let { UnitControlResponse.toUnitControl(it) },
                notebookOrder = notebookOrderResponse?.let { NotebookOrderResponse.toNotebookOrder(it) },
            )
        }
    }

}
