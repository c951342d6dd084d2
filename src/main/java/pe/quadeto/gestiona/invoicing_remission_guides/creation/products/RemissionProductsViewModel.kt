/*
 * Keeps the state of the transfer cart screen. On load it finds the existing transfer-type cart or
 * creates one, then publishes its id in _currentSolsaRexCartId. The line list and line count are
 * switchMap views of that id, so each id change re-subscribes them to the use cases for the new
 * cart. Line edits are chained through jobUpdateProduct so they are written in order. When an
 * existing cart is loaded, its stored gross weight is recomputed from its lines.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.permissions.notebook.NotebookPermissions
import pe.quadeto.gestiona.common.TransferReasonEnum
import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.totalWeight
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.ktx.createWeightMeasurementById
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import solsarex.AddSolsaRexCartUseCase
import brinovan.DeleteSolsaRexProductUseCase
import usecase.GetDBRTListRemissionGuideProductCartUseCase
import brinovan.GetQuantityOfProductsCartUseCase
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.GetSolsaRexCartTypeTransferEstablishmentsUseCase as GetRemissionGuideCartTypeTransferEstablishmentsUseCase
import brinovan.UpdateSolsaRexCartUseCase
import brinovan.UpdateSolsaRexProductUseCase

class RemissionProductsViewModel(
    val getDBRTListSolsaRexProductCartUseCase: GetDBRTListRemissionGuideProductCartUseCase,
    val getQuantityOfProductsCartUseCase: GetQuantityOfProductsCartUseCase,
    val getSolsaRexCartTypeTransferEstablishmentsUseCase: GetRemissionGuideCartTypeTransferEstablishmentsUseCase,
    private val addSolsaRexCartUseCase: AddSolsaRexCartUseCase,
    val updateSolsaRexProductUseCase: UpdateSolsaRexProductUseCase,
    val deleteSolsaRexProductUseCase: DeleteSolsaRexProductUseCase,
    val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    val updateSolsaRexCartUseCase: UpdateSolsaRexCartUseCase,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {
    /**
     * The most recently launched line update. The next update joins it, and clear cancels it.
     */
    private var jobUpdateProduct: Job? = null
    /**
     * Stays null until the cart is resolved. While it is null, both switchMaps return an empty
     * MutableLiveData that never emits.
     */
    val _currentSolsaRexCartId: MutableLiveData<String?> =
        MutableLiveData<String?>().apply { value = null }
    /**
     * Starts as true so the initial loader shows before the first lookup begins.
     */
    val _isInitLoading = SingleLiveEvent<Boolean>().apply { value = true }
    val isInitLoading: LiveData<Boolean> = _isInitLoading
    /**
     * If the id goes from null to "A" to "B", the source for "A" is dropped when "B" arrives, so
     * only B's lines are emitted from then on.
     */
    var listRTInventoryProduct: LiveData<List<SolsaRexProductCart>> =
        _currentSolsaRexCartId.switchMap { currentSolsaRexCartId ->
            if (currentSolsaRexCartId != null)
                getDBRTListSolsaRexProductCartUseCase(currentSolsaRexCartId)
            else MutableLiveData()
        }
    var quantityOfProductsCart: LiveData<Int> =
        _currentSolsaRexCartId.switchMap { currentSolsaRexCartId ->
            if (currentSolsaRexCartId != null)
                getQuantityOfProductsCartUseCase(currentSolsaRexCartId)
            else MutableLiveData()
        }

    /**
     * Deletion starts at once and is not chained to jobUpdateProduct.
     */
    fun deleteOrderProduct(solsaRexProductCart: SolsaRexProductCart) {
        viewModelScope.launch {
            deleteSolsaRexProductUseCase(solsaRexProductCart)
        }
    }

    fun getCompanyId(): String =
        preferenceUseCase.preferenceManager.companyId

    fun getSolsaRexCartTypeTransferEstablishments() {
        // postValue lets the flag be set from any thread. The matching false is posted only after
        // the lookup and either the cart creation or the weight update have finished.
        _isInitLoading.postValue(true)
        viewModelScope.launch {
            val currentSolsaRexCart = getSolsaRexCartTypeTransferEstablishmentsUseCase()
            // A null result means no transfer-type cart exists yet.
            if (currentSolsaRexCart == null) {
                createNewSolsaRexCart()
            } else {
                // The value is assigned directly because viewModelScope runs on the main thread.
                _currentSolsaRexCartId.value = currentSolsaRexCart.id
                updateGrossWeightSolsaRexCartById(currentSolsaRexCart.id)
            }
            _isInitLoading.postValue(false)
        }
    }

    fun getStoreId(): String? =
        preferenceUseCase.preferenceManager.storeId

    fun getUser(): User =
        preferenceUseCase.preferenceManager.user

    /**
     * Returns true only when the loaded permissions contain the product module code together with
     * its stock update action code.
     */
    fun isHasAccessUpdateStockProduct(): Boolean {
        val notebookLocalListPermissions = getNotebookLocalListPermissionsUseCase.loadPermissions()
        val productPermission = NotebookPermissionItem.ProductPermission
        return notebookLocalListPermissions
            .validatePermissionAndActionsByCodes(
                productPermission.moduleCode,
                productPermission.accessUpdateStockProductCode
            )
    }

    fun updateOrderProduct(solsaRexProductCart: SolsaRexProductCart) {
        // Edits are written in order. A newer edit waits for an earlier write that has not
        // finished.
        val previousJob = jobUpdateProduct
        jobUpdateProduct = viewModelScope.launch {
            // join returns normally even if the earlier job was cancelled, so a cancelled write
            // does not block later ones.
            previousJob?.join()
            updateSolsaRexProductUseCase(solsaRexProductCart)
        }
    }

    /**
     * The cart is stored before its id is published, so the list and count observers subscribe to
     * a cart that already exists.
     */
    suspend fun createNewSolsaRexCart() {
        val orderCart = getNewSolsaRexCart()
        addSolsaRexCartUseCase(orderCart)
        _currentSolsaRexCartId.value = orderCart.id
    }

    /**
     * The cart id and the transfer data id each come from a separate read of
     * DeviceUtil.idAutogenerate. The gross weight unit is KGM.
     */
    private fun getNewSolsaRexCart(): SolsaRexCart {
        val transferData = TransferData(
            id = DeviceUtil.idAutogenerate,
            transferReasonId = TransferReasonEnum.TRANSFER.value
        )
        return SolsaRexCart(
            id = getSolsaRexCartId(),
            grossWeightMeasurement = createWeightMeasurementById(UnitProductEnum.KGM.id),
            transferData = transferData
        )
    }

    private fun getSolsaRexCartId(): String =
        DeviceUtil.idAutogenerate

    /**
     * Reads the cart on the IO dispatcher, copies its computed totalWeight into grossWeight and
     * writes it back on IO. If no cart has that id, nothing is written.
     */
    suspend fun updateGrossWeightSolsaRexCartById(solsaRexCartId: String) {
        val solsaRexCart = withContext(Dispatchers.IO) {
            getSolsaRexCartByIdUseCase(solsaRexCartId)
        }
        solsaRexCart?.let {
            it.grossWeight = it.totalWeight
            withContext(Dispatchers.IO) {
                updateSolsaRexCartUseCase(it)
            }
        }
    }

    /**
     * Cancels only the latest update job. An earlier job it was waiting on is not cancelled by
     * this call.
     */
    fun clear() {
        jobUpdateProduct?.cancel()
    }

}
