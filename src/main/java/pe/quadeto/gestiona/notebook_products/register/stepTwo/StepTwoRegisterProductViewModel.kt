/*
 * Holds step two of product registration, where the prices and stock are entered for a partly
 * filled ProductRegistrationData record kept in preferences. handleInitialization reads that
 * record and publishes it, or fires isFinishError if nothing is stored. saveDataTemp and
 * saveDataValid parse the raw field texts the same way, write them into a fresh read of the record
 * and persist it. The two differ only in the event they fire afterwards: isPrevStep or isNextStep.
 * Every read and write goes through the same preference entry, so the record reaches the other
 * steps through that store and not through this view model.
 */
package pe.quadeto.gestiona.notebook_products.register.stepTwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.preferences.PreferenceEditor
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class StepTwoRegisterProductViewModel(
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Set only by handleInitialization, and only when a stored record exists.
     */
    private val _productRegistrationData = SingleLiveEvent<ProductRegistrationData>()
    val productRegistrationData: LiveData<ProductRegistrationData> get() = _productRegistrationData

    private val _isPrevStep = SingleLiveEvent<Boolean>()
    val isPrevStep: LiveData<Boolean> get() = _isPrevStep

    private val _isNextStep = SingleLiveEvent<Boolean>()
    val isNextStep: LiveData<Boolean> get() = _isNextStep

    /**
     * Fired by handleInitialization when preferences hold no registration record.
     */
    private val _isFinishError = SingleLiveEvent<Boolean>()
    val isFinishError: LiveData<Boolean> get() = _isFinishError

    fun handleInitialization() {
        startLoading()
        viewModelScope.launch {
            val storedProduct = getStoredProductRegistrationData()
            if (storedProduct != null) {
                _productRegistrationData.value = storedProduct
            } else {
                _isFinishError.value = true
            }
        }
    }

    /**
     * Fires isPrevStep after saving. If no record is stored, the safe calls skip every assignment
     * and null is passed to the save.
     */
    fun saveDataTemp(
        buyPrice: String,
        salePrice: String,
        stockLimit: String,
        stock: String,
        isUnlimited: Boolean
    ) {
        val storedProduct = getStoredProductRegistrationData()
        // Prices go through multiplyDefault before they are wrapped in UnitPrecision, while both
        // stock values are only rounded with formatToTwoDecimalsV4.
        val priceBuyDefault = buyPrice.convertToDouble().multiplyDefault()
        val priceSaleDefault = salePrice.convertToDouble().multiplyDefault()
        var minimumStock = stockLimit.convertToDouble().formatToTwoDecimalsV4()
        val productStock = stock.convertToDouble().formatToTwoDecimalsV4()

        // No positive limit given: fall back to the default alert threshold
        if (minimumStock <= 0) {
            // For example, a limit of 0 or -3 becomes 10.0, while 2.5 is kept.
            minimumStock = 10.0
        }
        storedProduct?.stock = productStock
        storedProduct?.buyPrice = UnitPrecision(value = priceBuyDefault)
        storedProduct?.salePrice = UnitPrecision(value = priceSaleDefault)
        storedProduct?.limitOfStock = minimumStock
        storedProduct?.isUnlimitedStock = isUnlimited

        saveProductRegistrationData(storedProduct)

        _isPrevStep.value = true
    }

    /**
     * Matches saveDataTemp step for step except for the event: this one fires isNextStep.
     */
    fun saveDataValid(
        buyPrice: String,
        salePrice: String,
        stockLimit: String,
        stock: String,
        isUnlimited: Boolean
    ) {
        val storedProduct = getStoredProductRegistrationData()
        val priceBuyDefault = buyPrice.convertToDouble().multiplyDefault()
        val priceSaleDefault = salePrice.convertToDouble().multiplyDefault()
        var minimumStock = stockLimit.convertToDouble().formatToTwoDecimalsV4()
        val productStock = stock.convertToDouble().formatToTwoDecimalsV4()

        // No positive limit given: fall back to the default alert threshold
        if (minimumStock <= 0) {
            minimumStock = 10.0
        }

        storedProduct?.stock = productStock
        storedProduct?.buyPrice = UnitPrecision(value = priceBuyDefault)
        storedProduct?.salePrice = UnitPrecision(value = priceSaleDefault)
        storedProduct?.limitOfStock = minimumStock
        storedProduct?.isUnlimitedStock = isUnlimited

        saveProductRegistrationData(storedProduct)

        _isNextStep.value = true
    }

    /**
     * Reads preferences on each call, so both save methods edit the latest stored copy and not the
     * instance published at initialization.
     */
    fun getStoredProductRegistrationData(): ProductRegistrationData? {
        return preferenceUseCase.preferenceManager.getProductRegistrationData()
    }

    /**
     * Forwards a nullable record unchanged, including the null that the save methods pass when
     * nothing was stored.
     */
    private fun saveProductRegistrationData(productRegistrationData: ProductRegistrationData?) {
        preferenceUseCase.preferenceManager.saveProductRegistrationData(productRegistrationData)
    }
}
