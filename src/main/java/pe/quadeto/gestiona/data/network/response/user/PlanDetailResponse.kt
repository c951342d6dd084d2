/*
 * Assembles a PlanDetail from its parsed parts, passing the nested benefits and plan objects to
 * their own converters.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PlanDetail

class PlanDetailResponse(
    @SerializedName("planId")
    val planId: String?,
    @SerializedName("benefits")
    val benefits: PlanBenefitResponse?,
    @SerializedName("plan")
    val plan: PlanResponse?
) {
    companion object {
        /**
         * Only planId falls back to an empty string; absent benefits or plan stay null in the
         * model.
         */
        fun toPlanDetail(
            response: PlanDetailResponse
        ): PlanDetail = PlanDetail(
            planId = response.planId ?: "",
            benefits = response.benefits?.let { PlanBenefitResponse.toPlanBenefit(it) },
            plan = response.plan?.let { PlanResponse.toPlan(it) }
        )
    }
}
