package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.FrequentPurchase

/**
 * The id is declared non-null, so toFrequentPurchase passes it on with no fallback, unlike the
 * product mapper.
 */
class FrequentPurchaseResponse constructor(
    @field:b_2("id")
    val id: String,
    @field:b_2("type")
    val type: String?,
    @field:b_2("code")
    val code: String?,
    @field:b_2("legalName")
    val legalName: String?,
    @field:b_2("adviserName")
    val adviserName: String?,
    @field:b_2("total")
    val total: UnitPrecisionResponse?,
    @field:b_2("paymentType")
    val paymentType: String?,
    @field:b_2("createdAt")
    val createdAt: String?,
    @field:b_2("updatedAt")
    val updatedAt: String?,
    @field:b_2("products")
    val listFrequentPurchaseProductResponse: List<FrequentPurchaseProductResponse>?
){
    companion object{
        fun toFrequentPurchase(
            response: FrequentPurchaseResponse
        ): FrequentPurchase {
            // Nothing here gets a default. An absent total stays null, and an absent products list
            // stays null rather than becoming empty, so callers must handle both cases.
            return FrequentPurchase(response.id,
                response.type, response.code,
                response.legalName, response.adviserName,
                response.total?.let { UnitPrecisionResponse.toUnitPrecision(it) }, response.paymentType,
                response.createdAt, response.updatedAt,
                response.listFrequentPurchaseProductResponse?.let {
                    FrequentPurchaseProductResponse.toListFrequentPurchaseProduct(
                        listFrequentPurchaseProductResponse = it
                    )
                })
        }

        fun toListFrequentPurchase(
            listFrequentPurchaseResponse: List<FrequentPurchaseResponse>
        ): List<FrequentPurchase> {
            // There is one FrequentPurchase per response, in input order. An empty input gives an
            // empty list.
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
