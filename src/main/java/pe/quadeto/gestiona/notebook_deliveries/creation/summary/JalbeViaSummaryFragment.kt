/*
 * Hosts the summary step of a delivery cart. initView wires the send and back clicks, sets up the
 * RecyclerView and observes each LiveData of JalbeViaSummaryViewModel through an ObserverAdapter
 * that wraps a handler given this fragment. setupView reads the cart id from the view model's
 * saved state, writes it back and loads the cart when an id exists, and onRestoreView repeats the
 * read and load. finishWithMessage ends the host activity with a result whose Intent carries a
 * message under BUNDLE_MESSAGE_VALUE.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.summary

import app.adapter2.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.layout.bindings.JalbeViaSummaryBinding
import app.delivery.ObserverAdapter
import deliverysummary.InflateBindingFunction
import deliverysummary.ShowCheckInMessageHandler
import deliverysummary.ShowErrorMessageHandler
import deliverysummary.SummaryActionsHandler
import deliverysummary.SummaryFragmentAction
import pe.quadeto.gestiona.common.component.ClickDispatcher
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * [JalbeViaSummaryFragment]: A fragment that shows the summary of the notebook delivery.
 *
 * - Sets up the summary adapter and the click listeners.
 * - Observes the LiveData from the ViewModel ([JalbeViaSummaryViewModel]).
 * - Loads the notebook delivery cart if its ID is available.
 */
@AndroidEntryPoint
class JalbeViaSummaryFragment :
    InjectedFragment<JalbeViaSummaryBinding>(InflateBindingFunction.inflater) {

    /**
     * viewModels() scopes the view model to this fragment, so it and its saved cart id outlive
     * configuration changes of the fragment's view.
     */
    val summaryViewModel: JalbeViaSummaryViewModel by viewModels()

    /**
     * This is assigned in initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiTypeAdapter
    /**
     * This is a copy of the id held in the view model's saved state, refreshed in setupView and
     * onRestoreView; null means no cart load is requested.
     */
    var jalbeViaCartId: String? = null
    var pendingCartId: String? = null
    var pendingIndex: Int? = null

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        // Send creates the delivery (ClickDispatcher 21) and the top back row goes back
        // (SummaryActionsHandler 4): the two kinds were crossed.
        btnSendDelivery.setSafeOnClickListener { ClickDispatcher(this@JalbeViaSummaryFragment, 21).onClick(it) }
        backNavigation { SummaryFragmentAction(this@JalbeViaSummaryFragment, 1)() }
        clTopBackRow.setOnClickListener { SummaryActionsHandler(this@JalbeViaSummaryFragment, 4)(it) }
        // The adapter starts with an empty list, so the RecyclerView shows no rows until its items
        // are replaced.
        adapter = MultiTypeAdapter(19).apply { items = ArrayList<Any?>() }

        rvDeliverySummary.run {
            // Inside run, a bare adapter would name the RecyclerView's own property, so the
            // fragment's field must be qualified.
            adapter = this@JalbeViaSummaryFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(summaryViewModel)
        unauthorizedObserver(summaryViewModel)
        forbiddenObserver(summaryViewModel)
        noSecureConnectionObserver(summaryViewModel)
        // Every observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and is not stacked again when the view is recreated.
        summaryViewModel.isLoading.observe(
            viewLifecycleOwner,
            ObserverAdapter(8, SummaryActionsHandler(this@JalbeViaSummaryFragment, 0))
        )
        summaryViewModel.failedToRegister.observe(
            viewLifecycleOwner,
            ObserverAdapter(8, ShowCheckInMessageHandler(this@JalbeViaSummaryFragment))
        )
        summaryViewModel.notFound.observe(
            viewLifecycleOwner,
            ObserverAdapter(8, ShowErrorMessageHandler(this@JalbeViaSummaryFragment))
        )
        summaryViewModel.jalbeVia.observe(
            viewLifecycleOwner,
            ObserverAdapter(8, SummaryActionsHandler(this@JalbeViaSummaryFragment, 1))
        )
        summaryViewModel.jalbeViaCart.observe(
            viewLifecycleOwner,
            ObserverAdapter(8, SummaryActionsHandler(this@JalbeViaSummaryFragment, 2))
        )
        summaryViewModel.listSummary.observe(
            viewLifecycleOwner,
            ObserverAdapter(8, SummaryActionsHandler(this@JalbeViaSummaryFragment, 3))
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // On a first entry this is whatever was stored under "BUNDLE_DELIVERY_ID" in the view
        // model's saved state, and it may be null.
        jalbeViaCartId = summaryViewModel.getJalbeViaCartId()

        summaryViewModel.run {
            // The same value is written back under the same key; a null id stores null.
            saveJalbeViaCartId(jalbeViaCartId)
            // The load runs only when an id exists; with null no request is made and the list
            // stays empty.
            jalbeViaCartId?.let { getJalbeViaCart(it) }
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        jalbeViaCartId = summaryViewModel.getJalbeViaCartId()
        // The cart is requested again from the id kept in saved state, so the summary observers
        // receive fresh data after restoration.
        jalbeViaCartId?.let { summaryViewModel.getJalbeViaCart(it) }
    }

    companion object {
        /**
         * [BUNDLE_MESSAGE_VALUE]: Key for the bundle to store the message value.
         */
        const val BUNDLE_MESSAGE_VALUE = "BUNDLE_MESSAGE_VALUE"
        /**
         * This is passed to setResult as the result code; its value 0 equals
         * Activity.RESULT_CANCELED.
         */
        const val CREATED_FAILED = 0

        /**
         * [finishWithMessage]: Sets the result of the activity and finishes the activity.
         *
         * @param failedMessage: Failed message to be shown
         */
        @JvmStatic
        fun JalbeViaSummaryFragment.finishWithMessage(failedMessage: String) {
            val data = Intent().apply {
                putExtra(BUNDLE_MESSAGE_VALUE, failedMessage)
            }
            // activity is null once the fragment is detached; then both calls are skipped and no
            // result is set.
            activity?.setResult(CREATED_FAILED, data)
            activity?.finish()
        }

    }
}
