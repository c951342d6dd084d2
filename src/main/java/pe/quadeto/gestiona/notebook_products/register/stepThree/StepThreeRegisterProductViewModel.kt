/*
 * Runs the last step of a product create-or-edit flow, in which weight, measurement and an
 * optional local image are merged into a draft held in the preference manager. saveDataTemp and
 * saveDataTempForStepOne write the draft back and fire a navigation event. saveDataValid instead
 * hands the updated draft to a create or edit submission. Network and compression work runs in
 * functions from stepthree.callbacks that receive this instance. Several backing events are
 * public, so code outside the class can post to them.
 */
package pe.quadeto.gestiona.notebook_products.register.stepThree

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.createWeightMeasurementById
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV1
import app.notebook5.NotebookProductArchive
import app.notebook5.NotebookProductLookup
import app.notebook5.NotebookProductPrice
import app.notebook5.NotebookProductUpdate
import app.preferences.PreferenceEditor
import app.subscription.pay.ViewModelExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import stepthree.callbacks.ImageCompressionCoroutine
import stepthree.callbacks.deleteInventoryImage
import stepthree.callbacks.loadProductRegistrationData
import stepthree.callbacks.submitEditProduct
import stepthree.callbacks.submitImage
import stepthree.callbacks.submitNewProduct
import java.io.File

/**
 * The four use cases are public properties of the instance. The preference editor stays private
 * and is reached only through the draft helpers below.
 */
