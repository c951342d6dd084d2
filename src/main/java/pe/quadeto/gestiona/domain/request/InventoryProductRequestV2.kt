/*
 * Identifies an inventory product; property inventoryProductId maps to JSON key id.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class InventoryProductRequestV2(
    @SerializedName("id") val inventoryProductId: String?,
)
