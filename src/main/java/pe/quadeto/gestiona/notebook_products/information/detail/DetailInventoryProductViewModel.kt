/*
 * Keeps the product detail screen's state in SavedStateHandle, so it survives recreation: the
 * product id and name, the last loaded product and an updated flag. It also publishes two one-shot
 * events, one for a loaded product and one for a completed delete. Loading and deleting run in
 * viewModelScope through helper coroutines that receive this view model; the two SingleLiveEvent
 * fields are public, so code outside the class can post to them. Permission checks read locally
 * stored permissions on every call. The analytics methods forward to the product tracker.
 */
package pe.quadeto.gestiona.notebook_products.information.detail

import analytics2.ProductAnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.hilt.fragment2.DeleteProductResultCoroutine
import app.hilt.fragment2.LoadProductCoroutine
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import app.notebook5.NotebookProductDelete
import app.notebook5.NotebookProductSearch

@HiltViewModel
class DetailInventoryProductViewModel @Inject constructor(
    val detailNotebookInventoryProductUseCase: NotebookProductSearch,
    val deleteNotebookInventoryProductUseCase: NotebookProductDelete,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val galleRoAnalytics: ProductAnalyticsTracker,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * These start with whatever the handle holds under these keys, which for a navigation
     * destination includes its arguments.
     */
    private val _inventoryProductId = savedStateHandle.getLiveData<String>("BUNDLE_INVENTORY_PRODUCT_ID")
    private val _inventoryProductName = savedStateHandle.getLiveData<String>("BUNDLE_INVENTORY_PRODUCT_NAME")
    /**
     * The default applies only when the key is absent, so a product stored earlier is kept across
     * recreation. The stored value must be a type a saved-state Bundle can hold.
     */
    private val _inventoryProductSaved =
        savedStateHandle.getLiveData<InventoryProduct?>("BUNDLE_INVENTORY_PRODUCT", null)

    private val _isInventoryProductUpdated =
        savedStateHandle.getLiveData<Boolean>("BUNDLE_IS_INVENTORY_PRODUCT_UPDATED", false)

    val _inventoryProduct = SingleLiveEvent<InventoryProduct>()
    val inventoryProduct: LiveData<InventoryProduct> = _inventoryProduct

    val _isDeletedInventoryProduct = SingleLiveEvent<String>()
    val isDeletedInventoryProduct: LiveData<String> = _isDeletedInventoryProduct

    /**
     * A null id is sent as an empty string. startLoading runs before launching, so the fragment's
     * isLoading observer shows progress right away.
     */
    fun deleteInventoryProduct(productNotebookId: String?) {
        startLoading()
        viewModelScope.launch {
            DeleteProductResultCoroutine(this@DetailInventoryProductViewModel, productNotebookId.orEmpty()).run()
        }
    }

    fun detailInventoryProduct(inventoryProductId: String?) {
        startLoading()
        viewModelScope.launch {
            LoadProductCoroutine(this@DetailInventoryProductViewModel, inventoryProductId.orEmpty())()
        }
    }

    /**
     * Matches detailInventoryProduct except that it skips startLoading, leaving the swipe spinner
     * as the only indicator.
     */
    fun detailInventoryProductRefresh(inventoryProductId: String?) {
        viewModelScope.launch {
            LoadProductCoroutine(this@DetailInventoryProductViewModel, inventoryProductId.orEmpty())()
        }
    }

    fun fbaDeleteProductBtnClick(origin: String?, productId: String?, productName: String?) {
        galleRoAnalytics.trackDeleteProductClick(origin, productId, productName)
    }

    fun fbaEditProductBtnClick(origin: String?, productId: String?, productName: String?) {
        galleRoAnalytics.trackEditProductClick(origin, productId, productName)
    }

    fun fbaEndDetailProduct(productId: String?, productName: String?) {
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Nothing is logged when analytics is off. When it is on, the id and name go into one bundle
     * and are logged as a single screen event, and resetEvent runs after the log call.
     */
    fun fbaStartDetailProduct(productId: String?, productName: String?, screenClass: String) {
        galleRoAnalytics.apply {
            val analyticsEnable = DeviceUtil.isAnalyticsEnabled()
            if (analyticsEnable) {
                val bundle = createBundle().apply {
                    putStringAnalytics(
                        "id_producto",
                        productId
                    )
                    putStringAnalytics(
                        "nombre_del_producto",
                        productName
                    )
                }
                logScreenEvent(
                    bundle,
                    "products_detalle_producto",
                    screenClass
                )
                resetEvent()
            }
        }
    }

    fun getCompanyId(): String? {
        return preferenceUseCase.repository.companyId
    }

    fun getInventoryProductId(): String? {
        return _inventoryProductId.value
    }

    fun getInventoryProductName(): String? {
        return _inventoryProductName.value
    }

    fun getInventoryProductSaved(): InventoryProduct? {
        return _inventoryProductSaved.value
    }

    /**
     * An unset or null flag counts as not updated.
     */
    fun getIsInventoryProductUpdated(): Boolean {
        return _isInventoryProductUpdated.value ?: false
    }

    fun getStoreId(): String? {
        return preferenceUseCase.repository.storeId
    }

    fun getUser(): User? {
        return preferenceUseCase.repository.user
    }

    /**
     * Loads the local permission list on every call and checks the product module code together
     * with the delete-action code. updateActionVisibility calls it each time a product arrives.
     */
    fun isHasAccessDeleteProduct(): Boolean {
        val listPermissionLocal = getNotebookLocalListPermissionsUseCase.loadPermissions()
        val notebookPermissionItem = NotebookPermissionItem.ProductPermission
        return listPermissionLocal.validatePermissionAndActionsByCodes(
            notebookPermissionItem.moduleCode,
            notebookPermissionItem.accessDeleteProductCode,
        )
    }

    /**
     * Same check as isHasAccessDeleteProduct, using the edit-action code instead.
     */
    fun isHasAccessEditProduct(): Boolean {
        val listPermissionLocal = getNotebookLocalListPermissionsUseCase.loadPermissions()
        val notebookPermissionItem = NotebookPermissionItem.ProductPermission
        return listPermissionLocal.validatePermissionAndActionsByCodes(
            notebookPermissionItem.moduleCode,
            notebookPermissionItem.accessEditProductCode,
        )
    }

    /**
     * Accepts null. Storing null makes getIsInventoryProductUpdated return false.
     */
    fun saveIdInventoryProductUpdated(isUpdated: Boolean?) {
        savedStateHandle["BUNDLE_IS_INVENTORY_PRODUCT_UPDATED"] = isUpdated
    }

    /**
     * Storing null clears the cache, so the next setupView or onRestoreView loads the product
     * again instead of rebinding.
     */
    fun saveInventoryProduct(inventoryProduct: InventoryProduct?) {
        savedStateHandle["BUNDLE_INVENTORY_PRODUCT"] = inventoryProduct
    }

    fun saveInventoryProductId(inventoryProductId: String?) {
        savedStateHandle["BUNDLE_INVENTORY_PRODUCT_ID"] = inventoryProductId
    }

    fun saveInventoryProductName(inventoryProductName: String?) {
        savedStateHandle["BUNDLE_INVENTORY_PRODUCT_NAME"] = inventoryProductName
    }
}
