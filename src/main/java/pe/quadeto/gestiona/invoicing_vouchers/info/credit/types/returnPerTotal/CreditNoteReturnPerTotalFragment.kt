/*
 * Shows the return-per-total credit note summary in a list and sends a confirm action to its
 * ViewModel. The ViewModel's loading state, summary list and message each go to a
 * ReturnPerTotalUiHandler, and its four box outcomes each go to a ReturnPerTotalObserver; each
 * handler and observer gets its own index. The credit note id and operation type are read only
 * from the saved state bundle and written back in onSaveInstanceState. Without a valid pair, the
 * screen navigates up instead of loading summaries.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal

import app.adapter2.MultiTypeAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import binding.CreditNoteReturnPerTotalBinding
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import app.hilt.fragment.HiltBaseFragment
import pe.quadeto.gestiona.common.component.ClickDispatcher
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import creditnote.returnpertotal.support.ReturnPerTotalNavigator
import creditnote.returnpertotal.support.ReturnPerTotalObserver
import creditnote.returnpertotal.support.ReturnPerTotalUiHandler

class CreditNoteReturnPerTotalFragment :
  HiltBaseFragment<CreditNoteReturnPerTotalBinding>(8) {

  val viewModel: CreditNoteReturnPerTotalViewModel by viewModels()

  /**
   * "" and -1 are the unset markers; setupView treats either one as missing.
   */
  var creditNoteId: String = ""
  var creditTypeOperationId: Int = -1

  lateinit var adapter: MultiTypeAdapter

  var openBoxDialog: InvoicingOpenBoxDialogFragment? = null

  override fun initView(savedInstanceState: Bundle?) {
    with(binding) {
      // The adapter starts empty and is attached before any observer is registered.
      adapter = MultiTypeAdapter(7).apply { items = arrayListOf<Any>() }
      recyclerView.adapter = adapter
      recyclerView.layoutManager = LinearLayoutManager(requireContext())
      backButton.setOnClickListener(ClickDispatcher(this@CreditNoteReturnPerTotalFragment, 14))
      backNavigation { ReturnPerTotalNavigator(this@CreditNoteReturnPerTotalFragment, 1)() }
      // Sends whatever id and operation type the fields hold at click time.
      confirmButton.setSafeOnClickListener {
        viewModel.newCreditNote(
          creditNoteId,
          creditTypeOperationId,
        )
      }
    }
    with(viewModel) {
      registerErrorObserver(viewModel)
      unauthorizedObserver(viewModel)
      forbiddenObserver(viewModel)
      noSecureConnectionObserver(viewModel)
      // Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
      // and is not added twice when the view is recreated.
      isLoading.observe(viewLifecycleOwner,
        Observer<Boolean>(ReturnPerTotalUiHandler(this@CreditNoteReturnPerTotalFragment, 0)::invoke))
      dbListSummary.observe(viewLifecycleOwner,
        Observer<List<SummaryCreditNote>>(ReturnPerTotalUiHandler(this@CreditNoteReturnPerTotalFragment, 1)::invoke))
      messageNewCreditNote.observe(viewLifecycleOwner,
        Observer<String>(ReturnPerTotalUiHandler(this@CreditNoteReturnPerTotalFragment, 2)::invoke))
      openBox.observe(viewLifecycleOwner, ReturnPerTotalObserver(this@CreditNoteReturnPerTotalFragment, 0))
      closedBox.observe(viewLifecycleOwner, ReturnPerTotalObserver(this@CreditNoteReturnPerTotalFragment, 1))
      userSeriesNotAssigned.observe(viewLifecycleOwner, ReturnPerTotalObserver(this@CreditNoteReturnPerTotalFragment, 2))
      voucherCannotBeCreated.observe(viewLifecycleOwner, ReturnPerTotalObserver(this@CreditNoteReturnPerTotalFragment, 3))
    }
  }

  override fun onRestoreView(savedInstanceState: Bundle) {
    super.onRestoreView(savedInstanceState)
    // Uses the same keys and defaults that onSaveInstanceState writes, then reloads the summaries
    // without checking the values.
    creditNoteId = savedInstanceState.getString("BUNDLE_CREDIT_NOTE_ID", "")
    creditTypeOperationId = savedInstanceState.getInt("BUNDLE_CREDIT_TYPE_OPERATION_ID", -1)
    viewModel.getSummaries()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("BUNDLE_CREDIT_NOTE_ID", creditNoteId)
    outState.putInt("BUNDLE_CREDIT_TYPE_OPERATION_ID", creditTypeOperationId)
  }

  override fun setupView(savedInstanceState: Bundle?) {
    super.setupView(savedInstanceState)
    // A null bundle, such as on a first creation, navigates up. A blank id or an operation type of
    // -1 also navigates up, so for example id "A1" with type -1 leaves the screen.
    savedInstanceState?.let { bundle ->
      creditNoteId = bundle.getString("BUNDLE_CREDIT_NOTE_ID") ?: ""
      creditTypeOperationId = bundle.getInt("BUNDLE_CREDIT_TYPE_OPERATION_ID", -1)
      if (creditNoteId.isNotBlank() && creditTypeOperationId != -1) {
        viewModel.getSummaries()
      } else {
        findNavController().navigateUp()
      }
    } ?: findNavController().navigateUp()
  }
}
