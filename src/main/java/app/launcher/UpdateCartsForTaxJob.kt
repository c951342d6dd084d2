/*
 * Reprices stored carts after a tax change. Both taxes are derived from the view model's NRUS
 * flag. The new tax id is saved as the invoicing and notebook default. Four cart groups are then
 * loaded on the IO dispatcher, their products repriced, and each cart recalculated and persisted
 * through its own use case. One event fires at the end.
 */
package app.launcher

import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.launcher.LauncherViewModel

class UpdateCartsForTaxJob(
    private val viewModel: LauncherViewModel,
    private val newTaxType: String?
) {

    suspend fun run() {
        val newTax = Tax.getTax(viewModel.getIsTypeNRUS(), newTaxType)
        val tempTax = Tax.getTaxGravadoTempValidated(viewModel.getIsTypeNRUS())

        // The preferences are written before any cart is repriced, so they stay changed even if a
        // later load or update throws.
        viewModel.preferenceUseCase.setInvoicingTaxId(newTax.id)
        viewModel.preferenceUseCase.setNotebookTaxId(newTax.id)

        val voucherCarts = withContext(Dispatchers.IO) { LoadVoucherCartCoroutine(viewModel)() }
        // A null cart list or null product list is skipped. Each cart is recalculated only after
        // all its products take the new tax, and is then saved.
        voucherCarts?.forEach { cart ->
            cart.listOrderProductCart?.forEach { product ->
                product.updateOrderProduct(newTax)
            }
            cart.updateSelmeTo()
            viewModel.updateRegisterOrderCartTransactionV4UseCase.updateVoucherOrderCartTransaction(cart)
        }

        // Register carts are repriced with the temporary taxed rate instead of the new tax
        val registerCarts = withContext(Dispatchers.IO) { LoadRegisterCartCoroutine(viewModel)() }
        registerCarts?.forEach { cart ->
            cart.listOrderProductCart?.forEach { product ->
                product.updateOrderProduct(tempTax)
            }
            cart.updateNotebookCart()
            viewModel.updateRegisterOrderCartTransactionV3UseCase.updateRegisterOrderCartTransactionV3(cart)
        }

        val invoicingQuoteCarts = withContext(Dispatchers.IO) { LoadSelmeToCoroutine(viewModel)() }
        invoicingQuoteCarts?.forEach { cart ->
            cart.listOrderProductCart?.forEach { product ->
                product.updateOrderProduct(newTax)
            }
            cart.updateInvoicingQuoteCart()
            viewModel.updateInvoicingQuoteOrderCartTransactionV2UseCase.updateTransaction(cart)
        }

        val notebookCarts = withContext(Dispatchers.IO) { LoadNotebookCartCoroutine(viewModel)() }
        notebookCarts?.forEach { cart ->
            cart.listOrderProductCart?.forEach { product ->
                product.updateOrderProduct(newTax)
            }
            cart.updateTelneRelCart()
            viewModel.updateTelneRelOrderCartTransactionV2UseCase.updateTelneRelOrderCart(cart)
        }

        // Fires once, after the last group is saved, so listeners see every group already updated.
        viewModel._localCartsUpdated.triggerEvent()
    }

}
