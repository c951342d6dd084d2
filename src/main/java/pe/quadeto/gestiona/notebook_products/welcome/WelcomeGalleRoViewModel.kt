/*
 * Deletes inventory products in viewModelScope and reports completion through two SingleLiveEvent
 * fields, one for the manual-entry path and one for the BravaFen path. It also exposes two
 * preference-clearing calls, which the fragment makes before finishing.
 */
package pe.quadeto.gestiona.notebook_products.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.inventory.NotebookInventoryProductDeleter
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

class WelcomeGalleRoViewModel(
    val deleteNotebookListInventoryProductsIntoTGUseCase: NotebookInventoryProductDeleter,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * The mutable event is internal and exposed read-only below; in this class it is only ever set
     * to true.
     */
    internal val _isFinishedFromManualEntry = SingleLiveEvent<Boolean>()
    val isFinishedFromManualEntry: LiveData<Boolean> = _isFinishedFromManualEntry

    internal val _isFinishedFromBravaFen = SingleLiveEvent<Boolean>()
    val isFinishedFromBravaFen: LiveData<Boolean> = _isFinishedFromBravaFen

    /**
     * Delegates directly to the preference manager; it emits no event.
     */
    fun deleteListGroupNotebookCategories() {
        preferenceUseCase.preferenceManager.deleteListGroupNotebookCategories()
    }

    fun deleteInventoryProductsFromBravaFen() {
        // stopLoading runs before the deletion starts.
        stopLoading()
        viewModelScope.launch {
            deleteNotebookListInventoryProductsIntoTGUseCase.deleteInventoryProducts()
            // viewModelScope runs on the main dispatcher, so setting value here is allowed. The
            // event fires only after deleteInventoryProducts returns.
            _isFinishedFromBravaFen.value = true
        }
    }

    /**
     * Same sequence as the BravaFen path, but it signals the manual-entry event, whose observer
     * finishes without clearing preferences.
     */
    fun deleteInventoryProductsFromManualEntry() {
        stopLoading()
        viewModelScope.launch {
            deleteNotebookListInventoryProductsIntoTGUseCase.deleteInventoryProducts()
            _isFinishedFromManualEntry.value = true
        }
    }

    fun deleteProductRegistrationData() {
        preferenceUseCase.preferenceManager.deleteProductRegistrationData()
    }

}
