/*
 * Hosts the credit note cancellation screen. It sets up a summary list, click and back handlers,
 * and observers on CreditNoteCancellationViewModel, whose instance comes from the owner returned
 * by CreditNoteCancellationBackAction. The credit note id and the chosen operation id are saved to
 * the instance state bundle and read back on restore. setupView only requests summaries when both
 * values are present in the saved bundle, and pops the back stack otherwise.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter2.MultiTypeAdapter
import app.hilt.base.HiltFragment
import databinding.FragmentCreditNoteCancellationBinding
import app.invoicing.resources.InvoicingOpenBoxDialogFragment

import app.addressee.ObserverFunctionAdapter

import pe.quadeto.gestiona.common.component.ClickDispatcher
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

import cancellation.CreditNoteCancellationBackAction
import cancellation.CreditNoteCancellationObserver
import cancellation.CreditNoteCancellationUiAction

class CreditNoteCancellationFragment :
    HiltFragment<FragmentCreditNoteCancellationBinding>(23) {

    lateinit var adapter: MultiTypeAdapter
    /**
     * The ViewModel is scoped to the ViewModelStoreOwner the back action returns, not to this
     * fragment, so its state can be shared with that owner.
     */
    val viewModel by viewModels<CreditNoteCancellationViewModel>(
        ownerProducer = { CreditNoteCancellationBackAction(this, 0)() as ViewModelStoreOwner }
    )

    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedOperation: InvoicingOpenBoxDialogFragment
    /**
     * An empty id and an operation id of -1 both mean nothing was chosen; setupView pops the
     * screen when either is seen.
     */
    var creditNoteId: String = ""
    var creditTypeOperationId: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is created before the observers below are registered, so it exists whenever
        // they run.
        // Type 7 binds the credit note summary rows; the list starts empty until dbListSummary
        // delivers it.
        adapter = MultiTypeAdapter(7).also { it.items = arrayListOf<Any>() }
        binding.listView.apply {
            adapter = this@CreditNoteCancellationFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.imageView.setOnClickListener(ClickDispatcher(this, 8))

        backNavigation { CreditNoteCancellationBackAction(this, 1)() }
        binding.button.setSafeOnClickListener { CreditNoteCancellationUiAction(this, 3)(it) }
        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again on each initView.
        viewModel.apply {
            // The shared error, unauthorized, forbidden and no-secure-connection handlers are
            // attached before the screen-specific observers.
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)

            isLoading.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(21, CreditNoteCancellationUiAction(this@CreditNoteCancellationFragment, 0))
            )
            dbListSummary.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(21, CreditNoteCancellationUiAction(this@CreditNoteCancellationFragment, 1))
            )
            messageNewCreditNote.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(21, CreditNoteCancellationUiAction(this@CreditNoteCancellationFragment, 2))
            )

            openBox.observe(
                viewLifecycleOwner,
                CreditNoteCancellationObserver(this@CreditNoteCancellationFragment, 0)
            )

            closedBox.observe(
                viewLifecycleOwner,
                CreditNoteCancellationObserver(this@CreditNoteCancellationFragment, 1)
            )

            userSeriesNotAssigned.observe(
                viewLifecycleOwner,
                CreditNoteCancellationObserver(this@CreditNoteCancellationFragment, 2)
            )

            voucherCannotBeCreated.observe(
                viewLifecycleOwner,
                CreditNoteCancellationObserver(this@CreditNoteCancellationFragment, 3)
            )
        }
    }

    /**
     * Writes under the same keys that onRestoreView and setupView read back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString("BUNDLE_CREDIT_NOTE_ID", creditNoteId)
            putInt("BUNDLE_CREDIT_TYPE_OPERATION_ID", creditTypeOperationId)
        }
    }

    /**
     * Restores with defaults of an empty id and -1, then requests summaries without checking those
     * values, unlike setupView.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        creditNoteId = savedInstanceState.getString("BUNDLE_CREDIT_NOTE_ID", "")
        creditTypeOperationId = savedInstanceState.getInt("BUNDLE_CREDIT_TYPE_OPERATION_ID", -1)
        viewModel.getSummaries()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Example: a bundle with a credit note id but no operation id reads -1 and pops the back
        // stack; a bundle with both values calls getSummaries.
        savedInstanceState?.let { bundle ->
            creditNoteId = bundle.getString("BUNDLE_CREDIT_NOTE_ID").orEmpty()
            creditTypeOperationId = bundle.getInt("BUNDLE_CREDIT_TYPE_OPERATION_ID", -1)

            if (creditNoteId.isBlank() || creditTypeOperationId == -1) {
                findNavController().popBackStack()
            } else {
                viewModel.getSummaries()
            }
        } ?: run {
            findNavController().popBackStack()
        }
    }
}
