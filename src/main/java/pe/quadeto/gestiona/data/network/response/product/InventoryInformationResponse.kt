/*
 * Carries the stock figures for one item as Gson reads them from JSON through SerializedName keys,
 * and converts them to InventoryInformation. The id passes through unchanged. The unlimited-stock
 * flag goes through unlimitedStockValidated, and all three stock amounts go through
 * stockValidated, so the model receives whatever those extensions return for null or present
 * values.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InventoryInformation

class InventoryInformationResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("isUnlimitedStock")
    val isUnlimitedStock: Boolean?,
    @SerializedName("stock")
    val stock: Double?,
    @SerializedName("stockFake")
    val stockFake: Double?,
    @SerializedName("stockTotal")
    val stockTotal: Double?
) {
    companion object {
        fun toInventoryInformation(response: InventoryInformationResponse) =
            InventoryInformation(
                id = response.id,
                isUnlimitedStock = response.isUnlimitedStock.unlimitedStockValidated(),
                stock = response.stock.stockValidated(),
                stockFake = response.stockFake.stockValidated(),
                stockTotal = response.stockTotal.stockValidated()
            )

        /**
         * Maps every element, in order, into a new ArrayList; an empty input gives an empty list.
         */
        fun toListInventoryInformation(listInventoryInformationResponse: List<InventoryInformationResponse>): List<InventoryInformation> {
            val listInventoryInformations = ArrayList<InventoryInformation>()

            for (inventoryInformationResponse in listInventoryInformationResponse) {
                listInventoryInformations += toInventoryInformation(inventoryInformationResponse)
            }

            return listInventoryInformations
        }
    }
}
