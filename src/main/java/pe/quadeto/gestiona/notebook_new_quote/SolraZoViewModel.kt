/*
 * Backs the quote start screen. It reads the company, store and user ids from preferences on each
 * access and fixes the cart type. It runs one cart load at a time in viewModelScope through
 * CartRefreshLoader, which receives this view model. _telneRelOrderCart is public, so code holding
 * the view model can post the cart the fragment waits for.
 */
package pe.quadeto.gestiona.notebook_new_quote

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceEditor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notebook.newquote.CartRefreshLoader
import notebook.newquote.GetDBTelneRelOrderCartByCartTypeAndIdsUseCase
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

@HiltViewModel
class SolraZoViewModel @Inject constructor(
    val getDBTelneRelOrderCartByCartTypeAndIdsUseCase: GetDBTelneRelOrderCartByCartTypeAndIdsUseCase,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    /**
     * Holds the load in flight, or the last one started; cancelling leaves the reference in place.
     */
    private var job: Job? = null

    val _telneRelOrderCart = SingleLiveEvent<TelneRelOrderCart?>()
    val telneRelOrderCart: LiveData<TelneRelOrderCart?> = _telneRelOrderCart

    val companyId: String
        get() = preferenceUseCase.preferenceManager.companyId
    val storeId: String
        get() = preferenceUseCase.preferenceManager.storeId
    val userId: String
        get() = preferenceUseCase.preferenceManager.userId

    // This screen always uses the notebook quote-creation cart.
    val cartType: String
        get() = OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value

    fun clear() {
        job?.cancel()
    }

    fun getTelneRelOrderCartByCartTypeAndIds() {
        // Cancelling first keeps a second call from running a load alongside the first.
        job?.cancel()
        job = viewModelScope.launch {
            CartRefreshLoader(this@SolraZoViewModel).refresh()
        }
    }
}
