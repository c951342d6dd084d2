/*
 * Holds a register record as Gson deserializes it from JSON and turns it into the Register model.
 * toListRegister sends each element through toRegister. toRegister passes scalars through,
 * replaces missing timestamps and observations with "", and hands each nested object to its own
 * response class's converter only when that object is present. Neither method keeps state between
 * calls.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Register

/**
 * The properties for pay, voucher, quotation, client, order and debts are named differently from
 * their JSON keys. The SerializedName values bind them to the payload, so renaming a property does
 * not affect parsing, but changing an annotation value does.
 */
class RegisterResponse(
    @SerializedName("id") val id: String,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("canceledAt") val canceledAt: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("observations") val observations: String?,
    @SerializedName("pay") val detailPayResponse: DetailPayResponse?,
    @SerializedName("subtotal") val subtotal: UnitPrecisionResponse?,
    @SerializedName("igv") val igv: UnitPrecisionResponse?,
    @SerializedName("total") val total: UnitPrecisionResponse?,
    @SerializedName("discount") val discount: UnitPrecisionResponse?,
    @SerializedName("voucher") val voucherControlResponse: UnitControlResponse?,
    @SerializedName("quotation") val quotationResponse: QuotationResponse?,
    @SerializedName("client") val clientResponse: ClientResponse?,
    @SerializedName("order") val notebookOrderResponse: NotebookOrderResponse?,
    @SerializedName("hasDelivery") val hasDelivery: Boolean?,
    @SerializedName("debts") val listDebtInformationResponse: List<DebtInformationResponse>?,
    @SerializedName("clientPermanentId") val clientPermanentId: String?
) {
    companion object {
        /**
         * Keeps input order and size, so an empty input gives an empty list.
         */
        fun toListRegister(listRegisterResponse: List<RegisterResponse>): List<Register> {
            return listRegisterResponse
                .map { registerResponse -> toRegister(registerResponse) }
        }

        /**
         * createdAt, updatedAt, canceledAt and observations default to "". code, paymentMethod,
         * hasDelivery and clientPermanentId stay nullable and pass through unchanged. Each nested
         * object (detailPay, the four amounts, client, quotation, voucher and order) becomes null
         * when absent, not a default instance.
         */
        fun toRegister(registerResponse: RegisterResponse): Register {
            return Register(
                id = registerResponse.id,
                createdAt = registerResponse.createdAt ?: "",
                updatedAt = registerResponse.updatedAt ?: "",
                canceledAt = registerResponse.canceledAt ?: "",
                code = registerResponse.code,
                observations = registerResponse.observations ?: "",
                detailPay = registerResponse
                    .detailPayResponse
                    ?.let { DetailPayResponse.toDetailPay(it) },
                paymentMethod = registerResponse.paymentMethod,
                subtotal = registerResponse
                    .subtotal
                    ?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                igv = registerResponse
                    .igv
                    ?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                total = registerResponse
                    .total
                    ?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                discount = registerResponse
                    .discount
                    ?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                client = registerResponse
                    .clientResponse
                    ?.let { ClientResponse.toClient(it) },
                quotation = registerResponse
                    .quotationResponse
                    ?.let { QuotationResponse.toQuotation(it) },
                controlVoucher = registerResponse
                    .voucherControlResponse
                    ?.let { UnitControlResponse.toUnitControl(it) },
                notebookOrder = registerResponse
                    .notebookOrderResponse
                    ?.let { NotebookOrderResponse.toNotebookOrder(it) },
                hasDelivery = registerResponse.hasDelivery,
                listDebtInformation = registerResponse.listDebtInformationResponse?.let {
                    // toMutableList() wraps the converted debts in a new mutable list. A missing
                    // debts array leaves listDebtInformation null, not empty, unlike the lists in
                    // RegisterPaymentHistory.
                    DebtInformationResponse.toListDebt(
                        it
                    ).toMutableList()
                },
                clientPermanentId = registerResponse.clientPermanentId
            )
        }
    }
}
