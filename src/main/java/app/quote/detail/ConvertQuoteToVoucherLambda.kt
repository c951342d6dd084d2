/*
 * Builds a voucher cart from the view model's cached quote. It fetches stock for the quote's
 * inventory-linked products on the IO dispatcher and deletes any cart of the quote-to-voucher
 * type. It then copies the quote's products, client data and quotation reference into a new cart,
 * stores it, and publishes it through _startConversionToVoucher. Loading is stopped when there is
 * no cached quote, after success and after a failure.
 */
package app.quote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.OrderProduct.Companion.updateStocksV1
import pe.quadeto.gestiona.common.model.OrderProductCart.Companion.convertOrderProductToOrderProductCartV1
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

class ConvertQuoteToVoucherLambda(private val viewModel: DetailInvoicingQuoteViewModel) {
    suspend operator fun invoke() {
        // Without a cached quote there is nothing to convert, so the call ends right after
        // stopping the loading state.
        val invoicingQuote = viewModel.invoicingQuoteCache ?: run {
            viewModel.stopLoading()
            return
        }
        val result = withContext(Dispatchers.IO) {
            // Only products linked to an inventory item are queried for stock
            val productsWithId = invoicingQuote.listOrderProducts?.mapNotNull {
                it.inventoryProduct?.id?.takeIf { id -> id.isNotEmpty() }
            }
            viewModel.getInvoicingStocksUseCase.repository.getStocks(productsWithId)
        }
        when (result) {
            is Result.Success -> {
                val productsWithStock = result.response
                val cartType = OrderCartTypeEnum.TYPE_INVOICING_CONVERT_QUOTE_TO_VOUCHER.value
                withContext(Dispatchers.IO) {
                    // This runs before the new cart is added, so the delete cannot remove the cart
                    // saved further down.
                    viewModel.deleteVoucherCart(cartType)
                }

                // The same timestamp is passed for both date arguments of the new cart.
                val currentDate = CalendarUtil.getCurrentDateFormattedToDatabase()
                val voucherOrderCart = VoucherOrderCart(
                    DeviceUtil.getIdAutogenerate(),
                    cartType,
                    viewModel.userId,
                    viewModel.companyId,
                    viewModel.storeId,
                    currentDate,
                    currentDate
                )

                invoicingQuote.listOrderProducts?.let {
                    it.toMutableList().updateStocksV1(productsWithStock)
                }

                val products = invoicingQuote.listOrderProducts

                // Order products become cart lines tied to the new cart's id, using the NRUS flag
                // and tax type from the view model. Null entries are filtered out.
                val listOrderProductCart = products?.let {
                    it.convertOrderProductToOrderProductCartV1(
                        voucherOrderCart.id, viewModel.getIsTypeNRUS(), viewModel.taxType
                    )?.filterNotNull()
                }

                voucherOrderCart.quotation = Quotation.createQuotation(
                    viewModel.quoteId,
                    viewModel.quoteCode
                )
                voucherOrderCart.client = Client.createClient(
                    documentType = invoicingQuote.documentType.orEmpty(),
                    documentNumber = invoicingQuote.documentNumber.orEmpty(),
                    name = invoicingQuote.clientName.orEmpty(),
                    email = invoicingQuote.email.orEmpty(),
                    phone = invoicingQuote.phone.orEmpty(),
                    address = invoicingQuote.address.orEmpty()
                )
                voucherOrderCart.listOrderProductCart = listOrderProductCart

                voucherOrderCart.apply {
                    updateSelmeTo()
                }
                withContext(Dispatchers.IO) {
                    viewModel.addVoucherCart(voucherOrderCart)
                }
                viewModel.stopLoading()
                // Publishing happens only after addVoucherCart has returned and loading has
                // stopped, so observers receive a cart that has already been added.
                viewModel._startConversionToVoucher.value = voucherOrderCart
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV1(result)
                viewModel.stopLoading()
            }

            else -> {}
        }

    }
}
