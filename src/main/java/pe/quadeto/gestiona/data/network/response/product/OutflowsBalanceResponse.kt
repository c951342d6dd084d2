package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.SolnoZo

/**
 * One outflow entry. id is the only field declared non-null; every other field may be missing from
 * the response.
 */
class OutflowsBalanceResponse(
    @b_2("id") val id: String,
    @b_2("createdAt") val createdAt: String?,
    @b_2("updatedAt") val updatedAt: String?,
    @b_2("relationshipType") val relationshipType: String?,
    @b_2("relationshipTypeId") val relationshipTypeId: String?,
    @b_2("typeBalance") val typeBalance: String?,
    @b_2("voucher_code") val code: String?,
    @b_2("type") val type: String?,
    @b_2("reason") val reason: String?,
    @b_2("wayPay") val wayPay: String?,
    @b_2("amount") val amount: UnitPrecisionResponse?,
) {

    companion object {

        /**
         * Maps entries in input order, one result per entry, so an empty input gives an empty
         * list.
         */
        fun toListSolnoZo(listOutflowsBalanceResponse: List<OutflowsBalanceResponse>): List<SolnoZo> {
            val listSolnoZo: MutableList<SolnoZo> = ArrayList()
            for (outflowsBalanceResponse: OutflowsBalanceResponse in listOutflowsBalanceResponse) {
                listSolnoZo.add(this.toSolnoZo(response = outflowsBalanceResponse))
            }
            return listSolnoZo
        }

        /**
         * Only typeBalance falls back to an empty string. The other optional strings and amount
         * stay null when absent.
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
