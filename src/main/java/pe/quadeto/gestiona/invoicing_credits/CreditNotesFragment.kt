/*
 * Shows a paged list of credit notes that can be narrowed by a date, a filter object and a search
 * word. The view model holds that filter state as LiveData and loads the pages. The fragment
 * observes its loading, error, date, search and grouped-list data through CreditNotesObserver
 * instances, and also watches a search word and filter held by an activity-wide view model.
 * Swipe-to-refresh, date selection and the companion applyFilter all take the same path: write the
 * filter into the view model, empty the adapter and request page 1. initView must run before
 * applyFilter, because applyFilter uses the adapter that initView creates.
 */
package pe.quadeto.gestiona.invoicing_credits

import adapter.RecyclerAdapter

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.base.BaseFragment

import callbacks.FragmentCallback

import callservice.CallServiceObserver

import creditnotes.CreditNoteClickListener
import creditnotes.CreditNotesObserver

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentCreditNotesBinding

import observers.FunctionObserver

import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel

import results.ActivityResultHandler

import scroll.PaginationScrollListener

@AndroidEntryPoint
class CreditNotesFragment :
    app.hilt.fragment2.HiltFragmentBase<FragmentCreditNotesBinding>(4),
    SwipeRefreshLayout.OnRefreshListener,
    ComponentDateType.OnDateSelectedListener {

    val creditNoteViewModel: CreditNoteViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so this instance, with the search word and filter it
     * carries, is shared with the activity's other fragments.
     */
    val commonInvoicingFilterViewModel: CommonInvoicingFilterViewModel by activityViewModels()
    /**
     * Set in initView; an applyFilter call before that throws, because applyFilter reads this
     * lateinit property.
     */
    lateinit var rvCreditNoteAdapter: RecyclerAdapter

    /**
     * Registered as a field initializer, which meets the AndroidX rule that result launchers are
     * registered before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 13)::onActivityResult)

    override fun onRefresh() {
        // Ignored while a first load or a page load is running, so a pull cannot start a second
        // overlapping request.
        if (!creditNoteViewModel.getIsLoading() && !creditNoteViewModel.getIsPaginationLoading()) {
            creditNoteViewModel.clearData()
            // The date filter view supplies its reset date; no filter object or search word is
            // passed, so applyFilter also sets the stored search word to null.
            val filterDateToday = binding.dateFilter.getFilterDateReset()
            applyFilter(this, filterDateToday, clear = true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.dateFilter.setOnDateSelectedListener(this)
        binding.recyclerView.apply {
            // Starts empty; the also block keeps a reference so that applyFilter can clear the
            // items later.
            adapter = RecyclerAdapter(
                mutableListOf(),
                creditNoteViewModel.isHasAccessDetailCreditNote(),
                FragmentCallback(this@CreditNotesFragment, 1),
                CreditNoteClickListener(this@CreditNotesFragment),
                9
            ).also { rvCreditNoteAdapter = it }
            // Without an item animator, dataset changes are drawn with no change animations.
            itemAnimator = null
            // The same manager instance goes to the RecyclerView and to the pagination scroll
            // listener.
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            addOnScrollListener(
                PaginationScrollListener(
                    manager,
                    this@CreditNotesFragment,
                    requireContext(),
                    28
                )
            )
        }

        creditNoteViewModel.apply {
            this@CreditNotesFragment.registerErrorObserver(this)
            this@CreditNotesFragment.unauthorizedObserver(this)
            this@CreditNotesFragment.forbiddenObserver(this)
            this@CreditNotesFragment.noSecureConnectionObserver(this)

            // Every observer uses viewLifecycleOwner, so it stops receiving updates once the view
            // is destroyed.
            isFirstLoading.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 2))
            )
            onTotalErrorMessage.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 3))
            )
            isPaginationLoading.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 4))
            )
            isEnableStateRefresh.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 5))
            )
            isEnableRefreshLoading.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 6))
            )
            initCallService.observe(viewLifecycleOwner, CallServiceObserver(this@CreditNotesFragment, 6))
            commonDate.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 7))
            )
            wordSearched.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 8))
            )
            groupByCreditNoteList.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 9))
            )
        }
        commonInvoicingFilterViewModel.apply {
            // These two carry a search word and a filter set on the shared activity view model.
            wordSearchedFromDashboard.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 0))
            )

            commonFilterFromDashboard.observe(
                viewLifecycleOwner,
                FunctionObserver(15, CreditNotesObserver(this@CreditNotesFragment, 1))
            )
        }
    }

    override fun onDateSelectedListener(filterDates: DateType?, isFilterCalendar: Boolean) {
        // Keeps the current search word and filter object, so picking a date changes only the date
        // part.
        val wordSearched = creditNoteViewModel.wordSearched.value
        val commonFilter: CommonFilter? = creditNoteViewModel.commonDate.value?.commonFilter
        // resetCalendar is called on the object read from the view model's commonDate, not on a
        // copy made here.
        commonFilter?.resetCalendar()
        // Passing isDateFilterEnable as true makes getCreditNotes run with isLoading set.
        applyFilter(
            this,
            filterDates,
            commonFilter,
            wordSearched,
            isDateFilterEnable = true
        )
    }

    override fun onDestroyView() {
        // Stops the refresh spinner and clears the view model before the view goes away.
        binding.refreshLayout.isRefreshing = false
        creditNoteViewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with fbaStartListCreditNotes in onResume, so each resumed span gets one start call
        // and one end call.
        creditNoteViewModel.fbaEndListCreditNotes()
    }

    override fun onResume() {
        super.onResume()
        // The simple name passed here is "CreditNotesFragment".
        creditNoteViewModel.fbaStartListCreditNotes(CreditNotesFragment::class.simpleName.toString())
    }

    companion object {
        // Stores the date and search filters, empties the list and requests the first page again.
        fun applyFilter(
            creditNotesFragment: CreditNotesFragment,
            filterDates: DateType? = null,
            commonFilter: CommonFilter? = null,
            wordSearchGiven: String? = null,
            isDateFilterEnable: Boolean = false,
            clear: Boolean = false
        ) {

            // The date state is cleared only when both are null; if either is set, CommonDate
            // holds both, one possibly null. Example: onRefresh passes only a date, which gives
            // CommonDate(date, null).
            if (filterDates == null && commonFilter == null) {
                creditNotesFragment.creditNoteViewModel.setCommonDate(null)
            } else {
                creditNotesFragment.creditNoteViewModel.setCommonDate(
                    CommonDate(
                        filterDates,
                        commonFilter
                    )
                )
            }


            // Always written, so a null word clears an earlier search.
            creditNotesFragment.creditNoteViewModel.setWordSearched(wordSearchGiven)
            val adapter = creditNotesFragment.rvCreditNoteAdapter
            adapter.items.clear()
            adapter.items.addAll(emptyList())
            // Full redraw, since the whole list was emptied.
            adapter.notifyDataSetChanged()
            // Page 1 restarts pagination; clear is passed on as isRefresh.
            creditNotesFragment.creditNoteViewModel.getCreditNotes(
                1,
                isLoading = isDateFilterEnable,
                isRefresh = clear
            )
        }
    }
}
