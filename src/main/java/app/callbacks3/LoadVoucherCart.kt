/*
 * Publishes the stored cart to the view model, except when invoicing is disabled and the cart
 * holds an electronic invoice. In that case the cart's invoicing step, client and payments are
 * stripped, the cart is saved, and a freshly read copy is published instead.
 */
package app.callbacks3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.AppHelpers
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

suspend fun loadVoucherCart(viewModel: VoucherTypeViewModel) {
    val cart = withContext(Dispatchers.IO) { VoucherOrderCartLoad(viewModel)() }

    // This is null when the cart or its invoicing step is absent.
    val voucherTypeAlias = cart?.invoicingStep?.voucherType?.formatV1()

    if (viewModel.getIsInvoiceEnabled() || !AppHelpers.matchesDocumentAlias(DocumentsTypeEnum.ELECTRONIC_INVOICE, voucherTypeAlias)) {
        viewModel._dbVoucherOrderCart.value = cart
        viewModel._isVoucherLoading.value = false

        return
    }

    // Execution reaches this point only when invoicing is disabled and the stored voucher type
    // matched the electronic invoice alias.
    cart!!.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    cart.invoicingStep = null
    cart.client = null
    cart.initLocalPayment = null
    cart.listLocalPayment = null
    cart.updateSelmeTo()

    withContext(Dispatchers.IO) { VoucherOrderCartUpdate(viewModel, cart)() }

    // The cart is read again after the update so the published value reflects what was persisted.
    val cartNew = withContext(Dispatchers.IO) { VoucherOrderCartFetch(viewModel)() }

    viewModel._dbVoucherOrderCart.value = cartNew
    viewModel._isVoucherLoading.value = false
}
