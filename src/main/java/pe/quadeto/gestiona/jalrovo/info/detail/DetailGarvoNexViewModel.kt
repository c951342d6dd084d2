/*
 * Backs the purchase detail screen: it keeps the purchase id and three screen flags in the
 * SavedStateHandle, builds the list of section rows shown for a purchase, and starts loading,
 * refreshing and deleting. Each saveX method writes a key that the matching private LiveData was
 * created from, so the getX methods read back the latest saved value. Loading, refreshing and
 * deleting pass this view model to outside coroutine functions, which run in viewModelScope and so
 * stop when the view model is cleared. getSummaries publishes both the purchase and its rows, and
 * the fba methods send analytics only when the device setting allows it.
 */
package pe.quadeto.gestiona.jalrovo.info.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.GarvoNexAnalytics
import kotlinx.coroutines.launch
import notebook.purchasedetail.deletePurchaseFlowCoroutine
import notebook.purchasedetail.loadPurchaseDetailCoroutine
import notebook.purchasedetail.loadPurchaseSummaryCoroutine
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isPurchaseWithoutDocumentType
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.DetailGarvoNex
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import purchaseusecase.DeletePurchaseUseCase
import purchaseusecase.GetPurchaseDetailUseCase

class DetailGarvoNexViewModel(
    val getPurchaseDetailUseCase: GetPurchaseDetailUseCase,
    val deletePurchaseUseCase: DeletePurchaseUseCase,
    private val garvoNexAnalytics: GarvoNexAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _purchase: SingleLiveEvent<Purchase> = SingleLiveEvent()
    val purchase: LiveData<Purchase> get() = _purchase

    /**
     * Created from the same key that savePurchaseId writes, so a saved id shows up here and is
     * restored after the process is recreated.
     */
    private val _purchaseId: MutableLiveData<String?> = savedStateHandle.getLiveData("BUNDLE_PURCHASE_ID", null)

    private val _dbListDetailGarvoNex: SingleLiveEvent<MutableList<DetailGarvoNex>> = SingleLiveEvent()
    val dbListDetailGarvoNex: LiveData<MutableList<DetailGarvoNex>> get() = _dbListDetailGarvoNex

    private val _isFromNotification: MutableLiveData<Boolean> = savedStateHandle.getLiveData("BUNDLE_IS_FROM_NOTIFICATION", false)
    /**
     * Unlike the other flags this key has no default, so its value stays null until saved;
     * getIsSomeOperationsAreBlocked turns that null into false.
     */
    private val _isSomeOperationsAreBlocked: MutableLiveData<Boolean> = savedStateHandle.getLiveData("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
    private val _isUpdateList: MutableLiveData<Boolean> = savedStateHandle.getLiveData("BUNDLE_IS_UPDATE_LIST", false)

    /**
     * Public, unlike the other backing fields, so code outside this class can post the deletion
     * result.
     */
    val _isDeletedGarvoNex: SingleLiveEvent<String?> = SingleLiveEvent()
    val isDeletedGarvoNex: LiveData<String?> get() = _isDeletedGarvoNex

    fun saveIsFromNotification(isFromNotification: Boolean) {
        savedStateHandle["BUNDLE_IS_FROM_NOTIFICATION"] = isFromNotification
    }

    fun saveIsUpdateList(isUpdateList: Boolean) {
        savedStateHandle["BUNDLE_IS_UPDATE_LIST"] = isUpdateList
    }

    fun saveIsSomeOperationsAreBlocked(isSomeOperationsAreBlocked: Boolean) {
        savedStateHandle["BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED"] = isSomeOperationsAreBlocked
    }

    fun getIsFromNotification(): Boolean {
        return _isFromNotification.value ?: false
    }

    fun getIsUpdateList(): Boolean {
        return _isUpdateList.value ?: false
    }

    fun getIsSomeOperationsAreBlocked(): Boolean {
        return _isSomeOperationsAreBlocked.value ?: false
    }

    fun savePurchaseId(purchaseId: String?) {
        savedStateHandle["BUNDLE_PURCHASE_ID"] = purchaseId
    }

    fun getPurchaseId(): String? {
        return _purchaseId.value
    }

    /**
     * Shows the loading state before launching, and a null id is sent as an empty string.
     */
    fun getPurchaseDetail(purchaseId: String?) {
        startLoading()
        viewModelScope.launch {
            loadPurchaseDetailCoroutine(this@DetailGarvoNexViewModel, purchaseId.orEmpty())
        }
    }

    /**
     * Same id handling as getPurchaseDetail, but without startLoading, so a refresh does not show
     * the loading state.
     */
    fun getPurchaseDetailRefresh(purchaseId: String?) {
        viewModelScope.launch {
            loadPurchaseSummaryCoroutine(this@DetailGarvoNexViewModel, purchaseId.orEmpty())
        }
    }

    /**
     * Rows are added in a fixed order, and only the information row is always present. For
     * example, a purchase with createdAt set, a blank comment and an empty product list gives
     * INFORMATION, PURCHASE_DATE, PRODUCTS, plus WITHOUT_DOCUMENT if the voucher check passes.
     */
    fun getSummaries(purchase: Purchase) {
        _purchase.value = purchase
        val items = mutableListOf<DetailGarvoNex>()
        // Only this row passes true as the last argument.
        items.add(DetailGarvoNex("ITEM_INFORMATION", purchase, null, true))
        if (purchase.createdAt != null) {
            items.add(DetailGarvoNex("ITEM_PURCHASE_DATE", purchase, null, false))
        }
        val purchasePay = purchase.purchasePay

        // A null purchasePay also skips this row, because isNullOrBlank is true for null.
        if (!purchasePay?.comment.isNullOrBlank()) {
            items.add(DetailGarvoNex("ITEM_OBSERVATIONS", purchase, null, false))
        }
        // The products row depends only on the list being non-null, so an empty list still adds
        // it, as a separate mutable copy.
        purchase.listPurchaseProduct?.let {
            items.add(DetailGarvoNex("ITEM_PRODUCTS", null, it.toMutableList(), false))
        }
        if (isPurchaseWithoutDocumentType(purchase.voucherType)) {
            items.add(DetailGarvoNex("ITEM_WITHOUT_DOCUMENT", null, null, false))
        }
        _dbListDetailGarvoNex.value = items
    }

    fun deletePurchase(purchaseId: String?) {
        startLoading()
        viewModelScope.launch {
            deletePurchaseFlowCoroutine(this@DetailGarvoNexViewModel, purchaseId.orEmpty())
        }
    }


    /**
     * Builds a fresh bundle with the purchase id, logs the event for the given screen, then resets
     * the analytics state.
     */
    fun fbaStartDetailPurchase(purchaseId: String?, screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle: Bundle = garvoNexAnalytics.createBundle()
            bundle.putStringAnalytics("id_compra", purchaseId)
            garvoNexAnalytics.logEvent(bundle, "purchase_detalle_compra", screenClass)
            garvoNexAnalytics.resetEvent()
        }
    }

    fun fbaEndDetailPurchase(purchaseId: String?) {
        // No end event is sent; only the analytics flag is read.
        DeviceUtil.isAnalyticsEnabled()
    }
}
