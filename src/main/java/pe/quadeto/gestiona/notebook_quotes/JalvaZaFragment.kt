/*
 * Shows a paged list of quote groups and reloads it whenever the date control, the dashboard
 * search word or the dashboard filter changes. Every reload goes through reloadQuotes, which
 * stores the date, filter and search word in JalvaZaViewModel, empties the adapter and asks for
 * page 1. Each published page is appended to the adapter's items, and the view model's loading
 * flags drive the progress bar, the load-more bar, the swipe spinner and the date control. The
 * adapter is shared state: observers, reloadQuotes and the item click all read or clear its items,
 * so it must exist before any of them runs.
 */
package pe.quadeto.gestiona.notebook_quotes

import app.ui.callbacks.UiActionLambda
import app.adapter3.DetailAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.invoicing.notificationlist.ListPaginationScrollListener
import app.ui.screens.JalvaZaBinding
import app.hilt.fragments.HiltBaseFragment
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The adapter is redrawn only through whole-list notifyDataSetChanged calls, which is why that
 * lint warning is suppressed.
 */
@SuppressLint("NotifyDataSetChanged")
class JalvaZaFragment : HiltBaseFragment<JalvaZaBinding>(18), SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    /**
     * Scoped to this fragment, so paging state and loading flags are discarded with it.
     */
    val viewModel: JalvaZaViewModel by viewModels()

    /**
     * Scoped to the activity, so dashboard search words and filters set elsewhere reach this list.
     */
    val filterViewModel: CommonNotebookFilterViewModel by activityViewModels()

    /**
     * Assigned in initView; reloadQuotes and every observer use it, so none of them may run before
     * initView.
     */
    lateinit var rvTelneRelAdapter: DetailAdapter

    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    override fun initView(savedInstanceState: Bundle?) {
        binding.srlListadoCotizaciones.setOnRefreshListener(this)
        binding.filterDateReset.setOnDateSelectedListener(this)

        // Starts empty; the access flag is read once here, so a permission change takes effect
        // only when the view is rebuilt.
        rvTelneRelAdapter = DetailAdapter(
            ArrayList(),
            viewModel.isHasAccessDetailQuoteNote,
            // A tapped quote is logged and opens its detail (UiActionLambda 16).
            { position ->
                UiActionLambda(this, 16).invoke((rvTelneRelAdapter.items[position] as GroupByTelneRel).telneRel, position)
            },
            {},
            2
        )
        with(binding.rvListadoCotizaciones) {
            setAdapter(rvTelneRelAdapter)
            // With whole-list redraws on every page, no item animations run.
            itemAnimator = null
            val manager = requireContext().run {
                LinearLayoutManager(this)
            }
            layoutManager = manager
            // Next pages are appended while no load runs, up to the last page
            // (ListPaginationScrollListener 9).
            addOnScrollListener(
                ListPaginationScrollListener(manager, this@JalvaZaFragment, requireContext(), 9)
            )
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // A true value marks a fresh first load, so the old rows are dropped before the new page
        // is appended.
        viewModel.isFirstLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.isVisible = true
                rvTelneRelAdapter.items.clear()
                rvTelneRelAdapter.notifyDataSetChanged()
            } else {
                binding.progressBar.isVisible = false
            }
        }
        // A null or empty message hides the no-data text.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { msg ->
            if (TextUtils.isEmpty(msg)) {
                binding.tvMensajeSinDatos.visibility = View.GONE
            } else {
                binding.tvMensajeSinDatos.text = msg
                binding.tvMensajeSinDatos.visibility = View.VISIBLE
            }
        }
        viewModel.isPaginationLoading.observe(viewLifecycleOwner) {
            binding.idItemViewLoadMoreProgressBar.isVisible = it
        }
        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
            binding.filterDateReset.isEnabled = it
        }
        viewModel.isEnableRefreshLoading.observe(viewLifecycleOwner) {
            binding.srlListadoCotizaciones.isRefreshing = it
        }
        viewModel.initCallService.observe(viewLifecycleOwner) {
        }

        viewModel.commonDate.observe(viewLifecycleOwner) {
        }

        viewModel.wordSearched.observe(viewLifecycleOwner) {
        }

        // Pages are appended, not swapped, so the list grows page by page; only reloadQuotes and a
        // first load empty it. If page 1 brings zero rows, the adapter stays empty and the no-data
        // text shows.
        viewModel.groupByTelneRelList.observe(viewLifecycleOwner) {
            rvTelneRelAdapter.items.addAll(it)
            rvTelneRelAdapter.notifyDataSetChanged()

            if (rvTelneRelAdapter.items.isEmpty()) {
                binding.tvMensajeSinDatos.visibility = View.VISIBLE
            } else {
                binding.tvMensajeSinDatos.visibility = View.GONE
            }
        }

        // A new dashboard search keeps the current date and filter.
        filterViewModel.wordSearchedFromDashboard.observe(
            viewLifecycleOwner
        ) {
            // Keeps the stored date type and filter. When both are null, reloadQuotes stores no
            // date at all.
            reloadQuotes(
                this,
                viewModel.commonDateValue?.dateType,
                filter = viewModel.commonDateValue?.commonFilter,
                wordSearched = it
            )
        }

        filterViewModel.commonFilterFromDashboard.observe(
            viewLifecycleOwner
        ) {
            // The date argument defaults to null, so only the filter is kept, e.g.
            // CommonDate(null, filter). A null search word becomes an empty string.
            reloadQuotes(
                this,
                filter = it,
                wordSearched = viewModel.wordSearchedValue.orEmpty()
            )
        }
    }

    /**
     * Ignored while the base loading flag or the pagination flag is set. Otherwise the pagination
     * data and published list are reset, and the search word is set to null. isRefresh makes the
     * swipe spinner and the date control enable flag the only flags set.
     */
    override fun onRefresh() {
        if (!(viewModel.getIsLoading() || viewModel.getIsPaginationLoading())) {
            viewModel.clearData()
            reloadQuotes(
                this,
                binding.filterDateReset.getFilterDateReset(),
                wordSearched = null,
                isRefresh = true
            )
        }
    }

    /**
     * Keeps the trimmed search word and the stored filter, whose calendar is reset first.
     * isLoading true shows the full progress bar.
     */
    override fun onDateSelectedListener(dateType: DateType?, isClicked: Boolean) {
        val wordSearched = viewModel.wordSearchedValue
        val filter = viewModel.commonDateValue?.commonFilter
        filter?.resetCalendar()
        reloadQuotes(this, dateType, filter, wordSearched, true)
    }

    companion object {
        /**
         * Takes the fragment explicitly because it lives in the companion. The adapter is emptied
         * at once, before the load starts, so the old rows vanish even if the load later fails.
         */
        fun reloadQuotes(
            jalvaZaFragment: JalvaZaFragment,
            date: DateType? = null,
            filter: CommonFilter? = null,
            wordSearched: String? = "",
            isLoading: Boolean = false,
            isRefresh: Boolean = false
        ) {
            if (date == null && filter == null) {
                jalvaZaFragment.viewModel.setCommonDate(null)
            } else {
                jalvaZaFragment.viewModel.setCommonDate(CommonDate(date, filter))
            }
            jalvaZaFragment.viewModel.setWordSearched(wordSearched)
            jalvaZaFragment.rvTelneRelAdapter.run {
                items.clear()
                items.addAll(emptyList())
                notifyDataSetChanged()
            }
            // Always starts from page 1 as a non-pagination load, using the view model's default
            // page size of 15.
            jalvaZaFragment.viewModel.getJalvaZa(
                1,
                isLoading = isLoading,
                isPagination = false,
                isRefresh = isRefresh
            )
        }
    }

    /**
     * Stops the spinner and cancels the running load job before the binding goes away.
     */
    override fun onDestroyView() {
        binding.srlListadoCotizaciones.isRefreshing = false
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, paired with the screen-view log in onResume.
        viewModel.fbaEndListQuotes()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartListQuotes(JalvaZaFragment::class.simpleName.toString())
    }
}
