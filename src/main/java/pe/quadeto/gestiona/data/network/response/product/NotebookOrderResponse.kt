/*
 * Turns an order-totals payload into NotebookOrder. Subtotal, igv, total and discount each go
 * through UnitPrecisionResponse.toUnitPrecision, and the product list goes through
 * OrderProductResponse.toListOrderProduct.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.NotebookOrder
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other responses in this package, this one has no id field and no list converter of
 * its own.
 */
class NotebookOrderResponse(
    @SerializedName("subtotal")
    val subtotal: UnitPrecisionResponse?,
    @SerializedName("igv")
    val igv: UnitPrecisionResponse?,
    @SerializedName("total")
    val total: UnitPrecisionResponse?,
    @SerializedName("discount")
    val discount: UnitPrecisionResponse?,
    @SerializedName("orderProducts")
    val listOrderProductResponse: List<OrderProductResponse>?,
) {
    companion object {
        /**
         * Each amount converts on its own, so a missing igv leaves igv null while the others still
         * map. A missing orderProducts key gives a null list, not an empty one.
         */
        fun toNotebookOrder(notebookOrderResponse: NotebookOrderResponse) = NotebookOrder(
            subtotal = notebookOrderResponse.subtotal?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            igv = notebookOrderResponse.igv?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            total = notebookOrderResponse.total?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            discount = notebookOrderResponse.discount?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            listOrderProducts = notebookOrderResponse.listOrderProductResponse?.let {
                OrderProductResponse.toListOrderProduct(it)
            },
        )
    }
}
