package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.TelneRel

/**
 * Only id is non-nullable; every other field, including the nested price, control and order
 * objects, may be absent. Several annotation keys differ from the property names (requestName,
 * typeOfPay, voucher, controlSheet, order), so renaming a property leaves its key unchanged.
 */
class TelneRelResponse(
    @b_2("id") val id: String,
    @b_2("deletedAt") val deletedAt: String?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("updatedAt") val updatedAt: String?,

    @b_2("code") val code: String?,
    @b_2("documentNumber") val documentNumber: String?,
    @b_2("documentType") val documentType: String?,
    @b_2("requestName") val clientName: String?,

    @b_2("phone") val phone: String?,
    @b_2("email") val email: String?,
    @b_2("address") val address: String?,
    @b_2("observations") val observations: String?,
    @b_2("typeOfPay") val methodOfPayment: String?,
    @b_2("deliveryTime") val deliveryTime: String?,
    @b_2("offerValidity") val offerValidity: String?,

    @b_2("subtotal") val subtotal: UnitPrecisionResponse?,
    @b_2("igv") val igv: UnitPrecisionResponse?,
    @b_2("total") val total: UnitPrecisionResponse?,
    @b_2("discount") val discount: UnitPrecisionResponse?,

    @b_2("voucher") val controlVoucherResponse: UnitControlResponse?,
    @b_2("controlSheet") val controlRegisterResponse: UnitControlResponse?,
    @b_2("order") val notebookOrderResponse: NotebookOrderResponse?,
) {

    companion object {
        /**
         * Builds one quote per response and keeps the input order. An empty list gives an empty
         * list.
         */
        fun toListTelneRel(listTelneRelResponse: List<TelneRelResponse>): List<TelneRel> =
            ArrayList<TelneRel>().apply {
                listTelneRelResponse.forEach { add(toTelneRel(it)) }
            }

        /**
         * A nested object is converted only when present. A missing one is passed on as null and
         * is never replaced by a default. The mapping crosses over: the "voucher" key feeds
         * voucherControl and the "controlSheet" key feeds registerControl.
         */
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
