/*
 * Shows the return-per-item credit note screen: a list of summary rows, an accept button, a save
 * button and back handling. initView builds the adapter and wires every view, fragment result and
 * view model stream to callback objects that receive this fragment and a numeric code. setupView
 * and onRestoreView then read the credit note id, the operation type id and the unique-operation
 * flag from the saved bundle, pass the flag to the adapter and ask the view model for the rows of
 * the stored preview. onSaveInstanceState writes the same three keys, so the state survives
 * recreation.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem

import app.creditnote.product.CreditNoteTypeAdapter
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import basefragment.FunctionObserver
import app.hilt.fragment.HiltBaseFragment
import app.ui.binding4.FragmentCreditNoteReturnPerItemBinding
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.component.ClickDispatcher
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.vouchers.dialog.ReturnItemDialogFragment
import creditnote2.CreditNoteObserver
import returnperitem.FragmentViewCallback
import creditnote2.ProductSelectionHandler
import creditnote2.ReturnPerItemListCallback
import creditnote2.buttonAccept
import creditnote2.buttonSave
import creditnote2.recyclerView

class CreditNoteReturnPerItemFragment :
    HiltBaseFragment<FragmentCreditNoteReturnPerItemBinding>(1) {

    companion object {
        private const val BUNDLE_CREDIT_NOTE_ID = "BUNDLE_CREDIT_NOTE_ID"
        private const val BUNDLE_CREDIT_TYPE_OPERATION_ID = "BUNDLE_CREDIT_TYPE_OPERATION_ID"
        private const val BUNDLE_HAS_UNIQUE_OPERATION_TYPE = "BUNDLE_HAS_UNIQUE_OPERATION_TYPE"
    }

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but not
     * the fragment.
     */
    val viewModel: CreditNoteReturnPerItemViewModel by viewModels()

    /**
     * Must be assigned by initView before setupView or onRestoreView run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rvCreditNoteTypeOperationV3Adapter: CreditNoteTypeAdapter
    var creditNoteId = ""
    /**
     * -1 marks a missing operation type and is the value setupView checks against.
     */
    var creditTypeOperationId = -1
    var creditNote: CreditNote? = null
    var returnItemsHandler: ReturnItemDialogFragment? = null
    var progressDialog: InvoicingOpenBoxDialogFragment? = null
    var hasUniqueOperationType = false

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter starts with an empty list; rows arrive later through the dbListSummary
        // observer.
        val data = arrayListOf<SummaryCreditNote>()

        // Each callback object gets this fragment and a code, and the code selects which handler
        // it runs.
        rvCreditNoteTypeOperationV3Adapter = CreditNoteTypeAdapter(
            summaries = data,
            onSelect = ReturnPerItemListCallback(this, 0),
            onMessage = ReturnPerItemListCallback(this, 1),
            onDetail = ReturnPerItemListCallback(this, 2),
            onItemClick = ProductSelectionHandler(this, 0)
        )

        binding.recyclerView.adapter = rvCreditNoteTypeOperationV3Adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.buttonAccept.setOnClickListener(ClickDispatcher(this, 11))
        backNavigation(FragmentViewCallback(this, 1))
        binding.buttonSave.setSafeOnClickListener(ReturnPerItemListCallback(this, 6))

        // Results that another fragment posts under this key are sent to ProductSelectionHandler
        // with code 1.
        setFragmentResultListener(
            "BUNDLE_RETURN_ITEM_OK",
            ProductSelectionHandler(this, 1)
        )

        // These observers attach the shared error, unauthorized, forbidden and
        // no-secure-connection handling to this view model.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Every observer is tied to viewLifecycleOwner, so LiveData stops delivering once the view
        // is destroyed and the callbacks never touch a dead binding.
        viewModel.isLoading.observe(viewLifecycleOwner,
            FunctionObserver(2, ReturnPerItemListCallback(this, 3))
        )
        viewModel.dbListSummary.observe(viewLifecycleOwner,
            FunctionObserver(2, ReturnPerItemListCallback(this, 4))
        )
        viewModel.messageNewCreditNote.observe(viewLifecycleOwner,
            FunctionObserver(2, ReturnPerItemListCallback(this, 5))
        )
        viewModel.openBox.observe(viewLifecycleOwner, CreditNoteObserver(
            this,
            0
        )
        )
        viewModel.closedBox.observe(viewLifecycleOwner, CreditNoteObserver(
            this,
            1
        )
        )
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, CreditNoteObserver(
            this,
            2
        )
        )
        viewModel.voucherCannotBeCreated.observe(viewLifecycleOwner, CreditNoteObserver(
            this,
            3
        )
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Without a saved bundle the screen cannot know which note to show and leaves by
        // navigating up.
        savedInstanceState?.let { bundle ->
            creditNoteId = bundle.getString(BUNDLE_CREDIT_NOTE_ID).orEmpty()
            creditTypeOperationId = bundle.getInt(BUNDLE_CREDIT_TYPE_OPERATION_ID, -1)
            hasUniqueOperationType = bundle.getBoolean(BUNDLE_HAS_UNIQUE_OPERATION_TYPE)
            // Both ids must be present: a blank id, or an operation type still at -1, also
            // navigates up. For example, id "A1" with type -1 leaves, while id "A1" with type 3
            // loads the rows.
            if (!creditNoteId.isBlank() && creditTypeOperationId != -1) {
                rvCreditNoteTypeOperationV3Adapter.returnPerItem = hasUniqueOperationType
                creditNote = viewModel.getDetailCreditNotePreview()
                viewModel.getSummaries(creditNote)
            } else {
                findNavController().navigateUp()
            }
        } ?: run {
            findNavController().navigateUp()
        }
    }

    /**
     * Unlike setupView, this path loads the rows without checking that the ids are valid.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        creditNoteId = savedInstanceState.getString(BUNDLE_CREDIT_NOTE_ID, "")
        creditTypeOperationId = savedInstanceState.getInt(BUNDLE_CREDIT_TYPE_OPERATION_ID, -1)
        hasUniqueOperationType = savedInstanceState.getBoolean(BUNDLE_HAS_UNIQUE_OPERATION_TYPE)
        rvCreditNoteTypeOperationV3Adapter.returnPerItem = hasUniqueOperationType
        creditNote = viewModel.getDetailCreditNotePreview()
        viewModel.getSummaries(creditNote)
    }

    /**
     * The keys written here must match the ones setupView and onRestoreView read, or the restored
     * screen would navigate up or show default values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_CREDIT_NOTE_ID, creditNoteId)
        outState.putInt(BUNDLE_CREDIT_TYPE_OPERATION_ID, creditTypeOperationId)
        outState.putBoolean(BUNDLE_HAS_UNIQUE_OPERATION_TYPE, hasUniqueOperationType)
    }
}
