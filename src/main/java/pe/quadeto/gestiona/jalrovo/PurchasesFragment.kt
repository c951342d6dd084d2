/*
 * Shows a paged list of purchases filtered by a date range and a search word, using
 * PurchasesViewModel for data and the activity-scoped CommonNotebookFilterViewModel to exchange
 * state with the host. Swipe refresh, date selection, the dashboard filter, initCallService and an
 * OK result from secondActivityResultLauncher all go through refreshPurchases. That method stores
 * date and word in the view model, empties the adapter and requests page 1. Rows come back through
 * groupByPurchaseList, whose observer replaces the adapter's items in place. Loading flags are
 * mirrored into the progress bar, the swipe spinner and the shared view model.
 */
package pe.quadeto.gestiona.jalrovo

import app.garvonex.resources.PurchasesEventHandler
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.detail.adapter.DetailMultiTypeAdapter
import app.databinding2.PurchasesBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@AndroidEntryPoint
class PurchasesFragment : income.balance.load.HiltFragment<PurchasesBinding>(21), SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    val purchasesViewModel: PurchasesViewModel by viewModels()

    // Shared with the host activity
    val filterViewModel: CommonNotebookFilterViewModel by activityViewModels()

    lateinit var rvPurchaseAdapter: DetailMultiTypeAdapter

    /**
     * On RESULT_OK this only sets a flag and does not reload. The registration button sets the
     * same flag to false before PurchasesEventHandler runs, so a true left over from an earlier
     * result does not carry into that flow.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            purchasesViewModel.setLastProductWasUpdated(true)
        }
    }

    val secondActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Reloads with no date and no word, so both stored values are cleared. Any other result
        // code leaves the list as it is.
        if (it.resultCode == Activity.RESULT_OK) { refreshPurchases(word = null) }
    }

    override fun onRefresh() {
        // Skipped while a first load or a page load is running, so a second page-1 request never
        // overlaps one in flight.
        if(purchasesViewModel.getIsLoading() || purchasesViewModel.getIsPaginationLoading()) return
        purchasesViewModel.clearData()
        // Of this class's callers, only this one passes isShowingLoadingComponent as true.
        refreshPurchases(binding.cdSearchWithDate.getFilterDateReset(), word = null, isShowingLoadingComponent = true)
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.run {
            swipeRefreshLayout.setOnRefreshListener(this@PurchasesFragment)
            cdSearchWithDate.setOnDateSelectedListener(this@PurchasesFragment)
            // Read once during setup and not observed, so a later change to the access flag does
            // not update the button.
            btnRegistered.visibility = purchasesViewModel.isHasAccessAddPurchase.toVisibility()
            // Opens the purchase creation (PurchasesEventHandler case 14).
            btnRegistered.setSafeOnClickListener {
                purchasesViewModel.setLastProductWasUpdated(false)
                PurchasesEventHandler(this@PurchasesFragment, 14).invoke(it)
            }

            btnManageCategories.setSafeOnClickListener {
                filterViewModel.updatePageProductsReset("PURCHASES")
            }
        }


        binding.run {
            // The adapter starts empty; its items list is the one refreshPurchases and the
            // groupByPurchaseList observer rewrite in place.
            rvPurchaseAdapter = DetailMultiTypeAdapter(ArrayList(), PurchasesEventHandler(this@PurchasesFragment, 0) as (Any?) -> Unit, DetailMultiTypeAdapter.LIST_PURCHASE).apply {
                rvReceiptess.adapter = this
            }
            val manager = LinearLayoutManager(requireContext())
            rvReceiptess.layoutManager = manager
            // The scroll listener gets the same manager instance that is set on the list.
            rvReceiptess.addOnScrollListener(ListPaginationScrollListener(manager, this@PurchasesFragment, requireContext(), 17))
        }

        registerErrorObserver(purchasesViewModel)
        unauthorizedObserver(purchasesViewModel)
        forbiddenObserver(purchasesViewModel)
        noSecureConnectionObserver(purchasesViewModel)

        purchasesViewModel.run {
            isFirstLoading.observe(viewLifecycleOwner) {
                binding.pbLoading.visibility = it.toVisibility()
            }
            onTotalErrorMessage.observe(viewLifecycleOwner) {
                // Shown whenever an error message is present; the text itself is not set here.
                binding.tvMessageEmptyPurchases.visibility = (it != null).toVisibility()
            }

            isPaginationLoading.observe(viewLifecycleOwner) {
                binding.swipeRefreshLayout.isRefreshing = it
            }

            isEnableStateRefresh.observe(viewLifecycleOwner) {
                filterViewModel.setStateInRefreshNavigate(it)
            }

            isEnableRefreshLoading.observe(viewLifecycleOwner) {
                filterViewModel.setStartCircularProgressButtonAddProducts(it)
            }

            // Passing no type and no filter makes refreshPurchases store a null CommonDate as well
            // as a null word.
            initCallService.observe(viewLifecycleOwner) { refreshPurchases(word = null) }
            commonDate.observe(viewLifecycleOwner) {
                // A null CommonDate is shown as NO_FILTER with a new filter whose calendar is
                // reset.
                binding.cdSearchWithDate.setBasicComponent(
                    it?.dateType ?: DateType.NO_FILTER,
                    it?.commonFilter ?: CommonFilter().apply { resetCalendar() })
            }
            wordSearched.observe(viewLifecycleOwner) { word ->
                binding.efProductName.setText(word)
            }
            groupByPurchaseList.observe(viewLifecycleOwner) { newList ->
                binding.llNoResultsFound.visibility = newList.isEmpty().toVisibility()
                // Rows are replaced in place, so notifyDataSetChanged is needed to redraw the
                // whole list.
                rvPurchaseAdapter.items.apply {
                    clear()
                    addAll(newList)
                }
                rvPurchaseAdapter.notifyDataSetChanged()
            }
            excelPurchaseDownloadedByNotification.observe(viewLifecycleOwner) { data ->
                val message = String.format(resources.getString(R.string.purchases_msg_generate_download_excel), data)
                showMessageSuccess(message)
            }
            archiveFound.observe(viewLifecycleOwner) { }
        }

        filterViewModel.run {
            wordSearchedFromDashboard.observe(viewLifecycleOwner) {
                // Parentheses are escaped with a backslash and then the text is trimmed, e.g.
                // "Rice (5kg) " becomes "Rice \(5kg\)"; a null word sets null text.
                binding.efProductName.setText(it?.replace("(", "\\(")?.replace(")", "\\)")?.trim())
            }
            commonFilterFromDashboard.observe(viewLifecycleOwner) { commonFilter ->
                refreshPurchases(filter = commonFilter, word = null)
            }
            isStartDownloadExcel.observe(viewLifecycleOwner) {
                setStartCircularProgressButtonMainSearch(it)
            }
        }
    }

    override fun onDateSelectedListener(type: DateType?, isFromPicker: Boolean) {
        // isFromPicker is ignored. The stored word and filter are reused, and resetCalendar
        // mutates that stored filter object in place. With no stored date, the chosen type alone
        // builds CommonDate(type, null); if the type is null too, setCommonDate receives null.
        val word = purchasesViewModel.currentWordSearched
        val commonDate = purchasesViewModel.currentCommonDate
        val filter = commonDate?.commonFilter
        filter?.resetCalendar()
        refreshPurchases(type, filter, word, isWordSearchedChanged = true)
    }

    override fun onDestroyView() {
        // The spinner and the view model are cleared before super, while the binding can still be
        // reached.
        binding.swipeRefreshLayout.isRefreshing = false
        purchasesViewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Ends the measurement that onResume starts, so each resume is paired with one end on
        // pause.
        purchasesViewModel.fbaEndListPurchase()
    }

    override fun onResume() {
        super.onResume()
        purchasesViewModel.fbaStartListPurchase(PurchasesFragment::class.simpleName.toString())
    }

    override fun onReceiveDownload(idExcel: Long?) {
        super.onReceiveDownload(idExcel)
        // A null id is passed to super but shows no message and starts no archive lookup.
        if (idExcel != null) {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
            purchasesViewModel.getArchiveByIdAndClassName(idExcel, PurchasesFragment::class.simpleName.toString())
        }
    }

    // Stores the new filter, empties the list and reloads from the first page
    fun refreshPurchases(
        type: DateType? = null,
        filter: CommonFilter? = null,
        word: String?,
        isWordSearchedChanged: Boolean = false,
        isShowingLoadingComponent: Boolean = false
    ) {
        with (purchasesViewModel) {
            // Example: type = null and filter = null stores null; type = null with a filter stores
            // CommonDate(null, filter).
            setCommonDate(if (type == null && filter == null) null else CommonDate(type, filter))
            setWordSearched(word)
        }
        // Emptying the adapter here removes the old rows before page 1 arrives.
        rvPurchaseAdapter.items.apply {
            clear()
            addAll(emptyList())
        }
        rvPurchaseAdapter.notifyDataSetChanged()
        // Always requests page 1 with isRefresh set to false; isWordSearchedChanged is not
        // forwarded.
        purchasesViewModel.getPurchases(nextPage = 1, isLoading = isShowingLoadingComponent, isRefresh = false)
    }

    /**
     * The call form PurchasesEventHandler uses; isRefresh marks a changed search.
     */
    fun refreshPurchases(
        dateType: DateType? = null,
        commonFilter: CommonFilter? = null,
        wordSearched: String?,
        isRefresh: Boolean
    ) = refreshPurchases(type = dateType, filter = commonFilter, word = wordSearched, isWordSearchedChanged = isRefresh)

    /**
     * Shows the no-results layout only for true; false and null hide it.
     */
    fun showLayoutEmptyResults(isEmpty: Boolean?) {
        binding.llNoResultsFound.visibility = (isEmpty == true).toVisibility()
    }
}
