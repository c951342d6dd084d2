/*
 * Keeps the stock-update screen's state and pushes a changed inventory product into every
 * dependent table. It exposes the current product as a one-shot event and a flag for which
 * sub-view is shown. updateStock starts loading and hands itself, with the id, type and quantity,
 * to a coroutine object run in viewModelScope. updateInventoryProductInAllTables runs four
 * continuation objects one after another, each given this view model and a product, and ends with
 * the quote-order carts.
 */
package pe.quadeto.gestiona.invoicing_stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invoicing.inventory.InvoicingProductRepositoryHolderC
import app.inventory.NotebookProductGroupRepositoryHolderG
import app.notebook.cart.CartRepositoryContainer
import app.notebook.cart.CartRepositorySource
import invoicing.quoteordercart.InvoicingQuoteOrderCartLink
import app.invoicing.stock.LoadInventoryProductCoroutine
import app.invoicing.stock.UpdateAlertStockContinuation
import app.invoicing.stock.UpdateInventoryProductContinuation
import app.invoicing.stock.UpdateQuoteInventoryContinuation
import app.invoicing.stock.UpdateSolsaRexContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import syrevan.TelneRelOrderCartHolderG
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import brinovan.SolsaRexCartHolderN
import voucherorder.VoucherOrderCartRepositoryHolderH
import voucherorder.VoucherOrderCartRepositoryHolderI

/**
 * Of the nine injected use cases, the first five are public vals and the last four are private.
 */
class InvoicingUpdateStockViewModel(val updateInvoicingInventoryProductInQuoteOrderCartsUseCase: InvoicingQuoteOrderCartLink,
                                    val updateAlertStockByInventoryProductIdInVoucherOrderCartsUseCase: VoucherOrderCartRepositoryHolderH,
                                    val updateInventoryProductInVoucherOrderCartsUseCase: VoucherOrderCartRepositoryHolderI,
                                    val updateInvoicingStockUseCase: InvoicingProductRepositoryHolderC,
                                    val updateInventoryProductSolsaRexCartUseCase: SolsaRexCartHolderN,
                                    private val updateNotebookInventoryProductIntoTGUseCase: NotebookProductGroupRepositoryHolderG,
                                    private val updateNotebookInventoryProductInQuoteOrderCartsUseCase: TelneRelOrderCartHolderG,
                                    private val updateNotebookInventoryProductInRegisterOrderCartsUseCase: CartRepositorySource,
                                    private val updateAlertStockByInventoryProductIdInRegisterOrderCartsUseCase: CartRepositoryContainer): BaseViewModel() {

    /**
     * Mutable one-shot event, itself public, exposed read-only as inventoryProduct.
     */
    val _inventoryProduct = SingleLiveEvent<InventoryProduct>()
    val inventoryProduct: LiveData<InventoryProduct> = _inventoryProduct

    // Which part of the stock screen is shown: editing the inventory (true) or changing the amount
    // (false).
    private val _isEditInventoryView = MutableLiveData<Boolean>()
    val isEditInventoryView: LiveData<Boolean> = _isEditInventoryView

    fun setEditInventoryView() {
        _isEditInventoryView.value = true
    }

    fun setChangeAmountView() {
        _isEditInventoryView.value = false
    }

    /**
     * Each withContext block suspends until it finishes, so the four updates run strictly in order
     * on the IO dispatcher; if one throws, the later ones are skipped and the exception reaches
     * the caller.
     */
    suspend fun updateInventoryProductInAllTables(inventoryProduct: InventoryProduct) {
        withContext(Dispatchers.IO) {
            UpdateAlertStockContinuation(this@InvoicingUpdateStockViewModel, inventoryProduct).invoke()
        }
        withContext(Dispatchers.IO) {
            UpdateInventoryProductContinuation(this@InvoicingUpdateStockViewModel, inventoryProduct).invoke()
        }

        //Remission Guide
        withContext(Dispatchers.IO) {
            UpdateSolsaRexContinuation(this@InvoicingUpdateStockViewModel, inventoryProduct).invoke()
        }

        // The quote-order carts get the object returned by customClone with isUnlimitedStock set
        // to true, while the three earlier updates receive inventoryProduct itself.
        val invoicingInventoryProductInQuoteOrderCarts = InventoryProduct.run { inventoryProduct.customClone() }
        invoicingInventoryProductInQuoteOrderCarts.isUnlimitedStock = true

        withContext(Dispatchers.IO) {
            UpdateQuoteInventoryContinuation(this@InvoicingUpdateStockViewModel, invoicingInventoryProductInQuoteOrderCarts).invoke()
        }
    }

    /**
     * Loading starts before the coroutine is launched; the work runs in viewModelScope, so it is
     * cancelled when the view model is cleared, and inventoryId is passed on even when null.
     */
    fun updateStock(inventoryId: String?, type: String, quantity: Double) {
        startLoading()
        viewModelScope.launch {
            // Sets the product only after all table updates have finished, so observers never
            // see a product that the carts do not yet reflect.
            LoadInventoryProductCoroutine(inventoryId, type, quantity, this@InvoicingUpdateStockViewModel).invoke(this)
        }
    }
}
