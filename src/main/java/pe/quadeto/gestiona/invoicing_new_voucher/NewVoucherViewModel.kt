/*
 * Looks up the stored create-voucher cart for the current company, store and user, and publishes
 * each value the lookup's flow emits through a single-delivery LiveData. The ids come from
 * preferences on every access and are not cached. The screen registers its observer before
 * starting the lookup and calls clear when its view goes, which cancels the collection.
 */
package pe.quadeto.gestiona.invoicing_new_voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import voucherorder.GetVoucherOrderCartByCartTypeAndIdsUseCase

class NewVoucherViewModel
    (
    val getVoucherOrderCartByCartTypeAndIdsUseCase: GetVoucherOrderCartByCartTypeAndIdsUseCase,
    private val preferenceUseCase: PreferenceEditor) :
    BaseViewModel() {

    // Public and mutable so the screen can post a newly built cart back through the same event.
    val _voucherOrderCart     = SingleLiveEvent<VoucherOrderCart>()
    val voucherOrderCart: LiveData<VoucherOrderCart> = _voucherOrderCart

    private var job: Job? = null

    val cartType:String
        get() = OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value

    val companyId:String
        get() = preferenceUseCase.preferenceManager.getCompanyId()
    val userId:String
        get() = preferenceUseCase.preferenceManager.userId
    val storeId:String
        get() = preferenceUseCase.preferenceManager.storeId

    fun clear(){
        job?.cancel(null)
    }

    fun getVoucherOrderCartByCartTypeAndIdsUse(){
        // Cancelling first keeps at most one collection running, so two flows never post at once.
        job?.cancel(null)
        job = viewModelScope.launch {
            getVoucherOrderCartByCartTypeAndIdsUseCase.invoke(
                cartType,
                companyId,
                storeId,
                userId
            ).collect { data ->
                _voucherOrderCart.postValue(data)
            }
        }
    }
}
