/*
 * Backs the summary screen. It exposes the activate-type inventory products read straight from the
 * repository's local source, and it launches a coroutine for each confirm, single delete,
 * delete-all or stock update. Every action marks loading on the caller's thread before launching,
 * then passes this view model to a task function that does the rest. _isFinished and _isConfirmed
 * are one-shot events that the fragment turns into finishing the activity or showing the delete
 * dialog.
 */
package pe.quadeto.gestiona.notebook_products.bravaFen.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.inventory.DeleteNotebookInventoryProductIntoTGUseCase
import app.inventory.GetDBRTNotebookListInventoryProductsByGroupIntoTGUseCase
import app.inventory.NotebookInventoryProductDeleter
import app.inventory.UpdateNotebookInventoryProductIntoTGUseCase
import app.preferences.PreferenceEditor
import app.repository.NotebookInventoryProductRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import bravafen.summary.tasks.confirmProductsDelayed
import bravafen.summary.tasks.deleteAllProductsAndFinish
import bravafen.summary.tasks.deleteProductAndStopLoading
import bravafen.summary.tasks.updateProductAndClearDbLoading
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

@HiltViewModel
class SummaryBravaFenViewModel @Inject constructor(
    private val getDBRTNotebookListInventoryProductsByGroupIntoTGUseCase: GetDBRTNotebookListInventoryProductsByGroupIntoTGUseCase,
    val deleteNotebookListInventoryProductsIntoTGUseCase: NotebookInventoryProductDeleter,
    val deleteNotebookInventoryProductIntoTGUseCase: DeleteNotebookInventoryProductIntoTGUseCase,
    val updateNotebookInventoryProductIntoTGUseCase: UpdateNotebookInventoryProductIntoTGUseCase,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Requires the use case's repository to be NotebookInventoryProductRepositoryImpl, because the
     * cast throws ClassCastException during construction for any other type.
     */
    var inventoryGalleRoRT: LiveData<List<InventoryProduct>> =
        (getDBRTNotebookListInventoryProductsByGroupIntoTGUseCase.notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl)
            .localSource.getDBRTListInventoryProducts("TYPE_INVENTORY_PRODUCT_ACTIVATE")

    /**
     * Starts as false, so isDBLoading reads false before any stock update has run.
     */
    val _isDBLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }

    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    val _isConfirmed = SingleLiveEvent<Boolean>()
    val isConfirmed: LiveData<Boolean> = _isConfirmed

    /**
     * startLoading runs before the coroutine is launched, so loading is already set when the
     * delayed task begins.
     */
    fun confirmProducts() {
        startLoading()
        viewModelScope.launch {
            confirmProductsDelayed()
        }
    }

    fun deleteInventoryNotebookProduct(inventoryProduct: InventoryProduct) {
        startLoading()
        viewModelScope.launch {
            deleteProductAndStopLoading(this@SummaryBravaFenViewModel, inventoryProduct)
        }
    }

    /**
     * Runs after the user accepts the delete dialog in the fragment.
     */
    fun deleteInventoryGalleRo() {
        startLoading()
        viewModelScope.launch {
            deleteAllProductsAndFinish(this@SummaryBravaFenViewModel)
        }
    }

    /**
     * Marks only _isDBLoading and does not call startLoading, so stock edits are tracked apart
     * from the other actions.
     */
    fun updateInventoryNotebookProduct(inventoryProduct: InventoryProduct) {
        _isDBLoading.value = true
        viewModelScope.launch {
            updateProductAndClearDbLoading(this@SummaryBravaFenViewModel, inventoryProduct)
        }
    }

    /**
     * Runs synchronously on the caller's thread. The fragment calls it whenever the product list
     * comes back empty.
     */
    fun deleteListGroupNotebookCategories() {
        preferenceUseCase.repository.deleteListGroupNotebookCategories()
    }

    /**
     * A null value reads as false.
     */
    fun isDBLoading() = _isDBLoading.value ?: false
}