class StepThreeRegisterProductViewModel(
    val addNotebookInventoryProductUseCase: NotebookProductLookup,
    val editNotebookInventoryProductUseCase: NotebookProductPrice,
    val uploadImageNotebookInventoryUseCase: NotebookProductArchive,
    val deleteImageNotebookInventoryProductUseCase: NotebookProductUpdate,
    private val preferenceUseCase: PreferenceEditor
) :
    BaseViewModel() {

    /**
     * Its current value supplies the id for deleteImageInventoryProduct. Until it holds one,
     * deletion makes no remote call and reports success at once.
     */
    val _productRegistrationData = SingleLiveEvent<ProductRegistrationData>()
    val productRegistrationData: LiveData<ProductRegistrationData> = _productRegistrationData

    /**
     * Fired by saveDataTemp after the draft is stored.
     */
    private val _isPrevStep = SingleLiveEvent<Boolean>()
    val isPrevStep:LiveData<Boolean> = _isPrevStep

    /**
     * Fired by saveDataTempForStepOne, the same store followed by a different navigation target.
     */
    private val _isStepOne = SingleLiveEvent<Boolean>()
    val isStepOne:LiveData<Boolean> = _isStepOne

    val _isRegistrationSuccess = SingleLiveEvent<Boolean>()
    val isRegistrationSuccess: LiveData<Boolean> = _isRegistrationSuccess

    val _isEditStoreSuccess = SingleLiveEvent<Boolean>()
    val isEditStoreSuccess: LiveData<Boolean> = _isEditStoreSuccess

    /**
     * Set by saveDataValid when no draft is stored, so nothing can be submitted.
     */
    val _isFinishError = SingleLiveEvent<Boolean>()
    val isFinishError: LiveData<Boolean> = _isFinishError

    val _messageValidation = SingleLiveEvent<String>()
    val messageValidation: LiveData<String> = _messageValidation

    val _isDeletedImageInventoryProduct = SingleLiveEvent<Boolean>()
    val isDeletedImageInventoryProduct:LiveData<Boolean> = _isDeletedImageInventoryProduct

    val _compressedFile = SingleLiveEvent<File>()
    val compressedFile:LiveData<File> = _compressedFile

    /**
     * startLoading runs before the launch. Because the launch uses exceptionHandler, a failure
     * inside submitNewProduct goes to ViewModelExceptionHandler. The function returns whatever
     * startLoading returns.
     */
    private fun registerInventoryProduct(productRegistrationData: ProductRegistrationData,imagePath:String?) =
        startLoading().also {
            viewModelScope.launch(exceptionHandler()) {
                submitNewProduct(this@StepThreeRegisterProductViewModel, productRegistrationData, imagePath)
            }
        }

    private fun editInventoryProduct(productRegistrationData: ProductRegistrationData,imagePath:String?) =
        startLoading().also {
            viewModelScope.launch(exceptionHandler()) {
                submitEditProduct(this@StepThreeRegisterProductViewModel, productRegistrationData, imagePath)
            }
        }

    /**
     * Unlike the submissions, this launch passes no exceptionHandler.
     */
    fun handleInitialization() =
        startLoading().also {
            viewModelScope.launch {
                loadProductRegistrationData(this@StepThreeRegisterProductViewModel)
            }
        }

    /**
     * A null or blank id skips the upload entirely: loading stops and edit success is reported
     * straight away. A null path is sent as an empty string.
     */
    fun uploadLogo(inventoryProductId: String?, path: String?, isEdit: Boolean) {
        if (!inventoryProductId.isNullOrBlank()){
            startLoading()
            viewModelScope.launch(exceptionHandler()) {
                submitImage(this@StepThreeRegisterProductViewModel, isEdit, path.orEmpty(), inventoryProductId)
            }
        } else{
            stopLoading()
            _isEditStoreSuccess.value = true
        }
    }

    /**
     * The id comes from the loaded event value, not from the stored draft.
     */
    fun deleteImageInventoryProduct() {
        val inventoryProductId = _productRegistrationData.value?.id
        if (inventoryProductId != null) {
            startLoading()
            viewModelScope.launch {
                deleteInventoryImage(this@StepThreeRegisterProductViewModel, inventoryProductId)
            }
        }else{
            _isDeletedImageInventoryProduct.value = true
        }
    }

    private fun saveProductRegistrationData(productRegistrationData: ProductRegistrationData?){
        preferenceUseCase.preferenceManager.saveProductRegistrationData(productRegistrationData)
    }

    /**
     * Each access reads again from the preference manager. Changes to the returned object persist
     * only when it is passed back to saveProductRegistrationData.
     */
    val savedProductRegistrationData get() = preferenceUseCase.preferenceManager.productRegistrationData

    val applicationId get() = preferenceUseCase.preferenceManager.applicationId

    fun deleteProductRegistrationData() = preferenceUseCase.preferenceManager.deleteProductRegistrationData()

    /**
     * Both image fields are cleared and the draft is stored again. With no stored draft, null is
     * passed through to the save.
     */
    fun removeImagesSaved() {
        val registrationData = savedProductRegistrationData
        registrationData?.imageLocal = null
        registrationData?.imageRemote = null
        saveProductRegistrationData(registrationData)
    }

     /**
      * Fills defaults for absent fields: stock 0.0, limitOfStock 10.0, isUnlimitedStock false, and
      * a weight measurement built from the UnitProductEnum.KGM id. The brand id is always empty,
      * so only the brand name is carried. Weight goes through orZeroDouble and toString, for
      * example 2.5 becomes "2.5".
      */
     fun ProductRegistrationData.buildRequest(): InventoryProductRequestV1 =
        InventoryProductRequestV1(
            name = name,
            measurement = measurement,
            buyPrice = buyPrice,
            brand = UnitInformation(id = "", name = brand?.name.orEmpty()),
            salePrice = salePrice,
            category = UnitInformation(
                id = category?.id.orEmpty(),
                name = category?.name.orEmpty()
            ),
            unit = UnitInformation(
                id = unitProduct?.id.orEmpty(),
                name = unitProduct?.name.orEmpty()
            ),
            isUnlimitedStock = isUnlimitedStock == true,
            stock = stock ?: 0.0,
            limitOfStock = limitOfStock ?: 10.0,
            grossWeight = orZeroDouble(weight).toString(),
            grossWeightMeasurement = weightMeasurement ?: createWeightMeasurementById(
                UnitProductEnum.KGM.id
            )
        )

    private fun exceptionHandler(): CoroutineExceptionHandler =
        ViewModelExceptionHandler(this)

    /**
     * Loading starts first. The compression launch uses no exceptionHandler.
     */
    fun compressPhoto(context: Context, path: String, maxSize: Double) {
        startLoading().also {
            viewModelScope.launch {
                ImageCompressionCoroutine(this@StepThreeRegisterProductViewModel, context, path, maxSize).compress()
            }
        }
    }

    /**
     * The weight text is converted to a double and formatted to two decimals. The image fields
     * change only for a non-blank imageLocal; imageRemote is then cleared, so the draft keeps one
     * image source. isPrevStep fires even when no draft exists.
     */
    fun saveDataTemp(weight: String, measures: String, imageLocal: String?) {
        val registrationData = savedProductRegistrationData
        registrationData?.apply {
            this.weight = weight.convertToDouble().formatToTwoDecimalsV4()
        }
        registrationData?.apply {
            measurement = measures
        }
        if (!imageLocal.isNullOrBlank()) {
            registrationData?.apply {
                this.imageLocal = imageLocal
            }
            registrationData?.apply {
                imageRemote = null
            }
        }
        saveProductRegistrationData(registrationData)
        _isPrevStep.value = true
    }

    /**
     * Here the edited draft is not saved back to preferences. The object itself is passed to the
     * submission, along with imageLocal exactly as given, which may be null or blank.
     */
    fun saveDataValid(weight: String, measures: String, imageLocal: String?) {
        savedProductRegistrationData?.apply {
            this.weight = weight.convertToDouble().formatToTwoDecimalsV4()
            measurement = measures
            if (!imageLocal.isNullOrBlank()) {
                this.imageLocal = imageLocal
                imageRemote = null
            }
            // The draft's isEdit flag picks between the edit call and the create call. Both start
            // loading and route failures through exceptionHandler.
            if (isEdit){
                editInventoryProduct(this,imageLocal)
            }else{
                registerInventoryProduct(this,imageLocal)
            }
        }?:run {
            _isFinishError.value = true
        }
    }

    /**
     * Updates and stores the draft exactly as saveDataTemp does. The only difference is that it
     * fires isStepOne instead of isPrevStep.
     */
    fun saveDataTempForStepOne(weight: String, measures: String, imageLocal: String?) {
        val registrationData = savedProductRegistrationData
        registrationData?.apply {
            this.weight = weight.convertToDouble().formatToTwoDecimalsV4()
        }
        registrationData?.apply {
            measurement = measures
        }
        if (!imageLocal.isNullOrBlank()) {
            registrationData?.apply {
                this.imageLocal = imageLocal
            }
            registrationData?.apply {
                imageRemote = null
            }
        }
        saveProductRegistrationData(registrationData)
        _isStepOne.value = true
    }
}
