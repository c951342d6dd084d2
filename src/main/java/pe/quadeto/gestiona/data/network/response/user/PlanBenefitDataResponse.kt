/*
 * Maps Gson-parsed plan benefit rows, each with a name, value and status, into PlanBenefitData
 * models, one at a time or as a list in the same order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PlanBenefitData

class PlanBenefitDataResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("status")
    val status: Boolean?
) {
    companion object {
        fun toListPlanBenefitData(
            listResponse: List<PlanBenefitDataResponse>
        ): List<PlanBenefitData> =
            listResponse.map {
                toPlanBenefitData(
                    response = it
                )
            }

        /**
         * A null name or value becomes an empty string and a null status becomes false, so an
         * absent status ends up the same as an explicit false.
         */
        fun toPlanBenefitData(
            response: PlanBenefitDataResponse
        ): PlanBenefitData = PlanBenefitData(
            name = response.name ?: "",
            value = response.value ?: "",
            status = response.status ?: false
        )
    }
}
