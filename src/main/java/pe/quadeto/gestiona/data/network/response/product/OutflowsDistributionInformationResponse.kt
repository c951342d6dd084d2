/*
 * Converts the expenses distribution payload into OutflowsDistributionInformation. The JSON
 * totalExpenses becomes total, and expensesDistribution becomes listOutflowsDistribution.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.OutflowsDistributionInformation

class OutflowsDistributionInformationResponse(
    @SerializedName("totalExpenses") val unitPrecisionResponse: UnitPrecisionResponse?,
    @SerializedName("expensesDistribution") val listMoneyInformationResponse: List<MoneyInformationResponse>?,
) {

    companion object {

        fun toOutflowsDistributionInformation(
            response: OutflowsDistributionInformationResponse
        ): OutflowsDistributionInformation {
            // Neither part gets a default. Each is null when its key is missing, so callers must
            // handle a null total and a null distribution list.
            return OutflowsDistributionInformation(
                total = response.unitPrecisionResponse
                    ?.let { UnitPrecisionResponse.toUnitPrecision(response = it) },
                listOutflowsDistribution = response.listMoneyInformationResponse
                    ?.let { MoneyInformationResponse.toListMoneyInformation(listMoneyInformationResponse = it) },
            )
        }
    }
}
