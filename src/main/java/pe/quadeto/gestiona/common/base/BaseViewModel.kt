/*
 * Base ViewModel holding a loading flag and a set of error message channels that screens observe.
 * Each handleFailureResult variant checks the exception type of a Result.Failure and writes its
 * message to one channel. V1 separates unauthorized, forbidden and SSL failures from the rest, V2
 * sends everything to onErrorMessage, and V4 further separates network failures from generic ones.
 * V1 and V4 also write onTotalErrorMessage every time, and FailureJobCancellation reaches no
 * type-specific channel in any variant. The handle methods assign values directly, while the
 * loading and showErrorMessage methods post them.
 */
package pe.quadeto.gestiona.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.FailureConflict
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureJobCancellation
import pe.quadeto.gestiona.common.platform.FailureMakePayment
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.FailurePayloadTooLarge
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureServer
import pe.quadeto.gestiona.common.platform.FailureTimeout
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

open class BaseViewModel : ViewModel() {

    /**
     * Starts as false so getIsLoading has a defined value before any startLoading call.
     */
    private val _isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Each underscored event is the writable side of the read-only LiveData declared next to it.
     * They are public, so subclasses and other callers can write to them.
     */
    val _onErrorMessage = SingleLiveEvent<String>()

    val onErrorMessage: LiveData<String> = _onErrorMessage

    val _unauthorizedMessage = SingleLiveEvent<String>()

    val unauthorizedMessage: LiveData<String>
        get() = _unauthorizedMessage

    val _forbiddenMessage = SingleLiveEvent<String>()

    val forbiddenMessage: LiveData<String>
        get() = _forbiddenMessage

    val _sslMessage = SingleLiveEvent<String>()

    val sslMessage: LiveData<String>
        get() = _sslMessage

    val _networkMessage = SingleLiveEvent<String>()

    val networkMessage: LiveData<String>
        get() = _networkMessage

    val _genericMessage = SingleLiveEvent<String>()

    val genericMessage: LiveData<String>
        get() = _genericMessage

    val _onTotalErrorMessage = SingleLiveEvent<String>()

    val onTotalErrorMessage: LiveData<String> = _onTotalErrorMessage

    /**
     * Reads the current value, so right after startLoading or stopLoading it can still return the
     * old state until the posted value is applied on the main thread.
     */
    fun getIsLoading(): Boolean = _isLoading.value ?: false

    fun startLoading() {
        _isLoading.postValue(true)
    }

    fun stopLoading() {
        _isLoading.postValue(false)
    }

    /**
     * A null exception and a null message both end up as *Error* through the String overload.
     */
    fun showErrorMessageV1(exception: Exception?) {
        showErrorMessageV1(exception?.message ?: "*Error*")
    }

    fun showErrorMessageV2(exception: Exception?) {
        showErrorMessageV2(exception?.message ?: "*Error*")
    }

    /**
     * Returns false exactly for the four failure types that handleFailureResultV1 does not send to
     * onErrorMessage (unauthorized, forbidden, SSL and job cancellation), and true for every other
     * exception.
     */
    fun isGenericInstance(exception: Exception): Boolean {
        return when(exception) {
            is FailureUnauthorized,
            is FailureForbidden,
            is FailureSecureConnection -> false
            is FailureNetwork -> true
            is FailureServer -> true
            is FailureTimeout -> true
            is FailureDataNullError -> true
            is FailureNone -> true
            is FailureDetected -> true
            is FailurePayloadTooLarge -> true
            is FailureBadRequest -> true
            is FailureMakePayment -> true
            is FailureConflict -> true
            is FailureJobCancellation -> false
            else -> true
        }
    }

