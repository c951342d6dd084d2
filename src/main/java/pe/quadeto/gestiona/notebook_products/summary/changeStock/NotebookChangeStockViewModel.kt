/*
 * Submits a stock change for one inventory product. saveChangeStock turns on the loading state,
 * then runs registerStockCoroutine in viewModelScope. It hands over the raw strings, the change
 * type and this view model.
 */
package pe.quadeto.gestiona.notebook_products.summary.changeStock

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.notebook5.NotebookProductReport
import app.stock.changestock.registerStockCoroutine
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class NotebookChangeStockViewModel(
    val updateNotebookStockUseCase: NotebookProductReport
) : BaseViewModel() {

    /**
     * Never set in this class, but it is public and the instance is passed to
     * registerStockCoroutine, so that function can post the result here.
     */
    val _isRegistrationSuccess = SingleLiveEvent<Boolean>()
    val isRegistrationSuccess: LiveData<Boolean> = _isRegistrationSuccess

    fun saveChangeStock(
        inventoryProductId: String?,
        quantity: String?,
        buyPrice: String? = null,
        salePrice: String? = null,
        type: String
    ) {
        startLoading()
        viewModelScope.launch {
            // Because it runs in viewModelScope, the call is cancelled when the view model is
            // cleared. The arguments go in a different order from this method's parameters:
            // prices, quantity, id, then type.
            registerStockCoroutine(buyPrice, salePrice, quantity, inventoryProductId, type, this@NotebookChangeStockViewModel)
        }
    }
}
