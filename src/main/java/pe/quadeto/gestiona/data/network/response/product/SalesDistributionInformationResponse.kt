package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.SalesDistributionInformation
import m9.b_2

class SalesDistributionInformationResponse(
    @b_2("totalSales") val unitPrecisionResponse: UnitPrecisionResponse?,
    @b_2("salesDistribution") val listMoneyInformationResponse: List<MoneyInformationResponse>?
) {

    companion object {
        /**
         * The salesDistribution list is stored in the result's salesWayPay field; either part
         * missing from the response stays null.
         */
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