    /**
     * Assigns value directly, which LiveData requires on the main thread; a null exception message
     * becomes an empty string. Branches are checked in order, so an exception matching several
     * listed types takes the first match.
     */
    fun handleFailureResultV1(failure: Result.Failure) {
        val message = failure.exception.message ?: ""
        when (failure.exception) {
            is FailureUnauthorized -> _unauthorizedMessage.value = message
            is FailureForbidden -> _forbiddenMessage.value = message
            is FailureSecureConnection -> _sslMessage.value = message
            is FailureNetwork -> _onErrorMessage.value = message
            is FailureServer -> _onErrorMessage.value = message
            is FailureTimeout -> _onErrorMessage.value = message
            is FailureDataNullError -> _onErrorMessage.value = message
            is FailureNone -> _onErrorMessage.value = message
            is FailureDetected -> _onErrorMessage.value = message
            is FailurePayloadTooLarge -> _onErrorMessage.value = message
            is FailureBadRequest -> _onErrorMessage.value = message
            is FailureMakePayment -> _onErrorMessage.value = message
            is FailureConflict -> _onErrorMessage.value = message
            is FailureJobCancellation -> {}
            else -> _onErrorMessage.value = message
        }
        // Runs after the when for every failure, including FailureJobCancellation, so the total
        // channel still receives a cancellation's message.
        _onTotalErrorMessage.value = message
    }

    /**
     * Routes every failure type except FailureJobCancellation to onErrorMessage and, unlike V1 and
     * V4, never writes onTotalErrorMessage.
     */
    fun handleFailureResultV2(failure: Result.Failure) {
        val message = failure.exception.message ?: ""
        when (failure.exception) {
            is FailureUnauthorized -> _onErrorMessage.value = message
            is FailureForbidden -> _onErrorMessage.value = message
            is FailureSecureConnection -> _onErrorMessage.value = message
            is FailureNetwork -> _onErrorMessage.value = message
            is FailureServer -> _onErrorMessage.value = message
            is FailureTimeout -> _onErrorMessage.value = message
            is FailureDataNullError -> _onErrorMessage.value = message
            is FailureNone -> _onErrorMessage.value = message
            is FailureDetected -> _onErrorMessage.value = message
            is FailurePayloadTooLarge -> _onErrorMessage.value = message
            is FailureBadRequest -> _onErrorMessage.value = message
            is FailureMakePayment -> _onErrorMessage.value = message
            is FailureConflict -> _onErrorMessage.value = message
            is FailureJobCancellation -> {}
            else -> _onErrorMessage.value = message
        }
    }

    /**
     * Like V1 but splits the general case: FailureNetwork goes to networkMessage and every other
     * non-special failure to genericMessage, so a FailureTimeout lands in genericMessage.
     */
    fun handleFailureResultV4(failure: Result.Failure) {
        val message = failure.exception.message ?: ""
        when (failure.exception) {
            is FailureUnauthorized -> _unauthorizedMessage.value = message
            is FailureForbidden -> _forbiddenMessage.value = message
            is FailureSecureConnection -> _sslMessage.value = message
            is FailureNetwork -> _networkMessage.value = message
            is FailureServer -> _genericMessage.value = message
            is FailureTimeout -> _genericMessage.value = message
            is FailureDataNullError -> _genericMessage.value = message
            is FailureNone -> _genericMessage.value = message
            is FailureDetected -> _genericMessage.value = message
            is FailurePayloadTooLarge -> _genericMessage.value = message
            is FailureBadRequest -> _genericMessage.value = message
            is FailureMakePayment -> _genericMessage.value = message
            is FailureConflict -> _genericMessage.value = message
            is FailureJobCancellation -> {}
            else -> _genericMessage.value = message
        }
        _onTotalErrorMessage.value = message
    }

    /**
     * Posts rather than assigns the value; the same text goes to both the total and the general
     * error channel.
     */
    fun showErrorMessageV1(message: String?) {
        _onTotalErrorMessage.postValue(message ?: "*Error*")
        _onErrorMessage.postValue(message ?: "*Error*")
    }

    /**
     * Same as the V1 overload plus genericMessage, so observers of any of the three channels
     * receive the text.
     */
    fun showErrorMessageV2(message: String?) {
        _onTotalErrorMessage.postValue(message ?: "*Error*")
        _onErrorMessage.postValue(message ?: "*Error*")
        _genericMessage.postValue(message ?: "*Error*")
    }

}
