/*
 * Holds the payment screen's state. On creation it starts loading the current subscription and the
 * last payment. It exposes plan data, the last payment, payment success, validation messages and
 * the compressed voucher as LiveData. Loading, compression and submission each run in
 * viewModelScope through a helper function.
 */
package pe.quadeto.gestiona.fenmevel.paySubscription

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.subscription.pay.ViewModelExceptionHandler
import app.subscription.pay.loadCompressedFile
import app.subscription.pay.payLoader
import app.subscription.pay.submitPayment
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Subscription
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import integrator.subscription.SubscriptionRepoCarrier
import integrator.subscription.SubscriptionRepoGuard
import integrator.subscription.SubscriptionRepoSource

class PaySubscriptionViewModel(
    val getCurrentPlanUseCase: SubscriptionRepoCarrier,
    val getLastPayUseCase: SubscriptionRepoGuard,
    val savePayUseCase: SubscriptionRepoSource,
    private val preferenceUseCase : PreferenceEditor
) : BaseViewModel(){
    private val _currentSubscription = MutableLiveData<Subscription>()
    val currentSubscription: LiveData<Subscription> = _currentSubscription

    private val _lastSubscriptionPay = MutableLiveData<SubscriptionPay>()
    val lastSubscriptionPay: LiveData<SubscriptionPay> = _lastSubscriptionPay

    /**
     * These underscored sources are not private, so code outside this class can post to them.
     */
    val _isSuccessPay = SingleLiveEvent<Boolean>()
    val isSuccessPay: LiveData<Boolean> = _isSuccessPay

    val _messageValidation = SingleLiveEvent<String>()
    val messageValidation: LiveData<String> = _messageValidation

    val _compressedFile = SingleLiveEvent<File?>()
    val compressedFile: LiveData<File?> = _compressedFile

    /**
     * Loading starts as soon as the view model is constructed, before any fragment observer is
     * attached; the plain MutableLiveData fields keep the last value for observers that attach
     * later.
     */
    init {
        getDataSubscription()
    }

     /**
      * Publishes only when both results succeed; otherwise a subscription failure takes precedence
      * over a pay failure. Example: (Success, Failure) reports the pay failure, and (null,
      * Success) publishes nothing. On success the subscription response must be non-null, or !!
      * throws.
      */
     fun dataValues(
        subscriptionResult:Result<Subscription>?,
        subscriptionPayResult:Result<SubscriptionPay>?,
    ){
        if (subscriptionResult is Result.Success && subscriptionPayResult is Result.Success) {
            _currentSubscription.value = subscriptionResult.response!!
            _lastSubscriptionPay.value = subscriptionPayResult.response
        } else if (subscriptionResult is Result.Failure) {
            handleFailureResultV1(subscriptionResult)
        } else if (subscriptionPayResult is Result.Failure) {
            handleFailureResultV1(subscriptionPayResult)
        }
    }

    /**
     * Only savePay launches with this handler; the loading and compression launches do not.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler {
        return ViewModelExceptionHandler(this)
    }

    private fun getDataSubscription(){
        startLoading()
        viewModelScope.launch {
            payLoader(this@PaySubscriptionViewModel)
        }
    }

    // Unwraps a successful result or rethrows the failure's exception
    suspend fun <T> getResult(useCase: suspend () -> Result<T>) : T {
        return when(val result = useCase()){
            is Result.Success -> result.response
            is Result.Failure -> throw result.exception
        }
    }

    fun getSubscriptionPayDetailId(): String?{
        // Follows the first pay and then its first detail; a null or empty list at any step yields
        // null.
        return _currentSubscription.value?.listSubscriptionPays?.firstOrNull()?.listSubscriptionPayDetail?.firstOrNull()?.id
    }

    fun compressPhoto(context: Context, path:String, maxSize: Double){
        startLoading()
        viewModelScope.launch {
            loadCompressedFile(context, path, maxSize)
        }
    }

    fun getApplicationId(): String{
        return preferenceUseCase.preferences.applicationId
    }

    /**
     * A null code or date becomes an empty string before submission; path is passed on unchanged.
     */
    fun savePay(code: String?, paymentDate: String?, path:String){
        startLoading()
        viewModelScope.launch(exceptionHandler()){
            submitPayment(this@PaySubscriptionViewModel, path, code.orEmpty(), paymentDate.orEmpty())
        }
    }
}
