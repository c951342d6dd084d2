package pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import brinovan.DeleteAllSolsaRexProductUseCase
import brinovan.DeleteSolsaRexProductUseCase
import brinovan.GetQuantityOfProductsCartUseCase
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.GetSolsaRexCartByVoucherIdUseCase
import brinovan.GetSolsaRexCartTypeTransferEstablishmentsUseCase
import brinovan.GetSolsaRexProductUseCase
import brinovan.UpdateSolsaRexCartUseCase
import brinovan.UpdateSolsaRexProductUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.totalWeight
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import app.remission.cart.deleteProductSuspend
import app.remission.cart.getCartByIdSuspend
import app.remission.cart.loadCartSuspend
import app.remission.cart.loadTransferEstablishmentsSuspend
import app.remission.cart.refreshCartSuspend
import app.remission.cart.loadSolsaRexOfProduct
import app.remission.cart.SaveSolsaRexCartCoroutine
import app.remission.cart.updateGrossWeightMeasurementSuspend
import app.remission.cart.validateSolsaRexProducts

/**
 * ViewModel that provides the structure for Detail a Voucher
 * @property getQuantityOfProductsCartUseCase
 * @property getSolsaRexCartByVoucherIdUseCase
 * @property getSolsaRexCartTypeTransferEstablishmentsUseCase
 * @property getSolsaRexCartByIdUseCase
 * @property updateSolsaRexProductUseCase
 * @property getSolsaRexProductUseCase
 * @property savedStateHandle
 * @property isFinished
 * @property isInitLoading
 * @property isValidContinue
 * @property solsaRexCart
 * @property quantityOfProductsCart
 * @property _voucherId
 */
