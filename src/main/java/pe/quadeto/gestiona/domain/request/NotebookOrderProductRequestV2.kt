package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Every field is nullable, so any may be absent. Some SerializedName keys differ from property names: taxName
 * uses "tax", inventoryProductRequest uses "inventoryProduct".
 */
data class NotebookOrderProductRequestV2(
	@SerializedName("id") val id: String?,
	@SerializedName("inventoryProduct") val inventoryProductRequest: InventoryProductRequestV2?,
	@SerializedName("name") val name: String?,
	@SerializedName("quantity") val quantity: Double?,
	@SerializedName("brand") val brand: UnitInformation?,
	@SerializedName("measurement") val measurement: String?,
	@SerializedName("unit") val unit: UnitProduct?,
	@SerializedName("discount") val discount: UnitPrecision?,
	@SerializedName("buyPrice") val buyPrice: UnitPrecision?,
	@SerializedName("salePrice") val salePrice: UnitPrecision?,
	@SerializedName("subtotal") val subtotal: UnitPrecision?,
	@SerializedName("total") val total: UnitPrecision?,
	@SerializedName("tax") val taxName: String?,
)
