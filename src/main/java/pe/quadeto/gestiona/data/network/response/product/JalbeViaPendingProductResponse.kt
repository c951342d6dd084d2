package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.JalbeViaPendingProduct

/**
 * The "brand" value is held as brandResponse and ends up in unitInformation. Both unit and
 * weightMeasurement are read as UnitProductResponse.
 */
class JalbeViaPendingProductResponse(
    @b_2("id")
    val id: String,
    @b_2("inventoryProductId")
    val inventoryProductId: String?,
    @b_2("name")
    val name: String?,
    @b_2("salePrice")
    val salePriceResponse: UnitPrecisionResponse?,
    @b_2("unit")
    val unitProductResponse: UnitProductResponse?,
    @b_2("quantity")
    val quantity: Double?,
    @b_2("brand")
    val brandResponse: UnitInformationResponse?,
    @b_2("category")
    val categoryResponse: CategoryResponse?,
    @b_2("weightMeasurement")
    val weightMeasurement: UnitProductResponse?
) {
    companion object {
        /**
         * A missing quantity becomes 0.0, so it cannot be told apart from an explicit zero
         * afterwards. Every nested object stays null when absent.
         */
        fun toJalbeViaPendingProduct(response: JalbeViaPendingProductResponse) =
            JalbeViaPendingProduct(
                id = response.id,
                inventoryProductId = response.inventoryProductId,
                name = response.name,
                salePrice = response.salePriceResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                unit = response.unitProductResponse?.let { UnitProductResponse.toUnitProduct(it) },
                quantity = response.quantity ?: 0.0,
                brand = response.brandResponse?.let { UnitInformationResponse.toUnitInformation(it) },
                category = response.categoryResponse?.let { CategoryResponse.toCategory(it) },
                weightMeasurement = response.weightMeasurement?.let { UnitProductResponse.toUnitProduct(it) }
            )

        /**
         * One pending product per response, keeping the order.
         */
        fun toListJalbeViaPendingProduct(
            listJalbeViaPendingProductResponse: List<JalbeViaPendingProductResponse>
        ) = listJalbeViaPendingProductResponse.map {
            JalbeViaPendingProductResponse.toJalbeViaPendingProduct(it)
        }
    }
}
