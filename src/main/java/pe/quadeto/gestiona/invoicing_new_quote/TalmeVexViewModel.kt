/*
 * Fetches the invoicing create-quote cart from InvoicingQuoteOrderCartSource, keyed by cart type
 * and by the company, store and user ids held in stored preferences. The result is posted once
 * through a SingleLiveEvent. A single job tracks the fetch: starting a new one cancels the
 * previous one, and clear cancels it from the fragment. The ids are also exposed as properties
 * with renamed JVM getters.
 */
package pe.quadeto.gestiona.invoicing_new_quote

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import invoicing.quoteordercart.InvoicingQuoteOrderCartSource

@HiltViewModel
class TalmeVexViewModel
@Inject constructor(
    val getDBInvoicingQuoteOrderCartByCartTypeAndIdsUseCase: InvoicingQuoteOrderCartSource,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

    // Public and mutable, so code outside this class can also post a cart; observers see each
    // value once.
    val _invoicingQuoteOrderCart = SingleLiveEvent<InvoicingQuoteOrderCart>()
    val invoicingQuoteOrderCart: LiveData<InvoicingQuoteOrderCart> = _invoicingQuoteOrderCart

    // Only the latest fetch; replaced on every call and cancelled by clear.
    private var job: Job? = null

    fun clear() {
        job?.cancel()
    }

    fun getCartType(): String {
        return OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value
    }

    fun getCompanyId(): String {
        return preferenceUseCase.preferenceManager.companyId
    }

    fun getStoreId(): String {
        return preferenceUseCase.preferenceManager.storeId
    }

    fun getUserId(): String {
        return preferenceUseCase.preferenceManager.userId
    }

    fun getInvoicingQuoteOrderCartByCartTypeAndIdsUseCase() {
        // Cancelling first means two quick calls post only the second result.
        job?.cancel()
        job = viewModelScope.launch {
            _invoicingQuoteOrderCart.value = getDBInvoicingQuoteOrderCartByCartTypeAndIdsUseCase(
                getCartType(),
                getCompanyId(),
                getStoreId(),
                getUserId()
            )
        }
    }


    // Without the renamed getter, the property getter getCartType would clash on the JVM with the
    // function of the same name; companyId and storeId use the same rename for the same reason.
    @get:JvmName("cartTypeValue")
    val cartType: String get() = getCartType()

    // The ids as properties, as the quote cart's fetch piece reads them (fetchCartCoroutine).
    @get:JvmName("companyIdValue")
    val companyId: String get() = getCompanyId()

    @get:JvmName("storeIdValue")
    val storeId: String get() = getStoreId()
}
