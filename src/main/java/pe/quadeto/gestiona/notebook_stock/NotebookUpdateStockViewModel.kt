/*
 * Changes an inventory product's stock and pushes the updated product into cart and inventory
 * tables. updateStock starts loading and launches notebookStockUpdateFlow in viewModelScope,
 * handing it this view model. updateInventoryProductInAllTables runs four helpers one after
 * another on the IO dispatcher, and the last one receives a customClone result flagged as
 * unlimited stock. Five of the injected use cases are public vals, so any code given this view
 * model can reach them.
 */
package pe.quadeto.gestiona.notebook_stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import invoicing.quoteordercart.InvoicingQuoteOrderCartLink
import notebookinventory.UpdateNotebookInventoryProductIntoTGUseCase
import telnerel.UpdateNotebookInventoryProductInQuoteOrderCartsUseCase
import app.notebook5.NotebookProductReport
import app.fragment.factory.alertStockRegisterCartUpdate
import app.fragment.factory.notebookStockUpdateFlow
import app.fragment.factory.notebookTgInventoryUpdate
import app.fragment.factory.telneRelCartUpdate
import app.fragment.factory.valvoBexCartUpdate
import app.notebook.cart.CartRepositoryContainer
import app.notebook.cart.CartRepositorySource
import solsarex.UpdateInventoryProductSolsaRexCartUseCase
import voucherorder.UpdateAlertStockByInventoryProductIdInVoucherOrderCartsUseCase
import voucherorder.UpdateInventoryProductInVoucherOrderCartsUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InventoryProduct.Companion.customClone
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

@HiltViewModel
class NotebookUpdateStockViewModel @Inject constructor(
    private val updateInvoicingInventoryProductInQuoteOrderCartsUseCase: InvoicingQuoteOrderCartLink,
    private val updateAlertStockByInventoryProductIdInVoucherOrderCartsUseCase: UpdateAlertStockByInventoryProductIdInVoucherOrderCartsUseCase,
    private val updateInventoryProductInVoucherOrderCartsUseCase: UpdateInventoryProductInVoucherOrderCartsUseCase,
    private val updateInventoryProductSolsaRexCartUseCase: UpdateInventoryProductSolsaRexCartUseCase,
    val updateNotebookInventoryProductIntoTGUseCase: UpdateNotebookInventoryProductIntoTGUseCase,
    val updateNotebookStockUseCase: NotebookProductReport,
    val updateNotebookInventoryProductInQuoteOrderCartsUseCase: UpdateNotebookInventoryProductInQuoteOrderCartsUseCase,
    val updateAlertStockByInventoryProductIdInRegisterOrderCartsUseCase: CartRepositoryContainer,
    val updateNotebookInventoryProductInRegisterOrderCartsUseCase: CartRepositorySource
) : BaseViewModel() {

    /**
     * Public, so code outside the class can post to it, while observers use the read-only
     * inventoryProduct.
     */
    val _inventoryProduct: SingleLiveEvent<InventoryProduct> = SingleLiveEvent()
    val inventoryProduct: LiveData<InventoryProduct> = _inventoryProduct

    fun updateStock(inventoryId: String?, type: String, quantity: Double) {
        startLoading()

        viewModelScope.launch {
            // The launch is tied to viewModelScope, so it is cancelled when the view model is
            // cleared. A null inventoryId is passed on as an empty string.
            notebookStockUpdateFlow(inventoryId.orEmpty(), type, quantity, this@NotebookUpdateStockViewModel)
        }
    }

    /**
     * Each withContext suspends until its block finishes, so the four updates run strictly in
     * order. An exception in one skips the rest and reaches the caller.
     */
    suspend fun updateInventoryProductInAllTables(inventoryProduct: InventoryProduct) {

        withContext(Dispatchers.IO) {
            alertStockRegisterCartUpdate(this@NotebookUpdateStockViewModel, inventoryProduct)
        }

        withContext(Dispatchers.IO) {
            valvoBexCartUpdate(this@NotebookUpdateStockViewModel, inventoryProduct)
        }

        withContext(Dispatchers.IO) {
            notebookTgInventoryUpdate(this@NotebookUpdateStockViewModel, inventoryProduct)
        }

        // Quote carts receive a copy flagged with unlimited stock
        val clonedInventoryProduct = inventoryProduct.customClone()
        // The first three updates have completed before this flag is set, so none of them received
        // the product with it.
        clonedInventoryProduct.isUnlimitedStock = true

        withContext(Dispatchers.IO) {
            telneRelCartUpdate(this@NotebookUpdateStockViewModel, clonedInventoryProduct)
        }

    }

}
