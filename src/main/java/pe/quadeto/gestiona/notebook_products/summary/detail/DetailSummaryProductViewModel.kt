/*
 * Holds one product screen's state, using SavedStateHandle for the product id and the last saved
 * product so both survive process death. Loads and deletions call startLoading (except the refresh
 * variant) and launch a coroutine in viewModelScope. That coroutine hands the work to top-level
 * functions in detailsummary.callbacks, passing the view model itself; its use cases and
 * underscore-prefixed events are public for that reason. Permission flags and the company, user
 * and store values are read fresh from their sources on every access.
 */
package pe.quadeto.gestiona.notebook_products.summary.detail

import analytics2.ProductAnalyticsTracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import detailsummary.callbacks.deleteImageResult
import detailsummary.callbacks.deleteProductResult

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import app.permissions.notebook.NotebookPermissions

import app.preferences.PreferenceEditor

import app.notebook5.NotebookProductDelete
import app.notebook5.NotebookProductSearch
import app.notebook5.NotebookProductUpdate

class DetailSummaryProductViewModel(
    val detailNotebookInventoryProductUseCase: NotebookProductSearch,
    val deleteNotebookInventoryProductUseCase: NotebookProductDelete,
    val deleteImageNotebookInventoryProductUseCase: NotebookProductUpdate,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val galleRoAnalytics: ProductAnalyticsTracker,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Same key that saveInventoryProductId writes, so a save updates this LiveData too.
     */
    private val _inventoryProductId = savedStateHandle.getLiveData<String>("BUNDLE_INVENTORY_PRODUCT_ID")
    /**
     * The null initial value applies only when the key is not already in the saved state.
     */
    private val _inventoryProductSaved =
        savedStateHandle.getLiveData<InventoryProduct?>("BUNDLE_INVENTORY_PRODUCT", null)
    /**
     * These SingleLiveEvents are public and mutable, while the LiveData views below are read-only
     * for observers.
     */
    val _inventoryProduct = SingleLiveEvent<InventoryProduct>()

    val _isDeletedInventoryProduct = SingleLiveEvent<String?>()
    val _isDeletedImageInventoryProduct = SingleLiveEvent<Boolean?>()

    val inventoryProduct: LiveData<InventoryProduct> = _inventoryProduct
    val isDeletedInventoryProduct: LiveData<String?> = _isDeletedInventoryProduct
    val isDeletedImageInventoryProduct: LiveData<Boolean?> = _isDeletedImageInventoryProduct

    fun fbaDeleteProductBtnClick(origin: String, productId: String, productName: String) {
        galleRoAnalytics.trackDeleteProductClick(origin, productId, productName)
    }

    /**
     * Only the start of the loading state is set here.
     */
    fun deleteImageInventoryProduct(inventoryProductId: String?) {
        startLoading()
        viewModelScope.launch {
            deleteImageResultCoroutine(this@DetailSummaryProductViewModel, inventoryProductId)
        }
    }

    fun deleteInventoryProduct(inventoryProductId: String?) {
        startLoading()
        viewModelScope.launch {
            deleteProductResultCoroutine(this@DetailSummaryProductViewModel, inventoryProductId)
        }
    }

    /**
     * Passes the preference manager's return value through unchanged.
     */
    fun deleteProductRegistrationData() = preferenceUseCase.preferenceManager.deleteProductRegistrationData()

    /**
     * Differs from detailInventoryProductRefresh only in calling startLoading first.
     */
    fun detailInventoryProduct(inventoryProductId: String?) {
        startLoading()
        viewModelScope.launch {
            loadInventoryProductWithLoading(this@DetailSummaryProductViewModel, inventoryProductId)
        }
    }

    fun detailInventoryProductRefresh(inventoryProductId: String?) {
        viewModelScope.launch {
            loadInventoryProductWithoutLoading(this@DetailSummaryProductViewModel, inventoryProductId)
        }
    }

    /**
     * Each access loads the permission list again and checks the product module code together with
     * one action code.
     */
    val isHasAccessEditProduct: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions()
            .validatePermissionAndActionsByCodes(
                NotebookPermissionItem.ProductPermission.moduleCode,
                NotebookPermissionItem.ProductPermission.accessEditProductCode
            )

    val isHasAccessUpdateStock: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions()
            .validatePermissionAndActionsByCodes(
                NotebookPermissionItem.ProductPermission.moduleCode,
                NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
            )

    val isHasAccessDeleteProduct: Boolean
        get() = getNotebookLocalListPermissionsUseCase.loadPermissions()
            .validatePermissionAndActionsByCodes(
                NotebookPermissionItem.ProductPermission.moduleCode,
                NotebookPermissionItem.ProductPermission.accessDeleteProductCode
            )

    /**
     * Stays null until saveInventoryProduct stores a product or saved state restores one.
     */
    fun getInventoryProductSaved(): InventoryProduct? {
        return _inventoryProductSaved.value
    }

    val inventoryProductId: String?
        get() = _inventoryProductId.value

    fun saveInventoryProduct(inventoryProduct: InventoryProduct?) {
        savedStateHandle["BUNDLE_INVENTORY_PRODUCT"] = inventoryProduct
    }

    /**
     * Also updates _inventoryProductId, because both use the same key.
     */
    fun saveInventoryProductId(inventoryProductId: String?) {
        savedStateHandle["BUNDLE_INVENTORY_PRODUCT_ID"] = inventoryProductId
    }

    fun saveInventoryProductName(inventoryProductName: String?) {
        savedStateHandle["BUNDLE_INVENTORY_PRODUCT_NAME"] = inventoryProductName
    }

    /**
     * Stored under a saved-state key that this class does not read back.
     */
    fun saveIdInventoryProductUpdated(isUpdated: Boolean?) {
        savedStateHandle["BUNDLE_IS_INVENTORY_PRODUCT_UPDATED"] = isUpdated
    }

    /**
     * These four wrappers turn a null id into "" with orEmpty before calling the callbacks
     * functions. Their viewModel argument is always this instance.
     */
    private suspend fun deleteImageResultCoroutine(
        viewModel: DetailSummaryProductViewModel,
        inventoryProductId: String?
    ) {
        deleteImageResult(viewModel, inventoryProductId.orEmpty())
    }

    private suspend fun deleteProductResultCoroutine(
        viewModel: DetailSummaryProductViewModel,
        inventoryProductId: String?
    ) {
        deleteProductResult(viewModel, inventoryProductId.orEmpty())
    }

    private suspend fun loadInventoryProductWithLoading(
        viewModel: DetailSummaryProductViewModel,
        inventoryProductId: String?
    ) {
        detailsummary.callbacks.loadInventoryProductWithLoading(viewModel, inventoryProductId.orEmpty())
    }

    private suspend fun loadInventoryProductWithoutLoading(
        viewModel: DetailSummaryProductViewModel,
        inventoryProductId: String?
    ) {
        detailsummary.callbacks.loadInventoryProductWithoutLoading(viewModel, inventoryProductId.orEmpty())
    }

    /**
     * All three are getters, so each read goes to the preference manager rather than a cached
     * value.
     */
    val companyId: String? get() = preferenceUseCase.preferenceManager.getCompanyId()
    val user: User get() = preferenceUseCase.preferenceManager.getUser()
    val storeId: String? get() = preferenceUseCase.preferenceManager.getStoreId()
}