class DetailVoucherSelectedViewModel(
    getQuantityOfProductsCartUseCase: GetQuantityOfProductsCartUseCase,
    getSolsaRexCartByVoucherIdUseCase: GetSolsaRexCartByVoucherIdUseCase,
    getSolsaRexCartTypeTransferEstablishmentsUseCase: GetSolsaRexCartTypeTransferEstablishmentsUseCase,
    getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    updateSolsaRexProductUseCase: UpdateSolsaRexProductUseCase,
    getSolsaRexProductUseCase: GetSolsaRexProductUseCase,
    deleteSolsaRexProductUseCase: DeleteSolsaRexProductUseCase,
    deleteAllSolsaRexProductUseCase: DeleteAllSolsaRexProductUseCase,
    updateSolsaRexCartUseCase: UpdateSolsaRexCartUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val getQuantityOfProductsCartUseCase = getQuantityOfProductsCartUseCase
    val getSolsaRexCartByVoucherIdUseCase = getSolsaRexCartByVoucherIdUseCase
    val getSolsaRexCartTypeTransferEstablishmentsUseCase = getSolsaRexCartTypeTransferEstablishmentsUseCase
    val getSolsaRexCartByIdUseCase = getSolsaRexCartByIdUseCase
    val updateSolsaRexProductUseCase = updateSolsaRexProductUseCase
    val getSolsaRexProductUseCase = getSolsaRexProductUseCase
    val deleteSolsaRexProductUseCase = deleteSolsaRexProductUseCase
    val deleteAllSolsaRexProductUseCase = deleteAllSolsaRexProductUseCase
    val updateSolsaRexCartUseCase = updateSolsaRexCartUseCase

    private var jobUpdateProduct: Job? = null
    /**
     * This key must match the one written in saveVoucherId. getLiveData ties the LiveData to that
     * key, so a later write there reaches observers of voucherId, and the value is restored by
     * SavedStateHandle.
     */
    private val _voucherId = savedStateHandle.getLiveData<String>("BUNDLE_VOUCHER_ID")
    val voucherId: LiveData<String> = _voucherId
    /**
     * This key must match the one written in saveScreenType, for the same reason as the voucher
     * id.
     */
    private val _screenType = savedStateHandle.getLiveData<String>("BUNDLE_SCREEN_TYPE")
    val screenType: LiveData<String> = _screenType

    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val isFinished: LiveData<Boolean>
        get() = this._isFinished

    /**
     * Starts as true so the screen shows loading before the first load has been requested.
     */
    val _isInitLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {
        value = true
    }

    val isInitLoading: LiveData<Boolean>
        get() = this._isInitLoading

    val _isValidContinue = SingleLiveEvent<Pair<Boolean, Int?>>()
    val isValidContinue: LiveData<Pair<Boolean, Int?>> = _isValidContinue

    val _grossWeight: SingleLiveEvent<Double> = SingleLiveEvent<Double>()
    val grossWeight: LiveData<Double>
        get() = this._grossWeight

    val _solsaRexCart = SingleLiveEvent<SolsaRexCart>()
    val solsaRexCart: LiveData<SolsaRexCart> = _solsaRexCart

    /**
     * This is recomputed each time a cart is emitted and has no value until the first cart
     * arrives.
     */
    var quantityOfProductsCart = solsaRexCart.map { solsaRexCart ->
        getQuantityOfProductsCartUseCase(solsaRexCart)
    }

    /**
     * Perform validates for gross weight
     */
    fun validateWeightToContinue() {
        viewModelScope.launch {
            validateSolsaRexProducts()
        }
    }

    /**
     * Insert remission guide product in cart
     */
    fun addSolsaRexProductCart(solsaRexProductCartId: String) {
        viewModelScope.launch {
            loadSolsaRexOfProduct(solsaRexProductCartId)
        }
    }

    /**
     * Cancel the pending product update
     */
    fun clear() {
        // This cancels only the pending product update. Loads and deletes already launched keep
        // running until viewModelScope ends.
        jobUpdateProduct?.cancel()
    }

    /**
     * Fetch information to know establishments that has right to transfer
     */
    fun getSolsaRexCartTypeTransferEstablishments() {
        // postValue is used before launching, so loading is shown even if the work finishes
        // quickly. The update is delivered on the main thread later.
        _isInitLoading.postValue(true)
        viewModelScope.launch {
            loadTransferEstablishmentsSuspend(this@DetailVoucherSelectedViewModel)
        }
    }

    /**
     * Load the remission guide cart of a voucher
     * @param voucherId is the identifier
     */
    fun getSolsaRexCartByVoucherId(voucherId: String) {
        // Loading is raised before the cart load starts, for the same reason as the establishments
        // load.
        _isInitLoading.postValue(true)
        viewModelScope.launch {
            loadCartSuspend(this@DetailVoucherSelectedViewModel, voucherId)
        }
    }

    /**
     * Delete All Products on cart
     */
    fun deleteAllSolsaRexProduct() {
        viewModelScope.launch {
            refreshCartSuspend(this@DetailVoucherSelectedViewModel)
        }
    }

    /**
     * Delete detail product
     */
    fun deleteOrderProduct(solsaRexProductCart: SolsaRexProductCart) {
        viewModelScope.launch {
            deleteProductSuspend(this@DetailVoucherSelectedViewModel, solsaRexProductCart)
        }
    }

    /**
     * Update gross weight and remission guide cart by id
     * @param solsaRexCartId
     */
    suspend fun updateGrossWeightSolsaRexCartById(solsaRexCartId: String?) {
        // Only the read is moved to IO. The save below runs on the caller's dispatcher.
        val solsaRexCartEntity = withContext(Dispatchers.IO) {
            solsaRexCartId?.let { getSolsaRexCartByIdUseCase(it) }
        }
        // A missing cart makes this a no-op with nothing saved.
        if (solsaRexCartEntity != null) {
            // The stored gross weight is replaced by the total weight of the cart's products, so
            // any earlier value is overwritten.
            solsaRexCartEntity.grossWeight = solsaRexCartEntity.totalWeight
            updateSolsaRexCartUseCase(solsaRexCartEntity)
        }
    }

    /**
     * Get remission guide cart by id
     * @param solsaRexCartId
     */
    suspend fun getSolsaRexById(solsaRexCartId: String?) {
        // The lookup runs on IO, but the LiveData assignments below use value, so this must be
        // called from the main thread. viewModelScope callers satisfy this.
        val remissionOrder = withContext(Dispatchers.IO) {
            getCartByIdSuspend(this@DetailVoucherSelectedViewModel, solsaRexCartId ?: return@withContext null)
        }
        // When no cart is found, nothing is emitted and observers keep the previous weight and
        // cart.
        if (remissionOrder != null) {
            // The weight is emitted before the cart, so observers reacting to the cart already
            // have the matching weight.
            _grossWeight.value = remissionOrder.grossWeight.orZeroDouble()
            _solsaRexCart.value = remissionOrder
        }
    }

    /**
     * Update Gross Weight Measurement
     * @param grossWeightMeasurement to modify
     */
    fun updateGrossWeightMeasurement(grossWeightMeasurement: UnitProduct) {
        viewModelScope.launch {
            updateGrossWeightMeasurementSuspend(this@DetailVoucherSelectedViewModel, grossWeightMeasurement)
        }
    }

    /**
     * update detail products
     * @param solsaRexProductCart
     */
    fun updateOrderProduct(solsaRexProductCart: SolsaRexProductCart) {
        // Each save waits for the previous one to finish, so an earlier save still in progress
        // completes before the next edit is written.
        val previousJob = jobUpdateProduct
        // The job is kept so that clear() can cancel it and the next update can wait for it.
        // Other launches in this class are not tracked and may run at the same time.
        jobUpdateProduct = viewModelScope.launch {
            previousJob?.join()
            SaveSolsaRexCartCoroutine(this@DetailVoucherSelectedViewModel, solsaRexProductCart).save()
        }
    }

    /**
     * These getters read preferences on every access, so they always reflect the current stored
     * values.
     */
    val companyId: String get() = preferenceUseCase.preferences.companyId
    val user: User get() = preferenceUseCase.preferences.user
    val storeId: String get() = preferenceUseCase.preferences.storeId

    /**
     * This is null until a voucher id has been saved or restored from saved state.
     */
    val voucherIdSaved: String?
        get() = _voucherId.value

    val screenTypeSaved: String?
        get() = _screenType.value

    /**
     * get notebook permissions on cache
     * verifies whether the current user has permissions for products
     */
    fun isHasAccessUpdateStockProduct() = getNotebookLocalListPermissionsUseCase.loadPermissions().run {
        validatePermissionAndActionsByCodes(
            NotebookPermissionItem.ProductPermission.moduleCode,
            NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode,
        )
    }

    /**
     * save voucher id
     */
    fun saveVoucherId(voucherId: String?) {
        // Passing null stores null under the key, and voucherId observers receive it.
        savedStateHandle["BUNDLE_VOUCHER_ID"] = voucherId
    }

    /**
     * save screen type
     */
    fun saveScreenType(screenType: String?) {
        savedStateHandle["BUNDLE_SCREEN_TYPE"] = screenType
    }
}
