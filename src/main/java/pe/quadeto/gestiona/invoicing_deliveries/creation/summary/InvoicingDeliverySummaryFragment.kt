/*
 * Shows a read-only summary of a delivery cart and sends it on confirm. setupView, or
 * onRestoreView after recreation, takes the cart id from InvoicingDeliverySummaryViewModel and
 * asks it to load the cart. The loaded cart goes to InvoicingDeliverySummaryHandler and to
 * getSummaries, and the resulting row list is swapped into the RecyclerView adapter. Loading state
 * toggles the loader and the confirm button, and a sent delivery sets RESULT_OK with the cart id
 * on the host activity. initAdapter must run in initView before rvSummaryInvoicingDeliveryAdapter
 * is read.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter2.MultiTypeAdapter
import app.invoicing.summary.CheckInToastObserver
import app.invoicing.summary.ErrorToastObserver
import app.invoicing.summary.InvoicingDeliverySummaryHandler
import app.reports.ClickHandler
import app.injection.InjectedFragment
import databinding.InvoicingDeliverySummaryBinding

import dagger.hilt.android.AndroidEntryPoint

import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class InvoicingDeliverySummaryFragment:
    InjectedFragment<InvoicingDeliverySummaryBinding>(InvoicingDeliverySummaryBinding::inflate) {
    /**
     * Null until initAdapter runs; the list observer uses a safe call, so it skips the swap while
     * this is null.
     */
    private var adapter: MultiTypeAdapter? = null

    private fun initAdapter() = with(binding) {
        val items = mutableListOf<Any>()
        // Type 5 binds the invoicing delivery summary rows.
        adapter = MultiTypeAdapter(5).apply { this.items = items }
        rvItems.adapter = adapter
        rvItems.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Copied from the view model in setupView and onRestoreView; it is the id returned to the
     * caller on success.
     */
    var invoicingDeliveryCartId: String? = null

    // The cart's origin flow and delivery type, kept by InvoicingDeliverySummaryHandler (kind 2) for the confirm screen's bundle.
    var pendingInvoicingDeliveryCartId: String? = null
    var resultCode: Int? = null
    /**
     * Throws a NullPointerException if read before initAdapter has set the adapter.
     */
    internal val rvSummaryInvoicingDeliveryAdapter: MultiTypeAdapter get() = adapter!!

    // Returns the message to the calling activity as a cancelled result and closes it
    fun closeWithResult(message: String?) {
        val intent = Intent()
        intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
        // When the fragment is detached, activity is null and both calls are skipped, so no result
        // is returned.
        activity?.setResult(Activity.RESULT_CANCELED, intent)
        activity?.finish()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        invoicingDeliveryCartId = viewModel.invoicingDeliveryCartId

        // Writes the id back into the view model's saved state so onRestoreView can read it after
        // recreation.
        viewModel.saveInvoicingDeliveryCartId(invoicingDeliveryCartId)

        // With no id nothing is loaded and the summary list stays empty.
        invoicingDeliveryCartId?.let {
            viewModel.getInvoicingDeliveryCart(it)
        }
    }

    /**
     * Reloads the cart from the saved id after recreation; a null id skips the load.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        invoicingDeliveryCartId = viewModel.invoicingDeliveryCartId
        invoicingDeliveryCartId?.let {
            viewModel.getInvoicingDeliveryCart(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) = with(binding){
        // Confirm sends the cart as a delivery.
        btnConfirm.setSafeOnClickListener(ClickHandler(this@InvoicingDeliverySummaryFragment, 28)::onClick)
        // Back finishes the activity without calling setResult here, so the caller gets the last
        // result that was set: RESULT_OK after a successful send, otherwise the platform default
        // RESULT_CANCELED.
        this@InvoicingDeliverySummaryFragment.backNavigation {
            requireActivity().finish()
        }
        // The close icon always sets RESULT_CANCELED with an empty intent, which replaces any
        // RESULT_OK set earlier.
        ivClose.setOnClickListener {
            val intent = Intent()
            requireActivity().setResult(Activity.RESULT_CANCELED, intent)
            requireActivity().finish()
        }
        initAdapter()

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // While loading, the confirm button is disabled so a second send cannot start; the isAdded
        // checks skip the view changes once the fragment is detached.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    if (!this@InvoicingDeliverySummaryFragment.isAdded) return@Observer
                    viewLoader.visibility = View.VISIBLE
                    btnConfirm.isEnabled = false
                } else {
                    if (!this@InvoicingDeliverySummaryFragment.isAdded) return@Observer
                    viewLoader.visibility = View.GONE
                    btnConfirm.isEnabled = true
                }
            }
        })

        // A failure closes the screen as cancelled, with its message for the caller.
        viewModel.failedToRegister.observe(viewLifecycleOwner, Observer { CheckInToastObserver(this@InvoicingDeliverySummaryFragment)(it) })

        viewModel.notFound.observe(viewLifecycleOwner, Observer { ErrorToastObserver(this@InvoicingDeliverySummaryFragment)(it) })

        viewModel.invoicingDelivery.observe(viewLifecycleOwner, Observer {
            it?.run {
                // Opens the confirm screen with the sent delivery.
                InvoicingDeliverySummaryHandler(this@InvoicingDeliverySummaryFragment, 1)(this)
                // If invoicingDeliveryCartId is null, toString puts the text "null" in the extra.
                val intent = Intent()
                // On success the caller gets RESULT_OK with the cart id under
                // "BUNDLE_DELIVERY_ID" once the confirm screen ends the activity.
                intent.putExtra("BUNDLE_DELIVERY_ID", invoicingDeliveryCartId.toString())
                requireActivity().setResult(Activity.RESULT_OK, intent)
            }
        })

        viewModel.invoicingDeliveryCart.observe(viewLifecycleOwner, Observer {
            it?.run {
                // The cart is handed to the handler before the summary rows are built from it.
                InvoicingDeliverySummaryHandler(this@InvoicingDeliverySummaryFragment, 2)(this)
                viewModel.getSummaries(this)
            }
        })

        // Copied into a MutableList<Any> because the adapter holds items of mixed types; a null
        // list leaves the adapter untouched.
        viewModel.listSummary.observe(viewLifecycleOwner, Observer {
            it?.run {
                val items = mutableListOf<Any>()
                items.addAll(this)
                adapter?.swap(items)
            }
        })

    }

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes.
     */
    val viewModel: InvoicingDeliverySummaryViewModel by viewModels()
}
