/*
 * Maps payment entries from JSON into Pay models, either one at a time through toPay or as a whole
 * list through mapToListPay. The JSON key bankNameOther fills otherBankName.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.Pay

class PayResponse(
    @SerializedName("wayPay") val wayPay: String?,
    @SerializedName("commission") val commission: Double?,
    @SerializedName("bankName") val bankName: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("payWith") val payWith: UnitPrecisionResponse?,
    @SerializedName("bankNameOther") val otherBankName: String?,
    @SerializedName("wayPayName") val wayPayName: String?,
) {

    companion object {

        /**
         * Keeps input order, one Pay per response, and an empty input gives an empty list.
         */
        fun mapToListPay(listResponse: List<PayResponse>): List<Pay> {
            return listResponse.map { response -> PayResponse.toPay(response = response) }
        }

        /**
         * Every string falls back to empty through orEmpty, and commission goes through
         * orZeroDouble. payWith is the one field left nullable here, and it is null when the JSON
         * had no payWith object.
         */
        fun toPay(response: PayResponse): Pay {
            return Pay(
                wayPay = response.wayPay.orEmpty(),
                commission = response.commission.orZeroDouble(),
                bankName = response.bankName.orEmpty(),
                comment = response.comment.orEmpty(),
                payWith = response.payWith?.let { UnitPrecisionResponse.toUnitPrecision(response = it) },
                otherBankName = response.otherBankName.orEmpty(),
                wayPayName = response.wayPayName.orEmpty(),
            )
        }
    }
}
