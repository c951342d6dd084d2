package pe.quadeto.gestiona.notebook_products.summary.changeStock

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.notebook5.NotebookProductReport
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

/**
 * Forwards stock changes for a notebook inventory product to the use case.
 */
class NotebookChangeStockViewModel(
    private val updateNotebookStockUseCase: NotebookProductReport
) : BaseViewModel() {

    private val _isRegistrationSuccess = SingleLiveEvent<Boolean>()
    val isRegistrationSuccess: LiveData<Boolean> = _isRegistrationSuccess

    /**
     * Values are passed on as raw strings without parsing. Prices default to null for changes that
     * carry none, and type is sent as the reason.
     */
    fun saveChangeStock(
        inventoryProductId: String?,
        quantity: String?,
        buyPrice: String? = null,
        salePrice: String? = null,
        type: String
    ) {
        startLoading()
        viewModelScope.launch {
            updateNotebookStockUseCase.registerStock(
                _buyPrice = buyPrice,
                _salePrice = salePrice,
                _stockQuantity = quantity,
                _inventoryProductId = inventoryProductId,
                _reason = type,
            )
        }
    }
}
