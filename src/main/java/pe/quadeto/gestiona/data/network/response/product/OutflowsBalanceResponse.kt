/*
 * Converts outflow balance records parsed by Gson into SolnoZo models. Each JSON key is bound
 * through @SerializedName, so "voucher_code" fills code. toListSolnoZo walks a list and hands each
 * element to toSolnoZo, which copies the fields one for one. Of the string fields, only
 * typeBalance gets a default. amount is converted through UnitPrecisionResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SolnoZo

/**
 * id is the only property declared non-nullable, and every other key may be missing from the JSON.
 */
class OutflowsBalanceResponse(
    @SerializedName("id") val id: String,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("relationshipType") val relationshipType: String?,
    @SerializedName("relationshipTypeId") val relationshipTypeId: String?,
    @SerializedName("typeBalance") val typeBalance: String?,
    @SerializedName("voucher_code") val code: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("wayPay") val wayPay: String?,
    @SerializedName("amount") val amount: UnitPrecisionResponse?,
) {

    companion object {

        /**
         * Adds one SolnoZo per element in input order, and an empty input returns an empty list.
         */
        fun toListSolnoZo(listOutflowsBalanceResponse: List<OutflowsBalanceResponse>): List<SolnoZo> {
            val listSolnoZo: MutableList<SolnoZo> = ArrayList()
            for (outflowsBalanceResponse: OutflowsBalanceResponse in listOutflowsBalanceResponse) {
                listSolnoZo.add(this.toSolnoZo(response = outflowsBalanceResponse))
            }
            return listSolnoZo
        }

        /**
         * typeBalance goes through orEmpty, so null becomes "", while the other strings stay null.
         * The amount let runs only when amount is non-null, so a missing amount leaves the model's
         * amount null.
         */
        fun toSolnoZo(response: OutflowsBalanceResponse): SolnoZo {
            return SolnoZo(
                id = response.id,
                createdAt = response.createdAt,
                updatedAt = response.updatedAt,
                relationshipType = response.relationshipType,
                relationshipTypeId = response.relationshipTypeId,
                typeBalance = response.typeBalance.orEmpty(),
                code = response.code,
                type = response.type,
                reason = response.reason,
                wayPay = response.wayPay,
                amount = response.amount?.let { UnitPrecisionResponse.toUnitPrecision(response = it) },
            )
        }
    }
}
