/*
 * Converts Gson-parsed plan records into Plan models, one at a time or as a list in the same
 * order. The price and offer price are each handed to UnitPrecisionResponse.toUnitPrecision from
 * the product response package.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse

class PlanResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("price")
    val price: UnitPrecisionResponse?,
    @SerializedName("offerPrice")
    val offerPrice: UnitPrecisionResponse?
) {
    companion object {
        fun toListPlan(
            listResponse: List<PlanResponse>
        ): List<Plan> =
            listResponse.map {
                toPlan(response = it)
            }

        /**
         * Strings fall back to empty, but price and offerPrice stay null when absent, so a plan
         * with no offer price can be told apart from one that has one.
         */
        fun toPlan(
            response: PlanResponse
        ): Plan = Plan(
            id = response.id ?: "",
            name = response.name ?: "",
            period = response.period ?: "",
            price = response.price?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            offerPrice = response.offerPrice?.let { UnitPrecisionResponse.toUnitPrecision(it) }
        )
    }
}
