/*
 * Holds the unit list screen's state: a one-shot list event and a visibility flag that the
 * activity observes, plus a copy of the last list kept in SavedStateHandle under
 * "BUNDLE_LIST_UNITS" so it outlives process recreation. getListJaldeRix calls startLoading and
 * then launches loadJaldeRix in viewModelScope, while getListJaldeRixRefresh launches
 * fetchJaldeRix without calling startLoading.
 */
package pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import jalderix.fetchJaldeRix
import jalderix.loadJaldeRix
import cylaro.NotebookUnitMeasurementHolder
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class JaldeRixAutocompleteViewModel(
    val getListUnitMeasurementUseCase: NotebookUnitMeasurementHolder,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val _listJaldeRixSuccess = SingleLiveEvent<List<UnitProduct>>()
    val listJaldeRixSuccess: LiveData<List<UnitProduct>> = _listJaldeRixSuccess

    /**
     * Backed by the saved state, so a list stored by saveListJaldeRix reads back here through
     * listJaldeRixSaved; it stays null until a list is saved.
     */
    private val _listJaldeRixSaved = savedStateHandle.getLiveData<List<UnitProduct>?>(
        "BUNDLE_LIST_UNITS", null)

    val _isJaldeRixShowed = SingleLiveEvent<Boolean>()
    val isJaldeRixShowed: LiveData<Boolean> = _isJaldeRixShowed

    fun saveListJaldeRix(listJaldeRixSaved: List<UnitProduct>) {
        savedStateHandle.set("BUNDLE_LIST_UNITS", listJaldeRixSaved)
    }

    val listJaldeRixSaved: List<UnitProduct>? get() = _listJaldeRixSaved.value

    fun getListJaldeRix() {
        startLoading()
        viewModelScope.launch {
            loadJaldeRix()
        }
    }

    fun getListJaldeRixRefresh() {
        viewModelScope.launch {
            fetchJaldeRix()
        }
    }

}
