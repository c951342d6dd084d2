/*
 * JSON body listing inventory product ids under key inventoryProductsIds.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class GetStocksRequest(
    @SerializedName("inventoryProductsIds") val list: List<String>?,
)
