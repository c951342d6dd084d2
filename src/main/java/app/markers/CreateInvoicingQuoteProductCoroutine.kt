/*
 * Adds a product with no inventory link to the quote's order cart, creating the cart first when
 * none exists. The cart is loaded on the IO dispatcher. A name that is already in the cart sets
 * _freeProductExists and returns early, without setting _isFinished. On the other paths, the view
 * model creates the product, or the cart plus the product, and then _isFinished and _isDBLoading
 * are updated.
 */
package app.markers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductViewModel
import java.util.Locale

class CreateInvoicingQuoteProductCoroutine(
	private val viewModel: InvoicingQuoteFreeProductViewModel,
	private val productName: String,
	private val unitPrice: Double,
	private val discountAmount: Double,
	private val taxAmount: Double,
) {
	suspend operator fun invoke() {
		val cart = withContext(Dispatchers.IO) {
			LoadSelmeToCoroutine(viewModel).invoke()
		}

		val taxCommon = Tax.getTaxById(viewModel.invoicingTaxId, viewModel.getIsTypeNRUS(), viewModel.taxType)

		if (cart != null) {
			// Si existe carrito
			val listProduct = cart.listOrderProductCart ?: ArrayList()

			// Only entries without an inventory product count, and names are compared
			// case-insensitively with Locale.ROOT, so "widget" matches "WIDGET".
			if (listProduct.indexOfFirst { it.inventoryProduct == null && it.name?.uppercase(Locale.ROOT) == productName.uppercase(Locale.ROOT) } >= 0) {
				// A new Any() is emitted for each duplicate found.
				viewModel._freeProductExists.value = Any()
				viewModel._isDBLoading.value = false
				return
			}

			viewModel.createOrderProductVM(cart, listProduct, productName, unitPrice, discountAmount, taxAmount, taxCommon)
		} else {
			// Si no existe el carrito, se crea aqui
			if (viewModel.selmeToType != OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value) {
				throw RuntimeException("Crash, cart not exists in invoicing ${viewModel.selmeToType}")
			}

			// One timestamp is taken and used for both date fields of the new cart.
			val currentDateFormatted = CalendarUtil.currentDateFormattedToDatabase

			val orderCart = InvoicingQuoteOrderCart(viewModel.getSelmeToId(),
				viewModel.selmeToType,
				viewModel.getUserId(),
				viewModel.companyId,
				viewModel.storeId,
				null,
				currentDateFormatted,
				currentDateFormatted)

			viewModel.createCartAndOrderProductVM(orderCart, productName, unitPrice, discountAmount, taxAmount, taxCommon)
		}

		// Reached only on the non-duplicate paths, after the product has been created.
		viewModel._isFinished.value = true
		viewModel._isDBLoading.value = false
	}
}
