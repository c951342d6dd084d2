/*
 * Re-applies tax to the four kinds of stored order carts for the current user, company and store.
 * Each kind takes the same path: fetch its list on the IO dispatcher with null read as empty,
 * update each product line's tax, let the cart recompute itself, then save it through its own
 * update use case. The kinds are handled one after another, after the tax id preferences are
 * written.
 */
package app.user.sync

import app.support.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.integrator_settings.user.UserDataViewModel

/**
 * Saves the selected tax and re-applies it to every stored voucher, register,
 * invoicing quote and notebook quote cart, then signals that the carts were updated.
 */
internal suspend fun UserDataViewModel.updateCartsSuspend(taxId: String?) {
    // Two taxes are resolved: this one serves voucher, invoicing quote and TelneRel carts, while
    // register carts get the validated tax below, which does not depend on taxId.
    val selmeToTax = Tax.getTax(getIsTypeNRUS(), taxId)
    val registerCartTax = Tax.getTaxGravadoTempValidated(getIsTypeNRUS())

    // Invoicing and notebook preferences both store the same selected tax id.
    preferenceUseCase.setInvoicingTaxId(selmeToTax.id)
    preferenceUseCase.setNotebookTaxId(selmeToTax.id)

    val voucherCarts: List<VoucherOrderCart> = withContext(Dispatchers.IO) {
        getListVoucherOrderCartByCompanyAndStoreUseCase.getVoucherOrderCartsByCompanyAndStore(getUserId(), getCompanyId(), getStoreId())
    }.orEmpty()

    // A cart whose product list is null skips the product update but is still recomputed and
    // saved.
    voucherCarts.forEach { cart ->
        cart.listOrderProductCart?.map { it.updateOrderProduct(selmeToTax) }
        cart.updateSelmeTo()
        updateRegisterOrderCartTransactionV4UseCase.updateVoucherOrderCartTransaction(cart)
    }

    val registerOrderCarts: List<RegisterOrderCart> = withContext(Dispatchers.IO) {
        getListRegisterOrderCartByCompanyAndStoreUseCase.getListRegisterOrderCartByCompanyAndStore(getUserId(), getCompanyId(), getStoreId())
    }.orEmpty()

    // Register carts use registerCartTax, not the selected tax.
    registerOrderCarts.forEach { cart ->
        cart.listOrderProductCart?.map { it.updateOrderProduct(registerCartTax) }
        cart.updateNotebookCart()
        updateRegisterOrderCartTransactionV3UseCase.updateRegisterOrderCartTransactionV3(cart)
    }

    val invoicingQuoteCarts: List<InvoicingQuoteOrderCart> = withContext(Dispatchers.IO) {
        getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(getUserId(), getCompanyId(), getStoreId())
    }.orEmpty()

    invoicingQuoteCarts.forEach { cart ->
        cart.listOrderProductCart?.map { it.updateOrderProduct(selmeToTax) }
        cart.updateInvoicingQuoteCart()
        updateInvoicingQuoteOrderCartTransactionV2UseCase.updateTransaction(cart)
    }

    val telneRelCarts: List<TelneRelOrderCart> = withContext(Dispatchers.IO) {
        getListTelneRelOrderCartByCompanyAndStoreUseCase.getListByCompanyAndStore(getUserId(), getCompanyId(), getStoreId())
    }.orEmpty()

    telneRelCarts.forEach { cart ->
        cart.listOrderProductCart?.map { it.updateOrderProduct(selmeToTax) }
        cart.updateTelneRelCart()
        updateTelneRelOrderCartTransactionV2UseCase.updateTelneRelOrderCart(cart)
    }

    // Fired once, only after all four cart kinds are saved; an exception in any fetch or save
    // stops it being sent.
    AppHelpers.triggerEvent(_cartsUpdated)
}
