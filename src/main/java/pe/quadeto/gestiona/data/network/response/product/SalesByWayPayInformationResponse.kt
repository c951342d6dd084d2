/*
 * Decodes a sales-by-payment-way block whose JSON keys totalSales and salesWayPay land in
 * properties named after their response types, and converts it into SalesByWayPayInformation. The
 * list converter calls the single converter for each element, and the single converter hands the
 * total to UnitPrecisionResponse and the payment list to MoneyInformationResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.SalesByWayPayInformation
import com.google.gson.annotations.SerializedName

class SalesByWayPayInformationResponse(
    @SerializedName("totalSales") val unitPrecisionResponse: UnitPrecisionResponse?,
    @SerializedName("salesWayPay") val listMoneyInformationResponse: List<MoneyInformationResponse>?
) {

    companion object {
        fun toListSalesByWayPayInformation(listSalesDocumentResponse: List<SalesByWayPayInformationResponse>): List<SalesByWayPayInformation> {
            val list: MutableList<SalesByWayPayInformation> = ArrayList(listSalesDocumentResponse.size)
            for (salesByWayPayInformationResponse in listSalesDocumentResponse) {
                list.add(toSalesByWayPayInformation(salesByWayPayInformationResponse))
            }
            return list
        }

        fun toSalesByWayPayInformation(response: SalesByWayPayInformationResponse): SalesByWayPayInformation {
            return SalesByWayPayInformation(
                total = response.unitPrecisionResponse?.let {
                    UnitPrecisionResponse.toUnitPrecision(it)
                },
                listSalesByWayPay = response.listMoneyInformationResponse?.let {
                    MoneyInformationResponse.toListMoneyInformation(it)
                }
            )
        }
    }

}
