/*
 * Backs step two with one-shot SingleLiveEvent signals and a PlanChangeDataRegistration stored
 * through the PreferenceEditor. handleInitialization publishes the stored record, saveDataTemp
 * writes the entered values back and signals a return to the previous step, and saveDataValid
 * launches the payment code check under ViewModelExceptionHandler. _isNextStep and
 * _validatePaymentCodeInfo are public, so code outside the class can post to them.
 */
package pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.subscription.pay.ViewModelExceptionHandler

import app.preferences.PreferenceEditor

import integrator.subscription.SubscriptionRepoHandle
import app.planchange.payment.ValidatePaymentCodeCoroutine2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import pe.quadeto.gestiona.common.model.ValidatePaymentCodeInfo
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class StepTwoChangePlanViewModel(
    val validatePaymentCodeUseCase: SubscriptionRepoHandle,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    private val _planChangeDataRegistration = SingleLiveEvent<PlanChangeDataRegistration?>()
    val planChangeDataRegistration: LiveData<PlanChangeDataRegistration?> = _planChangeDataRegistration

    private val _isPrevStep = SingleLiveEvent<Boolean?>()
    val isPrevStep: LiveData<Boolean?> = _isPrevStep
    val _isNextStep = SingleLiveEvent<Boolean?>()
    val isNextStep: LiveData<Boolean?> = _isNextStep

    val _validatePaymentCodeInfo = SingleLiveEvent<ValidatePaymentCodeInfo?>()
    val validatePaymentCodeInfo: LiveData<ValidatePaymentCodeInfo?> = _validatePaymentCodeInfo

    private val _isFinishError = SingleLiveEvent<Boolean?>()
    val isFinishError: LiveData<Boolean?> = _isFinishError

    /**
     * Builds a new handler for each launch, tied to this view model.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler {
        return ViewModelExceptionHandler(this)
    }

    fun savePlanChangeDataRegistration(productRegistrationData: PlanChangeDataRegistration?) {
        preferenceUseCase.preferenceManager.savePlanChangeDataRegistration(productRegistrationData)
    }

    /**
     * Loading is on from before the launch until the record is published, and the fragment
     * disables Next during that time.
     */
    fun handleInitialization() {
        startLoading()
        viewModelScope.launch {
            _planChangeDataRegistration.value = currentPlanChangeDataRegistration
            stopLoading()
        }
    }

    fun saveDataTemp(operationNumber: String, paymentDate: String) {
        // Read once into a local so that both fields are set on the same object before it is
        // saved. If nothing is stored, null is passed on as is and the back signal still fires.
        val planChangeDataRegistration = currentPlanChangeDataRegistration
        planChangeDataRegistration?.operationNumber = operationNumber
        planChangeDataRegistration?.paymentDate = paymentDate
        savePlanChangeDataRegistration(planChangeDataRegistration)
        _isPrevStep.value = true
    }

    fun saveDataValid(operationNumber: String, paymentDate: String) {
        startLoading()
        viewModelScope.launch(exceptionHandler()) {
            // The payment date is passed before the operation number, the reverse of this method's
            // parameter order.
            ValidatePaymentCodeCoroutine2(this@StepTwoChangePlanViewModel, paymentDate, operationNumber)
        }
    }

    /**
     * Each access reads from the preference manager again; nothing is cached in the view model.
     */
    val currentPlanChangeDataRegistration: PlanChangeDataRegistration?
        get() = preferenceUseCase.preferenceManager.getPlanChangeDataRegistration()
}
