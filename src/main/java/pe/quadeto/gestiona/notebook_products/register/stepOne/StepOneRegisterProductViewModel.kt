/*
 * Keeps the step-one product registration draft as a ProductRegistrationData held by the
 * preference manager, and signals the screen through one-shot SingleLiveEvent values. The draft is
 * first set up in one of two ways: initFormProductRegistrationData or saveInventoryProduct build
 * it, store it and then publish it, while handleInitialization and detailInventoryProduct start
 * loading and hand the work to coroutines. Later, saveDataValid and saveDataValidForStepThree read
 * that stored draft back, overwrite the step-one fields in place, store it again and fire
 * isNextStep or isStepThree. A draft therefore has to be stored before either save method is
 * called.
 */
package pe.quadeto.gestiona.notebook_products.register.stepOne

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.product.register.loadInventoryProductCoroutine
import app.product.register.loadProductDataCoroutine
import app.notebook5.NotebookProductSearch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

class StepOneRegisterProductViewModel(
    val detailNotebookInventoryProductUseCase: NotebookProductSearch,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by the SavedStateHandle key BUNDLE_INVENTORY_PRODUCT_ID, so the id is read from saved
     * state rather than held in a plain field.
     */
    private val _inventoryProductId =
        savedStateHandle.getLiveData<String>("BUNDLE_INVENTORY_PRODUCT_ID")

    /**
     * Null when nothing has been stored under BUNDLE_INVENTORY_PRODUCT_ID.
     */
    val inventoryProductId: String? get() = _inventoryProductId.value

    /**
     * Carries each draft built by initFormProductRegistrationData or saveInventoryProduct; unlike
     * most backing fields here, it and _isFinishError are public.
     */
    val _productRegistrationData = SingleLiveEvent<ProductRegistrationData>()
    val productRegistrationData: LiveData<ProductRegistrationData> = _productRegistrationData

    /**
     * Set to true only by saveDataValid, after the edited draft has been stored.
     */
    private val _isNextStep = SingleLiveEvent<Boolean>()
    val isNextStep: LiveData<Boolean> = _isNextStep

    /**
     * Set to true only by saveDataValidForStepThree, after the edited draft has been stored.
     */
    private val _isStepThree = SingleLiveEvent<Boolean>()
    val isStepThree: LiveData<Boolean> = _isStepThree

    val _isFinishError = SingleLiveEvent<Boolean>()
    val isFinishError: LiveData<Boolean> = _isFinishError

    /**
     * A missing product raises isFinishError and a failed request is handled as a failure; loading
     * ends on both success and failure.
     */
    fun detailInventoryProduct(id: String) {
        startLoading()
        viewModelScope.launch {
            loadInventoryProductCoroutine(id)
        }
    }


    fun initFormProductRegistrationData() {
        // Every field keeps its default value
        val productRegistrationData = ProductRegistrationData()
        // The draft is stored before it is published, so an observer that calls
        // getSavedProductRegistrationData sees this same draft.
        saveProductRegistrationData(productRegistrationData)
        _productRegistrationData.value = productRegistrationData
    }

    /**
     * limitOfStock fills both limitOfStock and its copy, and stock fills both stock and its copy.
     * isEdit is always true.
     */
    fun saveInventoryProduct(inventoryProduct: InventoryProduct) {
        // The copy fields start out equal to limitOfStock and stock, and the gross weight string
        // goes through convertToDouble before it becomes weight.
        val productRegistrationData = ProductRegistrationData(
            id = inventoryProduct.id,
            name = inventoryProduct.name,
            brand = inventoryProduct.brand,
            category = inventoryProduct.category,
            unitProduct = inventoryProduct.unitProduct,
            buyPrice = inventoryProduct.buyPrice,
            salePrice = inventoryProduct.salePrice,
            limitOfStock = inventoryProduct.limitOfStock,
            stock = inventoryProduct.stock,
            isUnlimitedStock = inventoryProduct.isUnlimitedStock,
            copyLimitOfStock = inventoryProduct.limitOfStock,
            copyStock = inventoryProduct.stock,
            weight = convertToDouble(inventoryProduct.grossWeight),
            weightMeasurement = inventoryProduct.weightMeasurement,
            measurement = inventoryProduct.measurement,
            imageRemote = inventoryProduct.image,
            isEdit = true
        )
        // Same store-then-publish order as initFormProductRegistrationData.
        saveProductRegistrationData(productRegistrationData)
        _productRegistrationData.value = productRegistrationData
    }

    /**
     * Passes the value straight through, including null when a save method finds no stored draft.
     */
    private fun saveProductRegistrationData(productRegistrationData: ProductRegistrationData?) {
        preferenceUseCase.preferenceManager.saveProductRegistrationData(productRegistrationData)
    }

    fun handleInitialization() {
        startLoading()
        viewModelScope.launch {
            // What the preference manager last held, else the product by id, else a blank form.
            loadProductDataCoroutine()
        }
    }

    /**
     * Reads the stored draft, mutates it in place and writes it back. If no draft is stored, every
     * safe-call assignment is skipped and null is passed to the preference manager, yet isNextStep
     * still fires.
     */
    fun saveDataValid(
        productName: String,
        productBrand: String,
        categoryName: String,
        unitName: String,
        categoryId: String,
        unitId: String,
        grossWeight: String
    ) {
        val productRegisterData =
            getSavedProductRegistrationData()
        productRegisterData?.name = productName
        // The brand keeps only the typed text, with an empty first value, and the category is
        // rebuilt from the picked id and name.
        productRegisterData?.brand = UnitInformation("", productBrand)
        productRegisterData?.category =
            Category(id = categoryId, name = categoryName)
        // The unit is rebuilt from the picked id and name only; code and sunatCode are left empty.
        productRegisterData?.unitProduct = UnitProduct(
            id = unitId,
            name = unitName,
            code = "",
            sunatCode = ""
        )
        // A blank or whitespace-only entry such as "  " leaves the stored weight as it was; any
        // other text goes through convertToDouble and then formatToTwoDecimalsV4.
        if (!grossWeight.trim().isBlank()) {
            productRegisterData?.weight =
                convertToDouble(grossWeight).formatToTwoDecimalsV4()
        }
        saveProductRegistrationData(productRegisterData)
        _isNextStep.value = true
    }

    /**
     * Does the same field updates as saveDataValid but fires isStepThree instead, so a change to
     * either method's field handling has to be made in both.
     */
    fun saveDataValidForStepThree(
        productName: String,
        productBrand: String,
        categoryName: String,
        unitName: String,
        categoryId: String,
        unitId: String,
        grossWeight: String
    ) {
        val productRegisterData =
            getSavedProductRegistrationData()
        productRegisterData?.name = productName
        productRegisterData?.brand = UnitInformation("", productBrand)
        productRegisterData?.category =
            Category(id = categoryId, name = categoryName)
        productRegisterData?.unitProduct = UnitProduct(
            id = unitId,
            name = unitName,
            code = "",
            sunatCode = ""
        )
        if (!grossWeight.trim().isBlank()) {
            productRegisterData?.weight =
                convertToDouble(grossWeight).formatToTwoDecimalsV4()
        }
        saveProductRegistrationData(productRegisterData)
        _isStepThree.value = true
    }

    // The registration left pending in the preference manager (loadProductDataCoroutine).
    val pendingProductRegistrationData: ProductRegistrationData? get() = getSavedProductRegistrationData()

    /**
     * The draft source that saveDataValid and saveDataValidForStepThree modify.
     */
    fun getSavedProductRegistrationData(): ProductRegistrationData? {
        return preferenceUseCase.preferenceManager.productRegistrationData
    }
}
