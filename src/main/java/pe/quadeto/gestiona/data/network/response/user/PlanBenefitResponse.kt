/*
 * Wraps a parsed benefit list into a PlanBenefit and hands each row to PlanBenefitDataResponse; a
 * missing data array stays null instead of becoming an empty list.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PlanBenefit

class PlanBenefitResponse(
    @SerializedName("data")
    val data: List<PlanBenefitDataResponse>?
) {
    companion object {
        fun toPlanBenefit(
            response: PlanBenefitResponse
        ): PlanBenefit = PlanBenefit(
            data = response.data?.let { PlanBenefitDataResponse.toListPlanBenefitData(it) }
        )
    }
}
