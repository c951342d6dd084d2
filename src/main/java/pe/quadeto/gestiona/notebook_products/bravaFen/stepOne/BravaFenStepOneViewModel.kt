/*
 * Holds the state of the first activation step: the screen type kept in SavedStateHandle, the
 * category list and refresh flag the fragment observes, and the finished event that moves the flow
 * on. Loading, refreshing and adding products each launch a coroutine in viewModelScope, so that
 * work is cancelled when the view model is cleared. The update helpers and setDefaultValues change
 * the given categories and products in place. The preference methods store, read and delete a
 * whole category list through preferenceUseCase.
 */
package pe.quadeto.gestiona.notebook_products.bravaFen.stepOne

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import categories.GetListGroupCategoriesUseCase
import inventory.AddNotebookListInventoryProductsIntoTGUseCase
import inventory.DeleteNotebookListInventoryProductsByGroupIntoTGUseCase
import inventory.GetNotebookListInventoryProductsByGroupIntoTGUseCase
import kotlinx.coroutines.launch
import bravafen.loadCategoriesCoroutine
import bravafen.loadGroupCategoriesCoroutine2
import bravafen.refreshGroupCategoriesCoroutine
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.getListIconsOfGroupCategories
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import preferences.PreferenceUseCase

class BravaFenStepOneViewModel @ViewModelInject constructor(
    val getListGroupCategoriesUseCase: GetListGroupCategoriesUseCase,
    val addNotebookListInventoryProductsIntoTGUseCase: AddNotebookListInventoryProductsIntoTGUseCase,
    val getNotebookListInventoryProductsByGroupIntoTGUseCase: GetNotebookListInventoryProductsByGroupIntoTGUseCase,
    val deleteNotebookListInventoryProductsByGroupIntoTGUseCase: DeleteNotebookListInventoryProductsByGroupIntoTGUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle

) : BaseViewModel() {

    /**
     * Backed by the saved-state handle under the same key that saveFromScreenType writes, so the
     * value survives process recreation and starts as an empty string.
     */
    private val _isFromScreenTypeSaved =
        savedStateHandle.getLiveData("BUNDLE_FROM_SCREEN_TYPE", "")

    /**
     * Falls back to an empty string if the live data holds null; the fragment treats any non-empty
     * result as a saved screen type.
     */
    fun getFromScreenTypeSaved(): String {
        return _isFromScreenTypeSaved.value ?: ""
    }

    fun saveFromScreenType(fromScreenType: String) {
        savedStateHandle.set("BUNDLE_FROM_SCREEN_TYPE", fromScreenType)
    }

    // region Load Group Categories
    val _listGroupNotebookCategory = SingleLiveEvent<List<GroupNotebookCategory>>()
    /**
     * The fragment renders every list it receives from this.
     */
    val listGroupNotebookCategory: LiveData<List<GroupNotebookCategory>>
        get() = _listGroupNotebookCategory

    /**
     * Starts false, so getIsRefreshLoading reports false until a pull-to-refresh sets it.
     */
    val _isRefreshLoading = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    fun getIsRefreshLoading(): Boolean {
        return _isRefreshLoading.value ?: false
    }

    /**
     * Enters the general loading state before launching, unlike the refresh path, which only
     * raises the refresh flag.
     */
    fun getListGroupCategories() {
        startLoading()
        viewModelScope.launch {
            loadGroupCategoriesCoroutine2()
        }
    }

    fun getListGroupCategoriesRefresh() {
        _isRefreshLoading.value = true
        viewModelScope.launch {
            refreshGroupCategoriesCoroutine()
        }
    }

    // Gives back the selected products, taking their stock from the local ones
    fun updateListGroupCategoriesWithLocal(
        listGroupCategory: List<GroupNotebookCategory>,
        dbListInventoryProducts: List<InventoryProduct>?
    ): List<InventoryProduct> {
        // Compares every product with every local product. Stock is copied only to selected
        // products with a matching id, and a null local or product list copies nothing. For
        // example, products A (selected, stock 0) and B (not selected) with local A at stock 4
        // give A a stock of 4 and the result [A].
        val listInventoryProductSelected = ArrayList<InventoryProduct>()
        listGroupCategory.forEach { groupCategories ->
            groupCategories.listInventoryProducts?.forEach { inventoryProduct ->
                dbListInventoryProducts?.forEach { dbInventoryProduct ->
                    if (inventoryProduct.id == dbInventoryProduct.id && inventoryProduct.isSelected) {
                        inventoryProduct.stock = dbInventoryProduct.stock
                    }
                }
                if (inventoryProduct.isSelected) {
                    listInventoryProductSelected.add(inventoryProduct)
                }
            }
        }
        return listInventoryProductSelected
    }

    fun updateListGroupCategoriesWithService(
        listGroupCategory: List<GroupNotebookCategory>,
        dbListInventoryProducts: List<InventoryProduct>?
    ) {
        // The first pass only sets isSelected to true for products whose id is in the local list
        // and never clears it. The second pass marks a category selected when any of its products
        // is. For example, products 1 and 2 with local ids [2] select product 2 and so its
        // category, while a category with a null product list ends up not selected.
        listGroupCategory.forEach { groupCategories ->
            groupCategories.listInventoryProducts?.forEach { inventoryProduct ->
                dbListInventoryProducts?.forEach { dbInventoryProduct ->
                    if (inventoryProduct.id == dbInventoryProduct.id) {
                        inventoryProduct.isSelected = true
                    }
                }
            }
        }

        listGroupCategory.forEach { groupCategories ->
            val listInventoryProduct = groupCategories.listInventoryProducts ?: arrayListOf()
            groupCategories.isSelected = listInventoryProduct.any { inventoryProduct ->
                inventoryProduct.isSelected
            }
        }
    }

    fun setDefaultValues(listGroupCategory: List<GroupNotebookCategory>) {
        // The first category is opened; the others keep their isOpened value, and an empty list is
        // left untouched.
        if (listGroupCategory.isNotEmpty()) {
            listGroupCategory[0].isOpened = true
        }

        // Every product in a non-null list gets stock 30.0 and limit 10.0, replacing whatever
        // values it had.
        listGroupCategory.forEach { groupCategories ->
            val listInventoryProduct = groupCategories.listInventoryProducts ?: arrayListOf()
            listInventoryProduct.forEach { inventoryProduct ->
                inventoryProduct.stock = 30.0
                inventoryProduct.limitOfStock = 10.0
            }
        }
    }

    fun updateListGroupCategoriesWithIcons(mListGroupCategories: List<GroupNotebookCategory>) {
        // Categories with no matching icon id keep their imageId; if several icons share an id,
        // the last one in the list wins.
        val listIconsOfGroupCategories = getListIconsOfGroupCategories()
        mListGroupCategories.forEach { groupCategories ->
            listIconsOfGroupCategories.forEach { iconGroupCategory ->
                if (groupCategories.id == iconGroupCategory.id) {
                    groupCategories.imageId = iconGroupCategory.drawableId
                }
            }
        }
    }

    /**
     * The fragment calls this on each switch change with the adapter's full list, replacing what
     * was stored.
     */
    fun saveListGroupNotebookCategories(listGroupNotebookCategories: List<GroupNotebookCategory>) {
        preferenceUseCase.preferenceRepository.saveListGroupNotebookCategories(listGroupNotebookCategories)
    }

    /**
     * The result is nullable, so callers must handle the case where no list is returned.
     */
    fun getListGroupCategorySaved(): List<GroupNotebookCategory>? {
        return preferenceUseCase.preferenceRepository.getListGroupNotebookCategories()
    }

    fun deleteListGroupNotebookCategories() {
        preferenceUseCase.preferenceRepository.deleteListGroupNotebookCategories()
    }

    // region Load items of group categories
    fun addProductsByCategory() {
        // Uses the same general loading state as the first category load.
        startLoading()
        viewModelScope.launch {
            loadCategoriesCoroutine()
        }
    }

    /**
     * Any value emitted here ends this step, because the fragment navigates without reading it.
     */
    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean>
        get() = _isFinished

}    //endregion
