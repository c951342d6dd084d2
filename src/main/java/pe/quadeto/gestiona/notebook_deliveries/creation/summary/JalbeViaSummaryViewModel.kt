package pe.quadeto.gestiona.notebook_deliveries.creation.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import deliverycart.DeleteAllUsersJalbeViaCartsUseCase
import deliverycart.GetJalbeViaCartByIdUseCase
import deliverysummary.deleteAllCarts
import deliverysummary.loadCart
import deliverysummary.submitDelivery
import app.subscription.pay.ViewModelExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import jalbevia.SendJalbeViaUseCase
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.model.SummaryJalbeVia
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

/**
 * [JalbeViaSummaryViewModel]: ViewModel handling the logic for the notebook delivery summary screen.
 *
 * Responsibilities:
 * - Loads the [JalbeViaCart] of the screen and exposes it through [jalbeViaCart].
 * - Builds the list of [SummaryJalbeVia] items shown in the summary and exposes it through [listSummary].
 */
class JalbeViaSummaryViewModel(
    val getJalbeViaCartByIdUseCase: GetJalbeViaCartByIdUseCase,
    val deleteAllUsersJalbeViaCartsUseCase: DeleteAllUsersJalbeViaCartsUseCase,
    val sendJalbeViaUseCase: SendJalbeViaUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Failure status encapsulated in a [SingleLiveEvent].
     */
    val _failedToRegister = SingleLiveEvent<Boolean>()

    /**
     * - LiveData that emits [Boolean] events:
     * - [_failedToRegister]: Flag indicating registration failure.
     */
    val failedToRegister: LiveData<Boolean> = _failedToRegister

    /**
     * Not found status encapsulated in a [SingleLiveEvent].
     */
    val _notFound = SingleLiveEvent<Boolean>()

    /**
     * - LiveData that emits [Boolean] events:
     * - [_notFound]: Flag indicating not found.
     */
    val notFound: LiveData<Boolean> = _notFound

    /**
     * Notebook delivery model stored in a [SingleLiveEvent] for one-time consumption.
     */
    val _jalbeVia = SingleLiveEvent<JalbeVia>()

    /**
     * LiveData that emits [JalbeVia] events.
     */
    val jalbeVia: LiveData<JalbeVia> = _jalbeVia

    /**
     * [MutableLiveData] that stores the notebook delivery cart ID from the saved state.
     */
    private val _jalbeViaCartId: MutableLiveData<String?> =
        savedStateHandle.getLiveData("BUNDLE_DELIVERY_ID", null)

    /**
     * List of [SummaryJalbeVia] items encapsulated in a [SingleLiveEvent].
     */
    private val _listSummary = SingleLiveEvent<List<SummaryJalbeVia>>()

    /**
     * LiveData that emits a list of [SummaryJalbeVia] events.
     */
    val listSummary: LiveData<List<SummaryJalbeVia>> = _listSummary

    /**
     * Builds a new handler for each launch, bound to this ViewModel, so failures in launched
     * blocks are reported through it.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler = ViewModelExceptionHandler(this)

    /**
     * [getSummaries]: Creates and updates the list of [SummaryJalbeVia] based on the
     * provided [JalbeViaCart].
     */
    fun getSummaries(jalbeViaCart: JalbeViaCart) {
        // The information item is always first. The products item, when there is one, comes
        // second.
        val summaries = arrayListOf<SummaryJalbeVia>()

        // Add ITEM_INFORMATION summary
        val infoSummary = SummaryJalbeVia(
            id = "ITEM_INFORMATION",
            jalbeViaCart = jalbeViaCart,
            isOpened = true
        )
        summaries.add(infoSummary)

        // Add ITEM_PRODUCTS summary with the selected products if the cart has any products
        val selectedProducts = jalbeViaCart.listProductCart
            ?.takeIf { it.isNotEmpty() }
            ?.filter { it.isSelected }
            ?.toMutableList()

        // selectedProducts is null when listProductCart is null or empty, and then only the
        // information item is emitted. A non-empty cart with nothing selected still adds a
        // products item, with an empty list. For example, 3 products with 2 selected gives 2
        // items, the second holding 2 products.
        selectedProducts?.let {
            val productsSummary = SummaryJalbeVia(
                id = "ITEM_PRODUCTS",
                listJalbeViaProductCart = it
            )
            summaries.add(productsSummary)
        }

        // Replaces the whole list on each call, so calling again with another cart does not append
        // to the old items.
        _listSummary.value = summaries
    }

    /**
     * Retrieves the current user ID from the preferences.
     *
     * @return The user ID as a String.
     */
    val userId: String
        get() = preferenceUseCase.preferences.getUserId()

    /**
     * [_jalbeViaCart] holds the [JalbeViaCart] associated with the current screen.
     * Encapsulated in a [SingleLiveEvent] for one-time handling.
     */
    val _jalbeViaCart = SingleLiveEvent<JalbeViaCart>()

    /**
     * [jalbeViaCart] is a [LiveData] exposed to observe updates to the [JalbeViaCart].
     */
    val jalbeViaCart: LiveData<JalbeViaCart> = _jalbeViaCart

    /**
     * [getJalbeViaCart]: Loads the notebook delivery cart.
     *
     * @param jalbeViaId The ID of the notebook delivery whose cart is to be retrieved.
     */
    fun getJalbeViaCart(jalbeViaId: String) {
        startLoading()
        viewModelScope.launch(exceptionHandler()) { loadCart(jalbeViaId) }
    }

    /**
     * [sendJalbeViaCart]: Sends the notebook delivery cart.
     *
     * @param jalbeViaId The ID of the notebook delivery cart to send.
     */
    private fun sendJalbeViaCart(jalbeViaId: String) {
        // The caller has already started loading, so this method does not start it again.
        viewModelScope.launch { submitDelivery(jalbeViaId) }
    }

    /**
     * [createJalbeViaAndVerifyConnection]: Sends the notebook delivery cart when connected,
     * otherwise shows a connection error.
     *
     * @param isConnected True if there is an internet connection.
     * @param jalbeViaCartId The ID of the notebook delivery cart to send.
     */
    fun createJalbeViaAndVerifyConnection(
        isConnected: Boolean,
        jalbeViaCartId: String
    ) {
        startLoading()
        // Only the online branch launches the send. Offline, the loading started above is stopped
        // again after the message is shown.
        if (isConnected) { sendJalbeViaCart(jalbeViaCartId) } else {
            showErrorMessageV1("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
            stopLoading()
        }
    }

    /**
     * [getJalbeViaCartId]: Retrieves the notebook delivery cart ID from the saved instance state.
     *
     * @return The current notebook delivery cart ID, or null if not set.
     */
    fun getJalbeViaCartId(): String? = _jalbeViaCartId.value

    /**
     * [saveJalbeViaCartId]: Saves the notebook delivery cart ID to the saved instance state.
     *
     * @param jalbeViaCartId The ID to be saved.
     */
    fun saveJalbeViaCartId(jalbeViaCartId: String?) {
        // Writes the key that _jalbeViaCartId reads, so getJalbeViaCartId returns
        // this value afterwards. Saving null stores null.
        savedStateHandle["BUNDLE_DELIVERY_ID"] = jalbeViaCartId
    }

    /**
     * [clearJalbeViaCart]: Deletes the user's notebook delivery carts on the IO context.
     */
    suspend fun clearJalbeViaCart() {
        // Suspends the caller until the carts are deleted on the IO context.
        withContextIO { deleteAllCarts() }
    }
}
