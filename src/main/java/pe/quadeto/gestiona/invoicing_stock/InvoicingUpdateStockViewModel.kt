package pe.quadeto.gestiona.invoicing_stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.invoicing.inventory.InvoicingProductRepositoryHolderC
import app.inventory.NotebookProductGroupRepositoryHolderG
import app.notebook.cart.CartRepositoryContainer
import app.notebook.cart.CartRepositorySource
import invoicing.quoteordercart.InvoicingQuoteOrderCartLink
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
 * Persists a stock change, then pushes the resulting product into every cart table that holds a
 * copy, and emits it once to observers.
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

    private val _inventoryProduct = SingleLiveEvent<InventoryProduct>()
    val inventoryProduct: LiveData<InventoryProduct> = _inventoryProduct

    /**
     * Each withContext suspends until its block ends, so the updates run strictly in this order,
     * one after another, off the main thread.
     */
    suspend fun updateInventoryProductInAllTables(inventoryProduct: InventoryProduct) {
        withContext(Dispatchers.IO) {
            updateAlertStockByInventoryProductIdInVoucherOrderCartsUseCase(inventoryProduct)
        }
        withContext(Dispatchers.IO) {
            updateInventoryProductInVoucherOrderCartsUseCase(inventoryProduct)
        }

        //Remission Guide
        withContext(Dispatchers.IO) {
            updateInventoryProductSolsaRexCartUseCase(inventoryProduct)
        }

        // The unlimitedStock flag is set on the customClone result, not on inventoryProduct, so
        // only quote order carts see it as true.
        val invoicingInventoryProductInQuoteOrderCarts = InventoryProduct.customClone(inventoryProduct)
        invoicingInventoryProductInQuoteOrderCarts.unlimitedStock = true

        withContext(Dispatchers.IO) {
            updateInvoicingInventoryProductInQuoteOrderCartsUseCase(invoicingInventoryProductInQuoteOrderCarts)
        }
    }

    fun updateStock(inventoryId: String?, type: String, quantity: Double) {
        startLoading()
        // viewModelScope runs on the main thread, which is what allows the plain .value assignment
        // below.
        viewModelScope.launch {
            val updatedProduct = updateInvoicingStockUseCase(inventoryId, type, quantity)
            updateInventoryProductInAllTables(updatedProduct)
            // Set only after all table updates have finished, so observers never see a product
            // that the carts do not yet reflect.
            _inventoryProduct.value = updatedProduct
        }
    }
}
