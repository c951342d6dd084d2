/*
 * Maps a debt installment received from the network into the Debt model. Gson fills the fields
 * from the JSON keys named in the annotations. toDebt then replaces absent text with empty strings
 * and sends the number through orZero. It converts each of the three money values with
 * UnitPrecisionResponse only when present and leaves it null otherwise. toListDebt applies the
 * same mapping element by element.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.Debt

class DebtResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("number")
    val number: Int?,
    @SerializedName("wayPay")
    val wayPay: String?,
    @SerializedName("paymentDate")
    val paymentDate: String?,
    @SerializedName("datePaid")
    val datePaid: String?,
    @SerializedName("debtAmount")
    val debtAmountResponse: UnitPrecisionResponse?,
    @SerializedName("amountPaid")
    val amountPaidResponse: UnitPrecisionResponse?,
    @SerializedName("payWith")
    val payWithResponse: UnitPrecisionResponse?,
    @SerializedName("status")
    val status: String?
) {
    companion object {
        fun toDebt(response: DebtResponse): Debt = with(response) {
            Debt(
                id = id,
                number = number.orZero(),
                wayPay = wayPay.orEmpty(),
                paymentDate = paymentDate.orEmpty(),
                datePaid = datePaid.orEmpty(),
                debtAmount = debtAmountResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                amountPaid = amountPaidResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                payWith = payWithResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                status = status.orEmpty()
            )
        }

        fun toListDebt(listResponse: List<DebtResponse>): List<Debt> = listResponse.map {
            toDebt(it)
        }
    }
}
