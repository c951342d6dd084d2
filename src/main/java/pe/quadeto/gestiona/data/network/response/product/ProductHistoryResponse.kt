package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.ProductHistory

class ProductHistoryResponse (
    @b_2("id") val id: String?,
    @b_2("type") val type: String?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("quantity") val quantity: String?,
    @b_2("buyPrice") val buyPriceResponse: UnitPrecisionResponse?,
    @b_2("salePrice") val salePriceResponse: UnitPrecisionResponse?,
    @b_2("orderId") val orderId: String?,
    @b_2("originDocument") val unitDocumentResponse: UnitDocumentResponse?
) {

    companion object {

        /**
         * One model per response, in the same order; an empty input yields an empty list.
         */
        fun toListProductHistory(listProductHistoryResponse : List<ProductHistoryResponse>) : List<ProductHistory> {
            val listProductHistory = ArrayList<ProductHistory>()

            listProductHistoryResponse.forEach {
                listProductHistory.add(
                    toProductHistory(it)
                )
            }

            return listProductHistory

        }

        /**
         * Text fields fall back to an empty string, but buyPrice, salePrice and originDocument
         * stay null when absent, so callers must still null-check them. quantity is text here and
         * also defaults to empty, not zero.
         */
        fun toProductHistory(response : ProductHistoryResponse) : ProductHistory {
            return ProductHistory(
                id = response.id ?: "",
                type = response.type ?: "",
                createdAt = response.createdAt ?: "",
                quantity = response.quantity ?: "",
                buyPrice = response.buyPriceResponse?.let {
                        UnitPrecisionResponse.toUnitPrecision(it)
                    },
                salePrice =
                    response.salePriceResponse?.let {
                        UnitPrecisionResponse.toUnitPrecision(it)
                    },
                orderId = response.orderId ?: "",
                originDocument = response.unitDocumentResponse?.let {
                    UnitDocumentResponse.toUnitDocument(it)
                }
            )
        }

    }
}
