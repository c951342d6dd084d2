/*
 * Holds the state of the invoicing quote (payment instalment) step, and keeps the cart identity,
 * the quote form and a restored flag in SavedStateHandle so they outlive process recreation. Each
 * public action first raises a loading flag. It then launches a coroutine on viewModelScope that
 * runs an imported suspend helper: loadQuotes, loadCart, updateQuotes or
 * SaveVoucherPaymentCoroutine. Results and loading states travel through SingleLiveEvent fields.
 * These are internal, so the module can write them, but the screen sees them only as read-only
 * LiveData.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.preferences.PreferenceEditor

import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartTransactionV3UseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.FormQuote
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import invoicing.quote.async.loadCart
import invoicing.quote.async.loadQuotes
import invoicing.quote.async.updateQuotes
import invoicing.quote.async.SaveVoucherPaymentCoroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InvoicingQuoteViewModel(
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val updateVoucherOrderCartTransactionV3UseCase: UpdateVoucherOrderCartTransactionV3UseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  /**
   * Tracks only the quote-list job, so a repeated createListQuotes or a call to clear() can cancel
   * the earlier run. The other launches are not kept here.
   */
  private var jobCreateList: Job? = null

  //Internal
  private val _userSelmeTo = savedStateHandle.getLiveData<UserSelmeTo>(BUNDLE_USER_INVOICING_CART)
  private val _formQuote = savedStateHandle.getLiveData<FormQuote>(BUNDLE_FORM_QUOTE)
  /**
   * Defaults to false when the key is missing, so a first creation reads false and clears the
   * form. init then stores true.
   */
  private val _isRestored = savedStateHandle.getLiveData(BUNDLE_IS_RESTORED, false)
  internal val _isVoucherLoading = SingleLiveEvent<Boolean>()
  val isVoucherLoading: LiveData<Boolean> = _isVoucherLoading
  internal val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
  val isFinished: LiveData<Boolean> = _isFinished

  internal val _isLoadingQuotes = SingleLiveEvent<Boolean>().apply { value = false }
  val isLoadingQuotes: LiveData<Boolean> = _isLoadingQuotes

  internal val _dbVoucherOrderCart = SingleLiveEvent<VoucherOrderCart>()
  val dbVoucherOrderCart: LiveData<VoucherOrderCart> = _dbVoucherOrderCart

  internal val _updateListQuotes = SingleLiveEvent<List<LocalPayment>>()
  val updateListQuotes: LiveData<List<LocalPayment>> = _updateListQuotes


  internal val _createListQuotes = SingleLiveEvent<Any?>()
  val createListQuotes: LiveData<Any?> = _createListQuotes

  companion object {
    //Bundle
    private const val BUNDLE_USER_INVOICING_CART = "BUNDLE_USER_INVOICING_CART"
    private const val BUNDLE_FORM_QUOTE = "BUNDLE_FORM_QUOTE"
    private const val BUNDLE_IS_RESTORED = "BUNDLE_IS_RESTORED"
  }

  /**
   * The cart must already be in the SavedStateHandle under BUNDLE_USER_INVOICING_CART, or
   * getUserSelmeTo throws here. It is read before anything changes, so a missing cart fails
   * before the form is cleared.
   */
  init {
    //Recupera user data
    val userSelmeToInit = getUserSelmeTo()
    //Eliminar de Bundle (only on first creation; after process recreation the saved form is kept)
    if (!getIsRestored()) removeFormQuote()
    // This must come after the check above, or the form would never be cleared on first creation.
    // Any later creation from the same saved state reads true and keeps the saved form.
    saveIsRestored(true)
    //Agrega a Bundle
    saveUserSelmeTo(userSelmeToInit)
  }

  /**
   * Read from preferences on each access and not cached.
   */
  val userId: String
    get() = preferenceUseCase.preferenceManager.getUserId()

  fun clear() {
    // Cancellation is cooperative, so loadQuotes stops only at its next suspension point.
    jobCreateList?.cancel()
  }

  /**
   * The loading flag is set synchronously before the coroutine starts, so the screen sees it at
   * once.
   */
  fun createListQuotes() {
    _isLoadingQuotes.value = true

    // Cancelling first means only the latest request survives: two quick calls leave just the
    // second loadQuotes running.
    jobCreateList?.cancel()
    jobCreateList = viewModelScope.launch {
      loadQuotes()
    }
  }

  fun getDBSelmeTo() {
    _isVoucherLoading.value = true

    // Not tracked by any field, so it can't be cancelled on its own and ends only when
    // viewModelScope is cleared.
    viewModelScope.launch {
      loadCart()
    }
  }

  fun getFormQuote(): FormQuote? {
    return _formQuote.value
  }

  fun getSelmeToId(): String {
    // Throws instead of returning null when the cart or its id is absent.
    return _userSelmeTo.value?.selmeToId ?: throw RuntimeException("Crash, cartId is null in invoicing")
  }

  fun getSelmeToType(): String {
    return _userSelmeTo.value?.selmeToType ?: throw RuntimeException("Crash, cartType is null in invoicing")
  }

  fun getIsRestored(): Boolean {
    return _isRestored.value ?: false
  }

  // The cart as a property, as the quote screen's cart piece reads it (InvoicingQuoteFragmentCallback).
  @get:JvmName("userSelmeToValue")
  val userSelmeTo: UserSelmeTo get() = getUserSelmeTo()

  fun getUserSelmeTo(): UserSelmeTo {
    return _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")
  }

  fun removeFormQuote() {
    // Stores null instead of removing the key, so _formQuote reports null and getFormQuote returns
    // null.
    savedStateHandle.set<FormQuote>(BUNDLE_FORM_QUOTE, null)
  }

  fun saveFormQuote(formQuote: FormQuote) {
    savedStateHandle.set(BUNDLE_FORM_QUOTE, formQuote)
  }

  fun saveIsRestored(isRestored: Boolean) {
    savedStateHandle.set(BUNDLE_IS_RESTORED, isRestored)
  }

  fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
    // A null cart is rejected before writing, so the saved cart can never be erased through this
    // method.
    val cartTicketTypeBundle = userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
    savedStateHandle.set(BUNDLE_USER_INVOICING_CART, cartTicketTypeBundle)
  }

  fun updateListQuotes(listTotalQuotes: List<LocalPayment>) {
    // Shares isVoucherLoading with getDBSelmeTo and updateLocalPaymentAndStep, so that flag alone
    // can't show which operation is running.
    _isVoucherLoading.value = true
    viewModelScope.launch {
      updateQuotes(listTotalQuotes)
    }
  }

  fun updateLocalPaymentAndStep(initLocalPayment: LocalPayment, listLocalPayment: List<LocalPayment>, paymentType: String) {
    _isVoucherLoading.value = true
    viewModelScope.launch {
      SaveVoucherPaymentCoroutine(initLocalPayment, listLocalPayment, paymentType)
    }
  }
}
