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
     * Live query over activate-type products that re-emits on database changes. The cast throws
     * ClassCastException if the repository is any other implementation.
     */
    var inventoryGalleRoRT: LiveData<List<InventoryProduct>> =
        (getDBRTNotebookListInventoryProductsByGroupIntoTGUseCase.repository as NotebookInventoryProductRepositoryImpl)
            .localSource.getDBRTListInventoryProducts("TYPE_INVENTORY_PRODUCT_ACTIVATE")

    private val _isDBLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    private val _isConfirmed = SingleLiveEvent<Boolean>()
    val isConfirmed: LiveData<Boolean> = _isConfirmed

    fun confirmProducts() {
        startLoading()
        viewModelScope.launch {
            // If the live list has no value yet, no update runs and no confirmation is posted.
            // Otherwise the whole list is updated with the flag set to true.
            inventoryGalleRoRT.value?.let { it ->
                delay(1000)
                updateNotebookInventoryProductIntoTGUseCase.update(it, true)
                _isConfirmed.value = true
                finishLoading()
            }
        }
    }

    fun deleteInventoryNotebookProduct(inventoryProduct: InventoryProduct) {
        startLoading()
        viewModelScope.launch {
            deleteNotebookInventoryProductIntoTGUseCase.delete(inventoryProduct)
            finishLoading()
        }
    }

    fun deleteInventoryGalleRo() {
        startLoading()
        viewModelScope.launch {
            deleteNotebookListInventoryProductsIntoTGUseCase.delete(
                "TYPE_INVENTORY_PRODUCT_ACTIVATE"
            )
            // Posted only after the deletion returns, so the activity closes once the stored
            // products are gone.
            _isFinished.value = true
            finishLoading()
        }
    }

    fun updateInventoryNotebookProduct(inventoryProduct: InventoryProduct) {
        _isDBLoading.value = true
        viewModelScope.launch {
            // The flag is true only when a selected category matches this product's category and
            // its quantityString is empty. No match or a null quantityString gives false.
            val quantityString = preferenceUseCase.getSelectedBravaFen()
                .find { it.id ==  inventoryProduct.detail.categoryId}?.quantityString
            updateNotebookInventoryProductIntoTGUseCase.update(inventoryProduct, quantityString?.isEmpty() == true)
            _isDBLoading.value = false
        }
    }

    fun deleteListGroupNotebookCategories() {
        preferenceUseCase.repository.deleteListGroupNotebookCategories()
    }

    /**
     * Reads false before any update has run and whenever the value is unset.
     */
    fun isDBLoading() = _isDBLoading.value ?: false
}
