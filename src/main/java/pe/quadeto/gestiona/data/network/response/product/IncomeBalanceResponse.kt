/*
 * Converts Gson-parsed income and balance movements into SolnoZo models. toListSolnoZo walks the
 * input in order and calls toSolnoZo on each element. toSolnoZo copies the fields positionally and
 * converts amount through UnitPrecisionResponse. IncomeDataBalanceResponse.toDataSolnoZo calls
 * toListSolnoZo for the list inside each page, so a change here affects every paged result.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SolnoZo

class IncomeBalanceResponse constructor(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("createdAt")
    val createdAt: String?,
    @field:SerializedName("updatedAt")
    val updatedAt: String?,
    @field:SerializedName("relationshipType")
    val relationshipType: String?,
    @field:SerializedName("relationshipTypeId")
    val relationshipTypeId: String?,
    @field:SerializedName("typeBalance")
    val typeBalance: String?,
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("reason")
    val reason: String?,
    @field:SerializedName("wayPay")
    val wayPay: String?,
    @field:SerializedName("amount")
    val amount: UnitPrecisionResponse?
){
    companion object{
        /**
         * The result has the same size and order as the input, and an empty input gives an empty
         * list. Nothing is filtered out, so an element with mostly null fields still becomes a
         * SolnoZo whose optional fields are null.
         */
        fun toListSolnoZo(
            listIncomeBalanceResponse: List<IncomeBalanceResponse>
        ): List<SolnoZo> {
            // Capacity is set to the input size, so adding elements never triggers a resize.
            val listSolnoZo = ArrayList<SolnoZo>(listIncomeBalanceResponse.size)
            listIncomeBalanceResponse.forEach {
                val solnoZo = toSolnoZo(
                    incomeBalanceResponse = it
                )
                listSolnoZo.add(solnoZo)
            }
            return listSolnoZo
        }

        /**
         * Each call builds a new SolnoZo from one response and keeps no state, so it can also
         * convert a single movement outside the list path.
         */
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
