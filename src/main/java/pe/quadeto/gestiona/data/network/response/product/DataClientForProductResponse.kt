/*
 * Turns Gson-decoded product totals and their client list into a DataClientForProduct whose fields
 * are never null.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataClientForProduct

class DataClientForProductResponse(
    @SerializedName("total_quantity")
    val totalQuantity: Double?,
    @SerializedName("total_client")
    val totalClient: Double?,
    @SerializedName("list")
    val listClientForProductResponse: List<ClientForProductResponse>?
) {

    companion object {

        /**
         * Missing totals default to 0.0 and a missing list to an empty list. For example, JSON
         * with only total_quantity 5 gives totalQuantity 5.0, totalClient 0.0 and no clients.
         */
        fun toDataClientForProduct(response: DataClientForProductResponse): DataClientForProduct {
            return DataClientForProduct(
                totalQuantity = response.totalQuantity ?: 0.0,
                totalClient = response.totalClient ?: 0.0,
                listClientForProduct = response.listClientForProductResponse?.let { listClientForProductResponse ->
                    ClientForProductResponse.toListClientForProduct(listResponse = listClientForProductResponse)
                } ?: emptyList()
            )
        }
    }
}
