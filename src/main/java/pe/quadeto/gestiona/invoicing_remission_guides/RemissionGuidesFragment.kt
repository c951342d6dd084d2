/*
 * Shows the list of remission guides and reloads it whenever the period, search word, custom
 * filter or created guides change. initView wires the swipe refresh, the period picker, the list
 * adapter and the scroll pager, then observes the list's view model and the activity-wide filter
 * view model through numbered handlers. Refresh, date selection and a successful creation screen
 * all end in reloadWithFilterAndSearch, which stores the filter in the view model, empties the
 * adapter and requests page 1. The view model keeps the current date filter and search word, so
 * later reloads read them back from there.
 */
package pe.quadeto.gestiona.invoicing_remission_guides

import app.adapter3.DetailAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks2.LambdaDispatcher
import app.callbacks2.PermissionDeniedAction
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import app.reports.ClickHandler
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import income.balance.load.HiltFragment
import bindings.RemissionGuidesBinding
import dagger.hilt.android.AndroidEntryPoint
import app.callbacks2.RemissionGuidesEventObserver
import app.callbacks2.RemissionGuidesStateHandler
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel

/**
 * The fragment is its own swipe refresh listener and period picker listener, so both callbacks
 * below arrive on this instance once initView registers them.
 */
@AndroidEntryPoint
class RemissionGuidesFragment : HiltFragment<RemissionGuidesBinding>(19), SwipeRefreshLayout.OnRefreshListener,
    ComponentDateType.OnDateSelectedListener {

    /**
     * Scoped to the activity rather than this fragment, so values set elsewhere in the activity
     * reach this screen through the two observers at the end of initView.
     */
    val commonInvoicingFilterViewModel: CommonInvoicingFilterViewModel by activityViewModels()

    /**** variables ****/
    val remissionGuidesViewModel: RemissionGuidesViewModel by viewModels()

    /** The pieces of this screen read the list's view model under this name. */
    val viewModel: RemissionGuidesViewModel get() = remissionGuidesViewModel

    /**
     * Assigned only in initView; the row click lambda and reloadWithFilterAndSearch read it, so
     * calling reloadWithFilterAndSearch before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvSolsaRexAdapter: DetailAdapter

    /**
     * Adapter and listeners are set up before any observer is registered, so a value delivered at
     * once on observe already finds rvSolsaRexAdapter assigned.
     */
    override fun initView(bundle: Bundle?) {
        binding.srlRemissionGuides.setOnRefreshListener(this)
        binding.cfdPeriod.setOnDateSelectedListener(this)

        // Creating a guide first checks that the user has a series assigned; the answer arrives
        // through userSeriesAssigned / userSeriesNotAssigned.
        binding.clCreateNewSolsaRex.setOnClickListener(ClickHandler(this, 24))

        // The button is hidden without access.
        binding.clCreateNewSolsaRex.visibility = remissionGuidesViewModel.isHasAccessNewSolsaRex().toVisibility()

        // A row opens the guide's detail; without detail access the row shows the permission
        // error.
        rvSolsaRexAdapter = DetailAdapter(
            arrayListOf(),
            remissionGuidesViewModel.isHasAccessDetailSolsaRex(),
            { position -> LambdaDispatcher(this, 0)((rvSolsaRexAdapter.items[position] as GroupBySolsaRex).solsaRex, position) },
            { PermissionDeniedAction(this)() },
            6
        )

        binding.rvRemissionGuides.adapter = rvSolsaRexAdapter

        // The same layout manager instance is set on the list and handed to the scroll listener.
        with(LinearLayoutManager(requireContext())) {
            binding.rvRemissionGuides.layoutManager = this
            // Later pages are requested by the scroll listener.
            binding.rvRemissionGuides.addOnScrollListener(
                ListPaginationScrollListener(this, this@RemissionGuidesFragment, requireContext(), 16)
            )
        }

        // Error, unauthorized, forbidden and no secure connection signals from the view model are
        // handled by shared extensions instead of here.
        registerErrorObserver(remissionGuidesViewModel)
        unauthorizedObserver(remissionGuidesViewModel)
        forbiddenObserver(remissionGuidesViewModel)
        noSecureConnectionObserver(remissionGuidesViewModel)

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again when the view is recreated.
        with(remissionGuidesViewModel.isFirstLoading) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 2)))
        }

        with(remissionGuidesViewModel.onTotalErrorMessage) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 3)))
        }

        with(remissionGuidesViewModel.isPaginationLoading) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 4)))
        }

        with(remissionGuidesViewModel.isEnableStateRefresh) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 5)))
        }

        with(remissionGuidesViewModel.isEnableRefreshLoading) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 6)))
        }

        remissionGuidesViewModel.initCallService.observe(viewLifecycleOwner, RemissionGuidesEventObserver(this, 0))

        with(remissionGuidesViewModel.commonDate) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 7)))
        }

        with(remissionGuidesViewModel.wordSearched) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 8)))
        }

        with(remissionGuidesViewModel.groupBySolsaRexList) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 9)))
        }

        // The two answers to the create button's series check arrive here.
        remissionGuidesViewModel.userSeriesAssigned.observe(viewLifecycleOwner, RemissionGuidesEventObserver(this, 1))
        remissionGuidesViewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, RemissionGuidesEventObserver(this, 2))

        // Search word and custom filter chosen on the dashboard come through the activity-scoped
        // view model.
        with(commonInvoicingFilterViewModel.wordSearchedFromDashboard) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 0)))
        }

        with(commonInvoicingFilterViewModel.commonFilterFromDashboard) {
            observe(viewLifecycleOwner, Observer(RemissionGuidesStateHandler(this@RemissionGuidesFragment, 1)))
        }
    }

    override fun onRefresh() {
        // A swipe made while a first load or a page load is running is ignored, so clearData never
        // runs under a request still in flight.
        if (!remissionGuidesViewModel.getIsLoading() && !remissionGuidesViewModel.getIsPaginationLoading()) {
            remissionGuidesViewModel.clearData()
            // Swipe refresh goes back to the view's reset date type and drops the search word and
            // the custom filter, since they default to null.
            reloadWithFilterAndSearch(dateType = binding.cfdPeriod.getFilterDateReset(), isLoadMoreEnable = true)
        }
    }

    /**
     * Changing the period keeps the current search word and custom filter; with no stored date,
     * commonSelected is null and only the new date type is kept.
     */
    override fun onDateSelectedListener(dateType: DateType?, isClearFilterByRange: Boolean) {
        val word = remissionGuidesViewModel.getWordSearchedValue()
        val common = remissionGuidesViewModel.getCommonDateValue()
        val commonSelected = common?.commonFilter

        // The kept filter gets its calendar reset before the reload; the new dateType decides the
        // period.
        commonSelected?.resetCalendar()
        reloadWithFilterAndSearch(dateType = dateType, filter = commonSelected, wordSearched = word, isFirstLoadingEnable = true)
    }

    /**
     * Registered as a property initializer, so it exists from construction, as the Activity Result
     * API requires before the fragment starts.
     */
    val remissionGuidesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val remissionIsCreated =
                        data.getBooleanExtra(ConstantsInvoicingRemission.KEY_IS_EDIT_REMISSION, false)

                    // The list reloads only for RESULT_OK with data whose boolean extra is true; a
                    // missing extra reads as false and leaves the list as is.
                    if (remissionIsCreated) {
                        val word = remissionGuidesViewModel.getWordSearchedValue()
                        val common = remissionGuidesViewModel.getCommonDateValue()

                        // Reloads with the stored date type, filter and word unchanged, passing
                        // false for both spinner flags.
                        reloadWithFilterAndSearch(dateType = common?.dateType, filter = common?.commonFilter, wordSearched = word)
                    }
                }
            }
        }

    override fun onDestroyView() {
        // The refresh indicator is stopped and the view model cleared before super tears the view
        // down.
        binding.swipeRefresh.isRefreshing = false
        remissionGuidesViewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the call in onResume, so each period the list is in the foreground has a
        // start and an end.
        remissionGuidesViewModel.fbaEndListRemissionGuides()
    }

    override fun onResume() {
        super.onResume()
        remissionGuidesViewModel.fbaStartListRemissionGuides(RemissionGuidesFragment::class.simpleName.toString())
    }

    // Stores the filter, empties the list and loads the first page again.
    fun reloadWithFilterAndSearch(
        dateType: DateType? = null,
        filter: CommonFilter? = null,
        wordSearched: String? = null,
        isFirstLoadingEnable: Boolean = false,
        isLoadMoreEnable: Boolean = false
    ) {
        // Stores a date filter when either part is set; onRefresh gives CommonDate(resetType,
        // null), and only null for both clears it.
        if (dateType != null || filter != null) {
            remissionGuidesViewModel.setCommonDate(CommonDate(dateType, filter))
        } else {
            remissionGuidesViewModel.setCommonDate(null)
        }
        // Set even when null, so an omitted word clears the previous search.
        remissionGuidesViewModel.setWordSearched(wordSearched)

        // Old rows are removed and the adapter notified so they disappear before page 1 arrives.
        rvSolsaRexAdapter.items.clear()
        rvSolsaRexAdapter.items.addAll(emptyList())
        rvSolsaRexAdapter.notifyDataSetChanged()

        // This always restarts at page 1. The spinner follows isFirstLoadingEnable, and later
        // pages come from the scroll listener.
        remissionGuidesViewModel.getRemissionGuides(
            nextPage = 1,
            isLoading = isFirstLoadingEnable,
            isRefresh = isLoadMoreEnable
        )
    }
}
