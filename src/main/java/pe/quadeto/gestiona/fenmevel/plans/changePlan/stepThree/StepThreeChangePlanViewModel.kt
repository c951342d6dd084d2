/*
 * Backs the final step: it reads and updates the plan change draft kept by the preference manager,
 * compresses a chosen photo and submits the change. Each long task calls startLoading and runs on
 * viewModelScope, while compressFileCoroutine and registerPlanResultCoroutine do the work. Results
 * come back as events the fragment observes: the draft, a finish error, the compressed file and
 * success. The draft is never cached here; every read goes to preferences, so changes saved by
 * step one are seen.
 */
package pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.subscription.pay.ViewModelExceptionHandler
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.background.tasks.compressFileCoroutine
import app.background.tasks.registerPlanResultCoroutine
import usecase.RegisterPlanUseCase

@HiltViewModel
class StepThreeChangePlanViewModel @Inject constructor(
    val registerPlanUseCase: RegisterPlanUseCase,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * A new handler is built on each call; only saveChangePlan uses one.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    val _planChangeDataRegistration = SingleLiveEvent<PlanChangeDataRegistration>()

    val planChangeDataRegistration: LiveData<PlanChangeDataRegistration> = _planChangeDataRegistration

    val _isSuccessChangePlan = SingleLiveEvent<Boolean>()

    val isSuccessChangePlan: LiveData<Boolean> = _isSuccessChangePlan

    val _isFinishError = SingleLiveEvent<Boolean>()

    val isFinishError: LiveData<Boolean> = _isFinishError

    val _compressedFile = SingleLiveEvent<File>()

    val compressedFile: LiveData<File> = _compressedFile

    fun handleInitialization() {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly through value rather than postValue.
        startLoading()
        // What app.background.tasks.PlanChangeLoadTask runs: the stored draft, or the error flag
        // without one; loading stops either way.
        viewModelScope.launch {
            val planChangeDataRegistration = getPlanChangeDataRegistrationValue()
            if (planChangeDataRegistration != null) {
                _planChangeDataRegistration.value = planChangeDataRegistration
            } else {
                _isFinishError.value = true
            }
            stopLoading()
        }
    }

    fun getApplicationId(): String {
        return preferenceUseCase.preferenceManager.getApplicationId()
    }

    fun saveDataTemp(uriPath: String? = null) {
        // Nothing is saved when no draft is stored. A call with no argument clears the image,
        // since uriPath defaults to null.
        getPlanChangeDataRegistrationValue()?.let { result ->
            result.image = uriPath

            savePlanChangeDataRegistration(result)
        }
    }

    fun saveChangePlan(path:String) {
        startLoading()
        // Uncaught failures in the submission go to ViewModelExceptionHandler instead of escaping
        // the coroutine.
        viewModelScope.launch(exceptionHandler()) { registerPlanResultCoroutine(path) }
    }

    fun getPlanChangeDataRegistrationValue(): PlanChangeDataRegistration? {
        return preferenceUseCase.preferenceManager.getPlanChangeDataRegistration()
    }

    private fun savePlanChangeDataRegistration(productRegistrationData: PlanChangeDataRegistration) {
        preferenceUseCase.preferenceManager
            .savePlanChangeDataRegistration(productRegistrationData)
    }

    /**
     * Returns null when no draft is stored or when the draft has no plan.
     */
    fun getNewPlanId()= getPlanChangeDataRegistrationValue()?.plan?.id

    fun compressPhoto(context: Context, path: String, maxImageSize: Double) {
        startLoading()
        viewModelScope.launch { compressFileCoroutine(context, path, maxImageSize) }
    }
}
