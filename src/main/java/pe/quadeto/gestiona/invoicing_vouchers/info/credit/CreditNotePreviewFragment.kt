/*
 * Shows a credit note preview as a refreshable list with a continue button and a back arrow. The
 * view model's LiveData drives the screen: isLoading toggles the refresh spinner, and the total
 * error message is stored locally. The loaded note and the list summary go to
 * CreditNotePreviewObserver instances, each built with this fragment. The button's click helper
 * also receives the fragment, so the public fields here are state shared between those helpers and
 * the screen.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.credit

import app.adapter.BalanceStatisticAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.InjectedFragment
import creditnote3.CreditNotePreviewClickListener
import creditnote3.CreditNotePreviewObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentButtonListRefreshBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.CreditTypeOperation
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class CreditNotePreviewFragment : InjectedFragment<FragmentButtonListRefreshBinding>(
    FragmentButtonListRefreshBinding::inflate
), SwipeRefreshLayout.OnRefreshListener {

    val viewModel: CreditNotePreviewViewModel by viewModels()
    var adapter: BalanceStatisticAdapter? = null
    var creditNote: CreditNote? = null
    var creditTypeOperation: CreditTypeOperation? = null
    var hasUniqueOperationType = false
    /**
     * Starts as an empty string rather than null, so readers should check for both.
     */
    var creditNoteId: String? = ""
    private var pendingFlag = false
    /**
     * Stays "" until the first message arrives; a null message is also stored as "".
     */
    private var totalErrorMessage: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // The list starts empty (the preview's rows, viewType 11); an operation type chosen in
            // its nested list comes back as (list, position) and is taken as the one to issue.
            adapter = BalanceStatisticAdapter(arrayListOf(), { list, position ->
                CreditNotePreviewObserver(1, this@CreditNotePreviewFragment)((list as List<*>)[position as Int])
            }, 11)
            listView.adapter = adapter
            listView.layoutManager = LinearLayoutManager(requireContext())
        }
        // Pull-to-refresh calls onRefresh here, and the spinner is turned off only by the
        // isLoading observer.
        binding.refreshLayout.setOnRefreshListener(this)

        binding.imageView.setOnClickListener {
            // Goes through the dispatcher so the back arrow follows the same handling as a system
            // back press, including the callback registered below.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        backNavigation {
            findNavController().popBackStack()
        }

        // Each tap builds a new CreditNotePreviewClickListener for this fragment and invokes it
        // with the tapped view.
        binding.button.setSafeOnClickListener { CreditNotePreviewClickListener(this)(it) }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            totalErrorMessage = message.orEmpty()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.refreshLayout.isRefreshing = loading
        }
        // The loaded note sets the operation chosen (if any), its id and whether continue is enabled.
        viewModel.creditNote.observe(viewLifecycleOwner) { note ->
            CreditNotePreviewObserver(4, this)(note)
        }
        // The list summary is passed to a fresh observer built with this fragment.
        viewModel.dbListSummary.observe(viewLifecycleOwner) { CreditNotePreviewObserver(5, this)(it) }

        // A later destination can send this result; only true pops the preview, and false leaves
        // it on screen.
        getNavigationResultV2("BUNDLE_FORCE_GO_BACK") { forceGoBack: Boolean ->
            if (forceGoBack) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onRefresh() {
        viewModel.getCreditNotePreview(true)
    }

    override fun onResume() {
        super.onResume()
        // Starts the analytics span on resume, and onPause ends it, so each visible period counts
        // once; the class's simple name is passed as the screen name.
        viewModel.fbaStartCreditNotePreview(CreditNotePreviewFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndCreditNotePreview()
    }
}
