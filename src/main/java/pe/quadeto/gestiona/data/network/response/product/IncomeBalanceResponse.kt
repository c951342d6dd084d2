package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.SolnoZo

class IncomeBalanceResponse constructor(
    @field:b_2("id")
    val id: String,
    @field:b_2("createdAt")
    val createdAt: String?,
    @field:b_2("updatedAt")
    val updatedAt: String?,
    @field:b_2("relationshipType")
    val relationshipType: String?,
    @field:b_2("relationshipTypeId")
    val relationshipTypeId: String?,
    @field:b_2("typeBalance")
    val typeBalance: String?,
    @field:b_2("code")
    val code: String?,
    @field:b_2("type")
    val type: String?,
    @field:b_2("reason")
    val reason: String?,
    @field:b_2("wayPay")
    val wayPay: String?,
    @field:b_2("amount")
    val amount: UnitPrecisionResponse?
){
    companion object{
        fun toListSolnoZo(
            listIncomeBalanceResponse: List<IncomeBalanceResponse>
        ): List<SolnoZo> {
            // The output matches the input in size and order.
            val listSolnoZo = ArrayList<SolnoZo>(listIncomeBalanceResponse.size)
            listIncomeBalanceResponse.forEach {
                val solnoZo = toSolnoZo(
                    incomeBalanceResponse = it
                )
                listSolnoZo.add(solnoZo)
            }
            return listSolnoZo
        }

        fun toSolnoZo(
            incomeBalanceResponse: IncomeBalanceResponse
        ): SolnoZo {
            // The arguments are positional, and several neighbouring ones are String?, so a swap
            // would still compile. Keep this order in step with SolnoZo's constructor.
            // Only typeBalance falls back to "". The other optional fields, amount included, pass
            // through as null.
            return SolnoZo(incomeBalanceResponse.id,
                incomeBalanceResponse.createdAt, incomeBalanceResponse.updatedAt,
                incomeBalanceResponse.relationshipType, incomeBalanceResponse.relationshipTypeId,
                incomeBalanceResponse.typeBalance ?: "", incomeBalanceResponse.code,
                incomeBalanceResponse.type, incomeBalanceResponse.reason, incomeBalanceResponse.wayPay,
                incomeBalanceResponse.amount?.let { UnitPrecisionResponse.toUnitPrecision(it) })
        }
    }
}
