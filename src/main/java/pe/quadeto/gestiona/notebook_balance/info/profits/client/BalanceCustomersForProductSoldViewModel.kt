/*
 * Keeps the product balance for a screen in saved state and loads the customers who bought that
 * product. On creation it reads the saved balance, writes it back and starts a first load keyed by
 * the balance id. Later loads go through getDetailClientsForProduct, which sets the loading flags
 * and cancels any running load before launching CustomersForProductLoader. The two permission
 * checks read local permission lists on each call.
 */
package pe.quadeto.gestiona.notebook_balance.info.profits.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.permissions.invoice.InvoicePermissions

import app.permissions.notebook.NotebookPermissions

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.garvonex.base.CustomersForProductLoader
import notebook.balance.SolnoZoKeeper

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.DataClientForProduct
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.ProductBalance
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class BalanceCustomersForProductSoldViewModel(
    val getDetailClientsForProductsUseCase: SolnoZoKeeper,
    private val getInvoicingLocalListPermissionsUseCase: InvoicePermissions,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        private const val BUNDLE_PRODUCT_BALANCE = "BUNDLE_PRODUCT_BALANCE"
    }

    /**
     * Handle of the load launched by getDetailClientsForProduct; it stays null only until init
     * makes the first call.
     */
    private var jobDataBalance: Job? = null
    /**
     * Backed by SavedStateHandle under BUNDLE_PRODUCT_BALANCE, so the value is restored along with
     * the handle's saved state; it is null when nothing was stored.
     */
    private val _productBalance = savedStateHandle.getLiveData<ProductBalance?>(BUNDLE_PRODUCT_BALANCE, null)
    val productBalance: LiveData<ProductBalance?> = _productBalance

    /**
     * Starts as false so readers such as getIsFirstLoading see a value before any load.
     */
    val _isFirstLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _viewError = MutableLiveData<Any>()
    val viewError: LiveData<Any> = _viewError

    val _dataClientForProduct = MutableLiveData<DataClientForProduct>()
    val dataClientForProduct: LiveData<DataClientForProduct> = _dataClientForProduct

    init {
        getProductBalanceValue().also {
            saveProductBalance(it)
            // When no balance was saved, productId is null and the load is still launched with
            // null.
            getDetailClientsForProduct(it?.id, true)
        }
    }

    private fun saveProductBalance(productBalance: ProductBalance?) {
        savedStateHandle[BUNDLE_PRODUCT_BALANCE] = productBalance
    }

    fun getDetailClientsForProduct(
        productId: String?,
        isLoading: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // Worked cases: init (true, false) gives firstLoading true and refresh false; a refresh
        // (false, true) gives false and true; both true or both false set both flags to false.
        _isFirstLoading.value = isLoading && !isRefresh
        _isEnableStateRefresh.value = !isLoading && isRefresh
        // Only the latest request is kept running
        jobDataBalance?.cancel()
        jobDataBalance = viewModelScope.launch {
            // The loader receives this view model itself, along with the product id.
            CustomersForProductLoader(this@BalanceCustomersForProductSoldViewModel, productId).load()
        }
    }

    /**
     * Returns the value currently held in saved state, which may be null.
     */
    fun getProductBalanceValue() = _productBalance.value

    /**
     * Treats a missing value as not loading.
     */
    fun getIsFirstLoading() = _isFirstLoading.value ?: false

    /**
     * Asks validatePermissionAndActionsByCodes whether the notebook permission list grants the
     * access-detail action of the register module; the list is reloaded on every call.
     */
    fun isHasAccessDetailRegister(): Boolean {
        return validatePermissionAndActionsByCodes(
            getNotebookLocalListPermissionsUseCase.loadPermissions(),
            NotebookPermissionItem.RegisterPermission.moduleCode,
            NotebookPermissionItem.RegisterPermission.accessDetailRegisterCode
        )
    }

    /**
     * Same check against the invoicing permission list, using the voucher module and its
     * access-detail action code.
     */
    fun isHasAccessDetailVoucher(): Boolean {
        return validatePermissionAndActionsByCodes(
            getInvoicingLocalListPermissionsUseCase.loadPermissions(),
            InvoicingPermissionItem.VoucherPermission.moduleCode,
            InvoicingPermissionItem.VoucherPermission.accessDetailVoucherCode
        )
    }
}
