/*
 * Loads the category list for the autocomplete screen and publishes it as a one-shot event. The
 * loading and refresh work is done by external coroutine functions that receive this view model.
 * The last list shown is kept in SavedStateHandle so the screen can restore it after its search
 * text is cleared. Only the first load starts the loading state; a refresh relies on the swipe
 * indicator.
 */
package pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import categories.GetListCategoriesUseCase
import categories.autocomplete.loadCategoriesCoroutine
import categories.autocomplete.refreshCategoriesCoroutine
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class CategoriesAutocompleteViewModel(
    val getListCategoriesUseCase: GetListCategoriesUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val _listCategoriesSuccess = SingleLiveEvent<List<Category>>()
    val listCategoriesSuccess: LiveData<List<Category>> = _listCategoriesSuccess

    /**
     * Drives whether the list view is visible.
     */
    val _isCategoriesShowed = SingleLiveEvent<Boolean>()
    val isCategoriesShowed: LiveData<Boolean> = _isCategoriesShowed

    /**
     * Defaults to null, which is what getListCategoriesSaved returns until a list has been saved.
     */
    private val _listCategoriesSaved =
        savedStateHandle.getLiveData<List<Category>?>("BUNDLE_LIST_CATEGORIES", null)

    fun saveListCategories(listCategoriesSaved: List<Category>) {
        // Writing this key updates _listCategoriesSaved, because getLiveData is bound to the same
        // key.
        savedStateHandle["BUNDLE_LIST_CATEGORIES"] = listCategoriesSaved
    }

    fun getListCategories() {
        startLoading()
        viewModelScope.launch { loadCategoriesCoroutine(this@CategoriesAutocompleteViewModel) }
    }

    /**
     * No startLoading call here; the swipe-refresh gesture already shows its own spinner.
     */
    fun getListCategoriesRefresh() {
        viewModelScope.launch { refreshCategoriesCoroutine(this@CategoriesAutocompleteViewModel) }
    }

    fun getListCategoriesSaved(): List<Category>? {
        return _listCategoriesSaved.value
    }
}
