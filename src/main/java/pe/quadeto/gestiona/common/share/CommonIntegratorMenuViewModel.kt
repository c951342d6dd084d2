/*
 * Carries one-shot menu and navigation events as SingleLiveEvent streams, exposed read-only as
 * LiveData. Every setter calls postValue, so it may be called from any thread. The value reaches
 * observers later, on the main thread, and if two posts arrive before then, only the last one is
 * delivered. Each delivered event goes once to a single observer.
 */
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


    fun setGoToMain(value: Boolean) {
        // With no active observer, the event stays pending and goes to the first observer that
        // becomes active; after delivery, observers added later get nothing.
        _goToMain.postValue(value)
    }


    private val _backPressed = SingleLiveEvent<Long>()
    val backPressed: LiveData<Long> = _backPressed

    /**
     * The menu's back-pressed value, shared by the screens of the integrator menu.
     */
    fun setBackPressed(value: Long) {
        _backPressed.postValue(value)
    }

    private val _currentMenuItemId = SingleLiveEvent<Int>()
    val currentMenuItemId: LiveData<Int> = _currentMenuItemId

    /**
     * The menu entry a screen returns to, e.g. the store functionality it was opened from.
     */
    fun setCurrentMenuItemId(value: Int) {
        _currentMenuItemId.postValue(value)
    }

    fun setIsEditProfile(value: Boolean) {
        _isEditProfile.postValue(value)
    }

    fun setItemIntegratorNavigate(value: ItemIntegratorNavigate) {
        _itemIntegratorNavigate.postValue(value)
    }

}
