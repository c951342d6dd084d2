/*
 * Carries the full detail of one payment as sent by the network, including bank, method,
 * commission and an optional breakdown, and converts it to DetailPay. Plain text fields fall back
 * to empty strings and commission goes through orZeroDouble. The two money values and the
 * breakdown are converted by their own response classes only when present, so DetailPay receives
 * null for any of them that the JSON left out.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.DetailPay

class DetailPayResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("wayPay")
    val wayPay: String?,
    @SerializedName("commission")
    val commission: Double?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("payWith")
    val payWith: UnitPrecisionResponse?,
    @SerializedName("paymentDate")
    val paymentDate: String?,
    @SerializedName("initPay")
    val initPay: UnitPrecisionResponse?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("wayPayName")
    val wayPayName: String?,
    @SerializedName("bankNameOther")
    val otherBankName: String?,
    @SerializedName("multipleDetails")
    val multipleDetailPayResponse: MultipleDetailPayResponse?
) {
    companion object {
        fun toDetailPay(response: DetailPayResponse): DetailPay = with(response) {
            DetailPay(
                id = id.orEmpty(),
                wayPay = wayPay.orEmpty(),
                commission = commission.orZeroDouble(),
                bankName = bankName.orEmpty(),
                payWith = payWith?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                paymentDate = paymentDate.orEmpty(),
                initPay = initPay?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                comment = comment.orEmpty(),
                wayPayName = wayPayName.orEmpty(),
                otherBankName = otherBankName.orEmpty(),
                multipleDetailPay = multipleDetailPayResponse?.let { MultipleDetailPayResponse.toMultipleDetailPay(it) }
            )
        }
    }
}
