/*
 * Maps a product history entry parsed from JSON into the domain ProductHistory, including nested
 * buy and sale prices and an origin document. toListProductHistory runs each element through
 * toProductHistory, which defaults plain string fields to empty and hands nested objects to the
 * companion converters of UnitPrecisionResponse and UnitDocumentResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.ProductHistory

/**
 * quantity arrives as text here, unlike the Double used by the purchase and rotation responses,
 * and is passed on as a string.
 */
class ProductHistoryResponse (
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("quantity") val quantity: String?,
    @SerializedName("buyPrice") val buyPriceResponse: UnitPrecisionResponse?,
    @SerializedName("salePrice") val salePriceResponse: UnitPrecisionResponse?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("originDocument") val unitDocumentResponse: UnitDocumentResponse?
) {

    companion object {

        /**
         * Keeps input order and size; an empty input list gives an empty list.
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

        fun toProductHistory(response : ProductHistoryResponse) : ProductHistory {
            // Plain strings fall back to an empty string, so a null orderId becomes "".
            return ProductHistory(
                id = response.id ?: "",
                type = response.type ?: "",
                createdAt = response.createdAt ?: "",
                quantity = response.quantity ?: "",
                buyPrice = response.buyPriceResponse?.let {
                        // Nested prices and the origin document stay null when absent instead of
                        // receiving a default object, so callers must handle a missing buyPrice,
                        // salePrice or originDocument.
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
