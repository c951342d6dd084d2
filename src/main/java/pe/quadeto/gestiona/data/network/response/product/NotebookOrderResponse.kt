package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.NotebookOrder
import m9.b_2

/**
 * The amounts are independent fields. None is derived from the others here.
 */
class NotebookOrderResponse(
    @b_2("subtotal")
    val subtotal: UnitPrecisionResponse?,
    @b_2("igv")
    val igv: UnitPrecisionResponse?,
    @b_2("total")
    val total: UnitPrecisionResponse?,
    @b_2("discount")
    val discount: UnitPrecisionResponse?,
    @b_2("orderProducts")
    val listOrderProductResponse: List<OrderProductResponse>?,
) {
    companion object {
        /**
         * Each amount is mapped separately, and a missing one stays null. Total is never
         * recomputed from subtotal, igv and discount.
         */
        fun toNotebookOrder(notebookOrderResponse: NotebookOrderResponse) = NotebookOrder(
            subtotal = notebookOrderResponse.subtotal?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            igv = notebookOrderResponse.igv?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            total = notebookOrderResponse.total?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            discount = notebookOrderResponse.discount?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            listOrderProducts = notebookOrderResponse.listOrderProductResponse?.let {
                // A null orderProducts stays null rather than becoming an empty list.
                OrderProductResponse.toListOrderProduct(it)
            },
        )
    }
}
