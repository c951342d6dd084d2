package pe.quadeto.gestiona.common.share

import androidx.lifecycle.LiveData
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class CommonIntegratorMenuViewModel : BaseViewModel() {

    private val _itemIntegratorNavigate = SingleLiveEvent<ItemIntegratorNavigate>()
    val itemIntegratorNavigate: LiveData<ItemIntegratorNavigate> = _itemIntegratorNavigate

    private val _isEditProfile = SingleLiveEvent<Boolean>()
    val isEditProfile: LiveData<Boolean> = _isEditProfile

    private val _goToMain = SingleLiveEvent<Boolean>()
    val goToMain: LiveData<Boolean> = _goToMain


    /**
     * postValue may be called from any thread. Several posts before the main thread runs keep only
     * the last value.
     */
    fun setGoToMain(value: Boolean) {
        _goToMain.postValue(value)
    }


    fun setIsEditProfile(value: Boolean) {
        _isEditProfile.postValue(value)
    }

    fun setItemIntegratorNavigate(value: ItemIntegratorNavigate) {
        _itemIntegratorNavigate.postValue(value)
    }

}
