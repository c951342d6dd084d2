/*
 * Gson parses a purchase into this shape, and the companion converts it to FrequentPurchase.
 * toListFrequentPurchase maps each element through toFrequentPurchase. That method hands the
 * products array to FrequentPurchaseProductResponse.toListFrequentPurchaseProduct, so one call
 * converts the whole tree: purchases, their totals and their products.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.FrequentPurchase

class FrequentPurchaseResponse constructor(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("legalName")
    val legalName: String?,
    @field:SerializedName("adviserName")
    val adviserName: String?,
    @field:SerializedName("total")
    val total: UnitPrecisionResponse?,
    @field:SerializedName("paymentType")
    val paymentType: String?,
    @field:SerializedName("createdAt")
    val createdAt: String?,
    @field:SerializedName("updatedAt")
    val updatedAt: String?,
    @field:SerializedName("products")
    val listFrequentPurchaseProductResponse: List<FrequentPurchaseProductResponse>?
){
    companion object{
        fun toFrequentPurchase(
            response: FrequentPurchaseResponse
        ): FrequentPurchase {
            // No field here gets a default, unlike in the product converter. The id is passed as
            // declared. A missing total or products array stays null and does not become an empty
            // list, so callers must handle null products.
            return FrequentPurchase(response.id,
                response.type, response.code,
                response.legalName, response.adviserName,
                response.total?.let { UnitPrecisionResponse.toUnitPrecision(it) }, response.paymentType,
                response.createdAt, response.updatedAt,
                response.listFrequentPurchaseProductResponse?.let {
                    // This goes through the product converter, so each product inside still gets
                    // its "" id and 0.0 quantity fallbacks.
                    FrequentPurchaseProductResponse.toListFrequentPurchaseProduct(
                        listFrequentPurchaseProductResponse = it
                    )
                })
        }

        fun toListFrequentPurchase(
            listFrequentPurchaseResponse: List<FrequentPurchaseResponse>
        ): List<FrequentPurchase> {
            // Output keeps the input's size and order, and an empty input gives an empty list.
            val listFrequentPurchase = ArrayList<FrequentPurchase>(listFrequentPurchaseResponse.size)
            listFrequentPurchaseResponse.forEach {
                val frequentPurchase = toFrequentPurchase(
                    response = it
                )
                listFrequentPurchase.add(frequentPurchase)
            }
            return listFrequentPurchase
        }
    }
}
