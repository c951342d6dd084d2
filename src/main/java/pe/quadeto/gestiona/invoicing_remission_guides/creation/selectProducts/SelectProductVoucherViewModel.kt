/*
 * Backs the screen where a voucher's products are picked for a remission guide cart. It restores
 * the voucher id and origin screen from saved state and lists the voucher's order products,
 * flagging those the stored cart already holds. It writes the chosen products back into that cart.
 * Carts are read through the voucher-id and id use cases and saved through the update use case,
 * while a new cart goes straight to the local data source. Selections flow from
 * OrderProductoSelect through getProductsSelect and updateSolsaRexProduct into SolsaRexProductCart
 * entries, which replace or merge with the stored list, and the write paths signal completion
 * through isFinished.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AuthenticationAnalytics
import analytics.InvoicingNewSolsaRexAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.PreferenceEditor
import solsarex.AddSolsaRexCartUseCase
import brinovan.DeleteAllSolsaRexProductUseCase
import solsarex.DeleteSolsaRexCartByVoucherIdUseCase
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.GetSolsaRexCartByVoucherIdUseCase
import brinovan.UpdateSolsaRexCartUseCase
import app.repository.SolsaRexCartRepositoryImpl
import voucher.factory.VoucherStatusFactory
import pe.quadeto.gestiona.common.TransferReasonEnum
import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.createWeightMeasurementById
import pe.quadeto.gestiona.common.ktx.totalWeight
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.toWeightTotalByQuantity
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.OrderProductoSelect
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.solsarex.selectproducts.processVoucherSelectionJob
import pe.quadeto.gestiona.common.util.DeviceUtil

class SelectProductVoucherViewModel(
    val getVoucherDetailForSolsaRexUseCase: VoucherStatusFactory,
    val deleteSolsaRexCartByVoucherIdUseCase: DeleteSolsaRexCartByVoucherIdUseCase,
    val getSolsaRexCartByVoucherIdUseCase: GetSolsaRexCartByVoucherIdUseCase,
    val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    private val addSolsaRexCartUseCase: AddSolsaRexCartUseCase,
    val updateSolsaRexCartUseCase: UpdateSolsaRexCartUseCase,
    val deleteAllSolsaRexProductUseCase: DeleteAllSolsaRexProductUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics,
    private val authenticationAnalytics: AuthenticationAnalytics,
    private val preferenceUseCase: PreferenceEditor
) :
    BaseViewModel() {

    /**
     * Both values are read from SavedStateHandle under fixed keys. The save methods below set the
     * same keys, so they update these LiveData, and the values outlive process recreation.
     */
    private val _originScreen: MutableLiveData<String> = savedStateHandle.getLiveData("BUNDLE_ORIGIN_SCREEN")
    private val _voucherId: MutableLiveData<String> = savedStateHandle.getLiveData("BUNDLE_VOUCHER_ID")

    /**
     * Starts as false; the add and update methods post true from their coroutines, which the
     * screen reads as the signal that the work is done.
     */
    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished

    /**
     * Reads the demo-user flag from the preference manager on every call; nothing is cached here.
     */
    fun getIsUserDemo(): Boolean {
        return preferenceUseCase.preferenceManager.getIsUserDemo()
    }

    /**
     * Returns null until a value is saved or arrives in the saved-state arguments under this key.
     */
    fun getOriginScreenSaved(): String? = _originScreen.value
    fun saveOriginScreen(originScreen: String?) {
        savedStateHandle.set("BUNDLE_ORIGIN_SCREEN", originScreen)
    }

    fun getVoucherIdSaved(): String? {
        return _voucherId.value
    }

    /**
     * Passing null stores null under the key, so getVoucherIdSaved then returns null.
     */
    fun saveVoucherId(voucherId: String?) {
        savedStateHandle.set("BUNDLE_VOUCHER_ID", voucherId)
    }

    // Analytics. This region is dedicated to the methods responsible for launching
    // the manual screen launch for FBA.
    fun fbaSignUpUserBtnClick(domain: String) {
        authenticationAnalytics.trackSignUpUserBtnClick(domain)
    }
    fun fbaStartListProductsVoucher(voucherId: String?, screenClass: String) {

        invoicingNewSolsaRexAnalytics.let {
            // Nothing is logged while analytics are disabled. The voucher id is sent under
            // "id_comprobante", and finishEvent follows logScreenView.
            if (DeviceUtil.isAnalyticsEnabled()) {
                val parameters: Bundle = it.createBundle().apply {
                    putStringAnalytics(key = "id_comprobante", value = voucherId)
                }
                it.logScreenView(
                    bundle = parameters,
                    screenName = "guides_venta_lista_productos",
                    screenClass = screenClass
                )
                it.finishEvent()
            }
        }
    }

    fun fbaEndListProductsVoucher(voucherId: String?) {
        invoicingNewSolsaRexAnalytics.let {
            if (DeviceUtil.isAnalyticsEnabled()) {

            }
        }
    }

    /**
     * Holds the list published by getSolsaRexCartByVoucher, pairing each voucher product with its
     * selected flag.
     */
    private val _listOrderProducts: SingleLiveEvent<List<OrderProductoSelect>> = SingleLiveEvent()
    val listOrderProducts: LiveData<List<OrderProductoSelect>> = _listOrderProducts

    /**
     * Builds a list in the order of the selection list. For each selected entry, the first stored
     * entry with the same id takes its place; otherwise the selected entry itself is kept. Stored
     * entries with no match are left out, and a null selection gives an empty list. Example:
     * stored [A*, B*] and selected [B, C] give [B*, C].
     */
    fun mergedSolsaRexProductCartWithOrderProduct(
        listSolsaRexProductCarts: List<SolsaRexProductCart>?,
        listSolsaRexProductCartSelect: List<SolsaRexProductCart>?
    ): List<SolsaRexProductCart> {
        val mListProductCart = mutableListOf<SolsaRexProductCart>()
        if (listSolsaRexProductCartSelect != null) {
            val mListSolsaRexProductCarts = listSolsaRexProductCarts ?: mutableListOf()
            listSolsaRexProductCartSelect.forEach { solsaRexProductCartSelect ->
                val productScanned = getContainSolsaRexProductCart(
                    solsaRexProductCartSelect,
                    mListSolsaRexProductCarts
                )

                //Si el objeto seleccionado ya se encuentra en el listado entonces se aplican los metros o cajas ya escaneados y se vuelve a guardar en el listado
                if (productScanned != null) {
                    mListProductCart.add(productScanned)
                } else {
                    mListProductCart.add(solsaRexProductCartSelect)
                }
            }
        }
        return mListProductCart
    }

    /**
     * Linear search by id that returns the first match, or null when the list is empty or has no
     * entry with that id.
     */
    private fun getContainSolsaRexProductCart(
        solsaRexProductCartSelect: SolsaRexProductCart,
        mListSolsaRexProductCarts: List<SolsaRexProductCart>
    ): SolsaRexProductCart? {
        mListSolsaRexProductCarts.forEach { solsaRexProductCart ->
            if (solsaRexProductCart.id == solsaRexProductCartSelect.id) {
                return solsaRexProductCart
            }
        }
        return null
    }

    /**
     * Reads the voucher's cart on the IO dispatcher, then flags each order product of the voucher
     * as selected when the cart holds an entry with the same id. The list is published even when
     * it is empty, as for a voucher whose product list is null or empty.
     */
    suspend fun getSolsaRexCartByVoucher(voucher: Voucher) {
        val listProducts = arrayListOf<OrderProductoSelect>()
        // Se obtiene el formato de guia de remision que se creo
        val solsaRexCart: SolsaRexCart? =
            withContext(Dispatchers.IO) {
                this@SelectProductVoucherViewModel.getSolsaRexCartByVoucherIdUseCase(
                    voucher.id
                )
            }

        voucher.listOrderProducts?.let { listOrderProduct ->
            if (listOrderProduct.isNotEmpty()) {
                listOrderProduct.forEach {
                    // With no cart stored yet, exist is false for every product.
                    val exist = solsaRexContainsProduct(it.id, solsaRexCart)
                    val orderProductSelect = OrderProductoSelect(
                        it.id,
                        it,
                        exist
                    )
                    listProducts.add(orderProductSelect)
                }
            }
        }
        _listOrderProducts.value = listProducts
    }

    /**
     * Loading starts before the launch, and the job runs in viewModelScope, so clearing the view
     * model cancels it.
     */
    fun getDataVoucherProductList(
        voucherId: String,
        isCreateSolsaRexCart: Boolean,
        dni: String,
        ruc: String
    ) {
        startLoading()
        viewModelScope.launch {
            // Se obtiene el detalle del comprobante; a new cart (created before it is read back)
            // shows every product as unselected.
            processVoucherSelectionJob(isCreateSolsaRexCart, voucherId, dni, ruc)
        }
    }

    /**
     * Returns false for a null cart or for a null or empty product list. Otherwise it returns true
     * on the first entry whose id equals the order product id.
     */
    private fun solsaRexContainsProduct(
        idOrderProduct: String,
        solsaRexCart: SolsaRexCart?
    ): Boolean {
        solsaRexCart?.let {
            val list = solsaRexCart.listSolsaRexProductCarts
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    if (it.id == idOrderProduct) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The cast needs the use case's repository to be a SolsaRexCartRepositoryImpl; any other
     * implementation makes it throw ClassCastException before anything is stored.
     */
    suspend fun createNewSolsaRexCart(
        voucher: Voucher,
        dni: String,
        ruc: String?
    ) {
        // Guarda la nueva guia directamente en el repositorio
        (addSolsaRexCartUseCase.repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.addSolsaRexCart(
            getNewSolsaRexCart(
                voucher,
                dni,
                ruc
            )
        )
    }

    /**
     * The addressee is built only when the voucher has a client. Its document type is the client's
     * when that equals dni or ruc, otherwise ruc, which may be null. With dni "D" and ruc "R", a
     * client type "D" or "R" is kept and "X" becomes "R".
     */
    private fun getNewSolsaRexCart(
        voucher: Voucher,
        dni: String,
        ruc: String?
    ): SolsaRexCart {
        var addressee: Addressee? = null
        voucher.client?.let { client ->
            addressee = Addressee(
                documentType = if (client.documentType != dni) {
                    if (client.documentType == ruc) {
                        client.documentType
                    } else {
                        ruc
                    }
                } else {
                    client.documentType
                },
                documentNumber = client.documentNumber,
                name = client.name,
                address = client.address,
                phone = client.phone
            )
        }
        // The new cart has no products, a gross weight measured in kilograms and a transfer reason
        // of sale. It copies the voucher's id, type, code and update time, which lets the
        // voucher-id lookups find it later.
        val solsaRexCart = SolsaRexCart(
            id = getSolsaRexCartId(),
            addressee = addressee,
            grossWeightMeasurement = createWeightMeasurementById(UnitProductEnum.KGM.id),
            transferData = TransferData(
                id = DeviceUtil.idAutogenerate,
                transferReasonId = TransferReasonEnum.SALE.value
            ),
            voucherId = voucher.id,
            voucherType = voucher.voucherType,
            voucherCode = voucher.code,
            voucherUpdatedAt = voucher.updatedAt
        )
        return solsaRexCart
    }


    /**
     * Ids come from DeviceUtil.idAutogenerate, the same source used for the transfer data id
     * above.
     */
    private fun getSolsaRexCartId(): String = DeviceUtil.idAutogenerate

    /**
     * Replaces the cart's products with fresh entries built from the selected products, so values
     * stored earlier for those products are not carried over.
     */
    fun addProductsSelectInSolsaRexCart(
        voucherId: String,
        listOrderProductSelect: List<OrderProductoSelect>
    ) {
        this.startLoading()
        viewModelScope.launch {
            // Se obtiene el formato de guia de remision que se creo
            val solsaRexCart: SolsaRexCart =
                getSolsaRexCartByVoucherIdUseCase(voucherId) ?: run {
                    // Without a cart nothing changes, but the screen still finishes.
                    stopLoading()
                    _isFinished.postValue(true)
                    return@launch
                }

            // Se actualizan los datos de la lista de productos con la guia de remision
            solsaRexCart.listSolsaRexProductCarts =
                updateSolsaRexProduct(
                    solsaRexCart,
                    getProductsSelect(listOrderProductSelect)
                )?.toMutableList()

            // Si se encuentran productos seleccionados se guarda la guia en el Room
            solsaRexCart.listSolsaRexProductCarts?.let {
                // With no selected product, updateSolsaRexProduct returns null and the list
                // becomes null in memory only. Neither the save nor the finish event then happens.
                if (it.isNotEmpty()) {
                    updateSolsaRexCartUseCase(solsaRexCart)
                    _isFinished.postValue(true)
                }
            }
        }
    }

    /**
     * Merges the selection into the stored cart. Once a cart is found, it is always saved and the
     * finish event is always posted.
     */
    fun updateProductsSelectInSolsaRexCart(
        voucherId: String,
        listOrderProductSelect: List<OrderProductoSelect>
    ) {
        this.startLoading()
        viewModelScope.launch {
            // Se obtiene el formato de guia de remision que se creo
            val solsaRexCart: SolsaRexCart =
                getSolsaRexCartByVoucherIdUseCase(voucherId) ?: run {
                    // Without a cart nothing changes, but the screen still finishes.
                    stopLoading()
                    _isFinished.postValue(true)
                    return@launch
                }
            val listSolsaRexProductCarts: List<SolsaRexProductCart>? =
                solsaRexCart.listSolsaRexProductCarts // listo todos lo productos seleccionados
            // When the stored list is null this block is skipped, and the cart is saved unchanged.
            listSolsaRexProductCarts?.let { list ->
                if (!list.isNullOrEmpty()) { // Si existen elementos seleccionados
                    val listOrderProducts = getProductsSelect(listOrderProductSelect)
                    val listSolsaRexProductCartUpdated: MutableList<SolsaRexProductCart> =
                        updateSolsaRexProduct(solsaRexCart, listOrderProducts)
                            ?.let { listUpdated ->
                                mutableListOf<SolsaRexProductCart>().apply {
                                    addAll(listUpdated)
                                }
                            } ?: mutableListOf()

                    // With nothing selected this step is skipped, so the updated list stays empty
                    // and the cart is saved with no products.
                    listOrderProducts?.let {
                        if (it.isNotEmpty()) {
                            // Stored entries that are not selected are zeroed and put back at
                            // their stored index. Example: stored [A, B, C] with A and C selected
                            // builds [A', C']. B, with quantity and weight 0, is then inserted at
                            // index 1, giving [A', B0, C'].
                            list.forEachIndexed { index, solsaRexProductCart ->
                                // Validar si elemento fue seleccionado
                                if (listSolsaRexProductCartUpdated.none { element -> element.id == solsaRexProductCart.id }) {
                                    solsaRexProductCart.quantity = 0.0
                                    solsaRexProductCart.weightTotal = 0.0
                                    // Unselected products kept in the list stay linked to the
                                    // cart id.
                                    solsaRexProductCart.solsaRexCartId =
                                        solsaRexCart.id
                                    listSolsaRexProductCartUpdated.add(
                                        index,
                                        solsaRexProductCart
                                    )
                                }
                            }
                        }
                    }
                    // The merged list replaces the stored one, so unselected products stay in the
                    // cart with zero values instead of being removed.
                    solsaRexCart.listSolsaRexProductCarts =
                        listSolsaRexProductCartUpdated
                } else { // Si no existen elementos seleccionados (solo para modificacion de cantidades del producto)
                    // Reached only when the stored list is non-null but empty; the cart then holds
                    // exactly the selected entries, or none.
                    val listOrderProducts = getProductsSelect(listOrderProductSelect)
                    val listOrderProductUpdated: List<SolsaRexProductCart> =
                        updateSolsaRexProduct(solsaRexCart, listOrderProducts)
                            ?.let { listUpdated ->
                                mutableListOf<SolsaRexProductCart>().apply {
                                    addAll(listUpdated)
                                }
                            } ?: mutableListOf()
                    solsaRexCart.listSolsaRexProductCarts = listOrderProductUpdated.toMutableList()
                }
            }
            // Guarda la guia de remisión con los productos seleccionados
            updateSolsaRexCartUseCase(solsaRexCart)
            _isFinished.postValue(true)
        }
    }

    /**
     * Keeps the order products whose isSelected flag is set, in their original order, and never
     * returns null.
     */
    fun getProductsSelect(listOrderProductSelect: List<OrderProductoSelect>): List<OrderProduct> {
        val listProducts = mutableListOf<OrderProduct>()
        listOrderProductSelect.forEach { orderProductSelect ->
            if (orderProductSelect.isSelected) {
                listProducts.add(orderProductSelect.orderProduct)
            }
        }
        return listProducts
    }

    /**
     * Returns null, not an empty list, when the input is null or empty; the add path then skips
     * saving and the update path falls back to an empty list. Each entry reuses the order
     * product's id, so ids line up with the contains and merge checks.
     */
    fun updateSolsaRexProduct(
        solsaRexCart: SolsaRexCart,
        listOrderProducts: List<OrderProduct>?
    ): List<SolsaRexProductCart>? {
        val list = mutableListOf<SolsaRexProductCart>()
        listOrderProducts?.let { listProducts ->
            if (listProducts.isNotEmpty()) {
                listProducts.forEach {
                    // Cantidad seleccionada para la guia de remision
                    val boxes = it.quantity.orZeroDouble()
                    // Peso unitario del producto
                    val unitWeight = it.inventoryProduct?.weight.orZeroDouble()
                    // Unidad de medida del peso (kilogramos)
                    val unitScan = createWeightMeasurementById(UnitProductEnum.KGM.id)
                    // Peso total del producto unitario por la cantidad seleccionada
                    val totalWeight = unitWeight.toWeightTotalByQuantity(boxes)

                    // A missing quantity or inventory weight counts as 0.0, while voucherQuantity
                    // keeps the raw quantity. weightTotal comes from toWeightTotalByQuantity on
                    // those two values, and isGrossWeightCustom starts false.
                    list.add(
                        SolsaRexProductCart(
                            id = it.id,
                            solsaRexCartId = solsaRexCart.id,
                            name = it.name,
                            quantity = boxes,
                            voucherQuantity = it.quantity,
                            unitProduct = it.unitProduct,
                            weight = unitWeight,
                            weightMeasurement = unitScan,
                            weightTotal = totalWeight,
                            inventoryProductId = it.inventoryProduct?.id,
                            inventoryProduct = it.inventoryProduct,
                            isGrossWeightCustom = false

                        )
                    )
                }
                return list
            } else {
                return null
            }
        }
        return null
    }

    /**
     * Reads the cart on the IO dispatcher, sets its gross weight from the totalWeight extension
     * and saves it on IO again; an unknown id changes nothing. The weight is taken from the stored
     * cart, so product changes must be saved before this call to be counted.
     */
    suspend fun updateGrossWeightSolsaRexCartById(solsaRexCartId: String) {
        val solsaRexCart: SolsaRexCart? =
            withContext(Dispatchers.IO) { //se llama asincronamente
                getSolsaRexCartByIdUseCase(solsaRexCartId)
            }
        solsaRexCart?.let {
            // Calcula el peso bruto de la guía de remisión
            solsaRexCart.grossWeight = it.totalWeight
            // Actualiza guia de remisión con el peso bruto calculado
            withContext(Dispatchers.IO) { //se llama asincronamente
                updateSolsaRexCartUseCase(solsaRexCart)
            }
        }
    }

}
