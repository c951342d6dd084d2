/*
 * Decodes a sales distribution block from the JSON keys totalSales and salesDistribution and
 * converts it into SalesDistributionInformation, handing the total to UnitPrecisionResponse and
 * the distribution list to MoneyInformationResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.SalesDistributionInformation
import com.google.gson.annotations.SerializedName

class SalesDistributionInformationResponse(
    @SerializedName("totalSales") val unitPrecisionResponse: UnitPrecisionResponse?,
    @SerializedName("salesDistribution") val listMoneyInformationResponse: List<MoneyInformationResponse>?
) {

    companion object {
        fun toSalesDistributionInformation(response: SalesDistributionInformationResponse): SalesDistributionInformation {
            return SalesDistributionInformation(
                total = response.unitPrecisionResponse?.let {
                    UnitPrecisionResponse.toUnitPrecision(it)
                },
                listSalesDistribution = response.listMoneyInformationResponse?.let {
                    MoneyInformationResponse.toListMoneyInformation(it)
                }
            )
        }
    }

}
