/*
 * Adds a free product to the current cart, or creates the cart together with it, after reading the
 * cart on the IO dispatcher. An existing free item of the same name stops the work early and is
 * reported through the view model instead.
 */
package invoicing.freeproduct

import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createFreeProductCoroutine(
    model: InvoicingFreeProductViewModel,
    name: String,
    buyPrice: Double,
    salePrice: Double,
    quantity: Double
) {
    var voucher =
        withContext(Dispatchers.IO) { loadVoucherCartCoroutine(model) }
    val tax: Tax = Tax.getTaxById(model.getInvoicingTaxId(), model.getIsTypeNRUS(), model.getTaxType())
    if (voucher != null) {
        // A null order list becomes an empty copy, so the search below finds nothing.
        val orders = voucher.listOrderProductCart?.toMutableList()
            ?: ArrayList()
        // A free product is one without an inventory product; names are compared case-insensitively
        val mIndexFound = orders.indexOfFirst { order ->
            order.inventoryProduct == null && order.name?.uppercase() == name.uppercase()
        }
        // For example, an existing free item named "bag" matches a new name "Bag"; a fresh Any
        // object signals the duplicate, and the function returns without setting _isFinished.
        if (mIndexFound >= 0) {
            model._freeProductExists.value = Any()
            model._isDBLoading.value = false
            return
        }
        model.createOrderProductVM(voucher, orders, name, buyPrice, salePrice, quantity, tax)
    } else {
        val currentDate = CalendarUtil.getCurrentDateFormattedToDatabase()
        voucher = VoucherOrderCart(
            model.getSelmeToId(),
            model.getSelmeToType(),
            model.getUserId(),
            model.getCompanyId(),
            model.getStoreId(),
            currentDate,
            currentDate
        )
        model.createCartAndOrderProductVM(voucher, name, buyPrice, salePrice, quantity, tax)
    }
    model._isFinished.value = true
    model._isDBLoading.value = false
}
