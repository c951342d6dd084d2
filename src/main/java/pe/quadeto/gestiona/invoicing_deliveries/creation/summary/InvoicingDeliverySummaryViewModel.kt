/*
 * Loads a delivery cart, turns it into summary rows and submits it as a delivery. The cart id is
 * kept in the SavedStateHandle. getInvoicingDeliveryCart and the send path each run a coroutine
 * class from app.invoicing.summary, and that class receives this view model. getSummaries converts
 * a cart into the row list published on listSummary. The other results are exposed as paired
 * mutable and read-only LiveData fields.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.subscription.pay.ViewModelExceptionHandler

import app.preferences.PreferenceEditor

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import selmeto.SelmeToDeleter
import selmeto.SelmeToFetcher

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.model.SummaryInvoicingDelivery
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import invoicingdelivery.SendInvoicingDeliveryUseCaseHolder
import app.invoicing.summary.DeleteAllCartsCoroutine
import app.invoicing.summary.LoadCartSummariesCoroutine
import app.invoicing.summary.SubmitDeliveryCoroutine

class InvoicingDeliverySummaryViewModel(
    val sendInvoicingDeliveryUseCase: SendInvoicingDeliveryUseCaseHolder,
    val getInvoicingDeliveryCartByIdUseCase: SelmeToFetcher,
    val deleteAllUsersInvoicingDeliveryCartsUseCase: SelmeToDeleter,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Saved-state entry under "BUNDLE_DELIVERY_ID", the same key the fragment uses in its result
     * intent; null until set.
     */
    private val _invoicingDeliveryCartId = savedStateHandle.getLiveData<String?>("BUNDLE_DELIVERY_ID", null)
    val _failedToRegister = SingleLiveEvent<Boolean>()
    val failedToRegister: LiveData<Boolean> = _failedToRegister
    val _notFound = SingleLiveEvent<Boolean>()
    val notFound: LiveData<Boolean> = _notFound
    val _invoicingDelivery = SingleLiveEvent<InvoicingDelivery>()
    val invoicingDelivery: LiveData<InvoicingDelivery> = _invoicingDelivery
    /**
     * Private, unlike the other mutable fields, so only getSummaries publishes rows.
     */
    private val _listSummary = SingleLiveEvent<List<SummaryInvoicingDelivery>>()
    val listSummary: LiveData<List<SummaryInvoicingDelivery>> = _listSummary
    val _invoicingDeliveryCart = SingleLiveEvent<InvoicingDeliveryCart>()
    val invoicingDeliveryCart: LiveData<InvoicingDeliveryCart> = _invoicingDeliveryCart

    /**
     * Wraps the delete in withContextIO and suspends the caller until it returns.
     */
    suspend fun clearInvoicingDeliveryCart() {
        withContextIO {
            DeleteAllCartsCoroutine(this@InvoicingDeliverySummaryViewModel).execute()
        }
    }

    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    /**
     * Always publishes an opened information row first. A products row follows only when the
     * cart's product list is non-null and non-empty, and it holds just the selected products. For
     * example, 3 products with 1 selected give 2 rows, the second holding 1 product. 3 products
     * with none selected still give 2 rows, because the emptiness test runs on the unfiltered
     * list. A null or empty list gives 1 row.
     */
    fun getSummaries(invoicingDeliveryCart: InvoicingDeliveryCart) {
        mutableListOf<SummaryInvoicingDelivery>().apply {
            add(
                SummaryInvoicingDelivery(
                    "ITEM_INFORMATION",
                    invoicingDeliveryCart = invoicingDeliveryCart,
                    isOpened = true
                )
            )
            invoicingDeliveryCart.listProductCart?.run {
                if (isNotEmpty()) {
                    add(
                        element =
                            SummaryInvoicingDelivery(
                                id = "ITEM_PRODUCTS",
                                listInvoicingDeliveryProductCart = filter { it.isSelected }.toMutableList()
                            )
                    )
                }
            }
        }.also { _listSummary.setValue(it) }
    }

    /**
     * Read from the preference manager on every access.
     */
    val userId get() = preferenceUseCase.preferenceManager.getUserId()

    private fun sendInvoicingDeliveryCart(
        invoicingDeliveryCartId: String,
    ) {
        viewModelScope.launch {
            SubmitDeliveryCoroutine(this@InvoicingDeliverySummaryViewModel, invoicingDeliveryCartId).execute()
        }
    }

    /**
     * Offline, no request is made: the error message is shown and loading is stopped at once.
     */
    fun createInvoicingDeliveryAndVerifyConnection(
        isConnected: Boolean,
        invoicingDeliveryCartId: String,
    ) {
        startLoading()
        if (isConnected) {
            sendInvoicingDeliveryCart(invoicingDeliveryCartId)
        } else {
            showErrorMessageV1("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
            stopLoading()
        }
    }

    /**
     * Reads the entry written by saveInvoicingDeliveryCartId; the fragment reads it in setupView
     * and onRestoreView.
     */
    val invoicingDeliveryCartId: String? get() = _invoicingDeliveryCartId.value

    /**
     * Null is stored as is, so later reads of invoicingDeliveryCartId return null.
     */
    fun saveInvoicingDeliveryCartId(invoicingDeliveryCartId: String?) {
        savedStateHandle.set("BUNDLE_DELIVERY_ID", invoicingDeliveryCartId)
    }

    /**
     * Starts loading before the coroutine runs; when invoicingDeliveryCart emits, the fragment
     * calls getSummaries with the cart.
     */
    fun getInvoicingDeliveryCart(invoicingDeliveryId: String) {
        startLoading()
        viewModelScope.launch(context = exceptionHandler()) {
            LoadCartSummariesCoroutine(this@InvoicingDeliverySummaryViewModel, invoicingDeliveryId).execute()
        }
    }
}
