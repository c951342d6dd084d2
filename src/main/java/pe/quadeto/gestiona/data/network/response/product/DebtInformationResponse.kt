/*
 * Converts the JSON shape of a debt's payment information, read through the Gson key names, into
 * the DebtInformation model; missing text becomes an empty string, while the nested pay detail and
 * the amount stay null when absent and are otherwise converted by their own response classes.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DebtInformation

class DebtInformationResponse(
    @SerializedName("pay")
    val detailPayResponse: DetailPayResponse?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("amount")
    val amountResponse: UnitPrecisionResponse?,
    @SerializedName("status")
    val status: String?
) {
    companion object {
        fun toDebtInformation(response: DebtInformationResponse): DebtInformation = with(response) {
            DebtInformation(
                detailPay = detailPayResponse?.let { DetailPayResponse.toDetailPay(it) },
                date = date.orEmpty(),
                amount = amountResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                status = status.orEmpty()
            )
        }

        /**
         * Keeps the input order and size, so an empty list gives an empty list.
         */
        fun toListDebt(listResponse: List<DebtInformationResponse>): List<DebtInformation> = listResponse.map {
            toDebtInformation(it)
        }
    }
}
