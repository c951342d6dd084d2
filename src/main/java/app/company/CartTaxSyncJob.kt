/*
 * Re-applies a newly chosen tax to the saved order carts of four kinds and saves each cart again.
 * It resolves the tax, stores its id as both the invoicing and the notebook default, then handles
 * each cart kind in turn: it loads that kind's list on the IO dispatcher, sets the new tax on
 * every product line, recalculates the cart with its own update call and saves it through the
 * matching use case. The cartsUpdated event fires only after all four kinds have been handled.
 */
package app.company

import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.triggerEvent

suspend fun CompanyDataViewModel.cartTaxSync(newTaxCode: String?) {
    val newTax = Tax.getTax(getIsTypeNRUS(), newTaxCode)
    // The restaurant tax depends only on the NRUS flag, not on newTaxCode.
    val newTaxForRestaurant = Tax.getTaxGravadoTempValidated(getIsTypeNRUS())

    preferenceUseCase.setInvoicingTaxId(newTax.id)

    preferenceUseCase.setNotebookTaxId(newTax.id)

    // A null result becomes an empty list, so that cart kind is simply skipped.
    val voucherOrderCartList = withContext(Dispatchers.IO) {
        LoadVoucherOrdersCoroutine(this@cartTaxSync)()
    }.orEmpty()
    // A cart whose product list is null keeps its lines as they are, but it is still recalculated
    // and saved.
    voucherOrderCartList.onEach { voucherOrderCart ->
        voucherOrderCart.listOrderProductCart?.map { orderProductCart ->
            orderProductCart.updateOrderProduct(newTax)
        }
        // This runs after the line updates, so it sees the new tax on every product.
        voucherOrderCart.updateSelmeTo()
        updateRegisterOrderCartTransactionV4UseCase.updateVoucherOrderCartTransaction(voucherOrderCart)
    }

    // Register order carts take the restaurant tax instead of the selected one.
    val registerOrderCartList = withContext(Dispatchers.IO) {
        LoadRegisterOrdersCoroutine(this@cartTaxSync)()
    }.orEmpty()
    registerOrderCartList.onEach { registerOrderCart ->
        registerOrderCart.listOrderProductCart?.map { orderProductCart ->
            orderProductCart.updateOrderProduct(newTaxForRestaurant)
        }
        registerOrderCart.updateNotebookCart()
        updateRegisterOrderCartTransactionV3UseCase.updateRegisterOrderCartTransactionV3(registerOrderCart)
    }

    val invoicingQuoteOrderCartList = withContext(Dispatchers.IO) {
        LoadInvoicingQuoteOrdersCoroutine(this@cartTaxSync)()
    }.orEmpty()
    invoicingQuoteOrderCartList.onEach { invoicingQuoteOrderCart ->
        invoicingQuoteOrderCart.listOrderProductCart?.map { orderProductCart ->
            orderProductCart.updateOrderProduct(newTax)
        }
        invoicingQuoteOrderCart.updateInvoicingQuoteCart()
        updateInvoicingQuoteOrderCartTransactionV2UseCase.updateTransaction(invoicingQuoteOrderCart)
    }

    val telneRelOrderCartList = withContext(Dispatchers.IO) {
        LoadTelneRelOrdersCoroutine(this@cartTaxSync)()
    }.orEmpty()
    telneRelOrderCartList.onEach { telneRelOrderCart ->
        telneRelOrderCart.listOrderProductCart?.map { orderProductCart ->
            orderProductCart.updateOrderProduct(newTax)
        }
        telneRelOrderCart.updateTelneRelCart()
        updateTelneRelOrderCartTransactionV2UseCase.updateTelneRelOrderCart(telneRelOrderCart)
    }

    _cartsUpdated.triggerEvent()
}
