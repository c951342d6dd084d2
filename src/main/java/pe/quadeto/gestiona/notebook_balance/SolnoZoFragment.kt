/*
 * Shows grouped balance statistics in a swipe-to-refresh list with a date filter above it.
 * initView sets up the listeners and adapter, then registers observers that connect LiveData from
 * the fragment's SolnoZoViewModel and the activity-shared CommonNotebookFilterViewModel to handler
 * objects chosen by an integer index. Item clicks and the three activity-result launchers go
 * through indexed handlers in the same way. Date picks and pull-to-refresh both end in reloadData,
 * which sets the view model's common date, empties the list and requests the statistics again. A
 * finished download is matched to its archive by id and by this class's simple name, the same key
 * onArchiveDownloaded stores it under.
 */
package pe.quadeto.gestiona.notebook_balance

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.BalanceStatisticAdapter

import app.dispatch2.LiveDataObserverDispatcher

import app.extras.LiveDataObserverWrapper

import app.hilt.fragments.ActivityResultHandler
import app.hilt.fragments.HelloTextUpdater
import app.hilt.fragments.HiltBaseFragment
import app.hilt.fragments.SolnoZoBindingInflater
import app.hilt.fragments.SolnoZoObserver

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.ui.binding2.RefreshListBinding

import dagger.hilt.android.AndroidEntryPoint

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel

@AndroidEntryPoint
class SolnoZoFragment :
        HiltBaseFragment<RefreshListBinding>(0),
        SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    /**
     * dataViewModel is scoped to this fragment, while commonFilterViewModel is shared by every
     * fragment of the hosting activity.
     */
    val dataViewModel: SolnoZoViewModel by viewModels()
    val commonFilterViewModel: CommonNotebookFilterViewModel by activityViewModels()
    /**
     * The adapter is assigned in initView, so calling reloadData before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvSolnoZoAdapter: BalanceStatisticAdapter

    /**
     * registerForActivityResult must run before the fragment is started, and property initializers
     * satisfy that. The three launchers differ only in the index given to ActivityResultHandler.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0)::onActivityResult)
    val secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1)::onActivityResult)
    val thirdResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2)::onActivityResult)

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            refreshLayout.setOnRefreshListener(this@SolnoZoFragment)
            dateFilter.setOnDateSelectedListener(this@SolnoZoFragment)
            // The adapter starts with an empty list. The click lambda ignores its second argument
            // and sends the clicked item to SolnoZoObserver with index 0.
            rvSolnoZoAdapter = BalanceStatisticAdapter(arrayListOf<Any>(),
                { item, _ -> SolnoZoObserver(this@SolnoZoFragment, 0).invoke(item) }, 1)
            itemList.adapter = rvSolnoZoAdapter
            itemList.layoutManager = LinearLayoutManager(requireContext())
        }

        observers()
    }

    override fun onDateSelectedListener(typeDate: DateType?, isCustomRange: Boolean) {
        // When there is no common date or no filter, apply is skipped and reloadData receives a
        // null filter. If typeDate is also null, the view model's date is then set to null.
        val commonDateFilter = dataViewModel.commonDate.value?.commonFilter
        commonDateFilter?.apply {
            resetCalendar()
        }

        // This path marks the load as a refresh but does not show the in-progress loader.
        reloadData(typeDate, commonDateFilter, true, false)
    }

    override fun onDestroyView() {
        // The spinner is stopped and view-model state is cleared here because the view model
        // outlives the view and would otherwise keep the old list.
        binding.refreshLayout.isRefreshing = false
        dataViewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        dataViewModel.fbaEndListBalance()
    }

    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        // A null id is ignored; otherwise the archive is looked up by this id plus the class-name
        // key.
        downloadId?.let { id ->
            showMessageSuccess(resources.getString(R.string.txt_complete_download_report))
            dataViewModel.getArchiveByIdAndClassName(
                    id, SolnoZoFragment::class.simpleName.toString()
            )
        }
    }

    /**
     * Records a started excel download under this screen's class name, the key onReceiveDownload
     * looks the archive up by.
     */
    fun onArchiveDownloaded(download: GenericDownload, downloadId: Long) {
        dataViewModel.addArchive(
            Archive(
                downloadId,
                download.url,
                download.fileName,
                download.extension,
                SolnoZoFragment::class.simpleName.toString()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The same simple-name string is used here, in onReceiveDownload and in
        // onArchiveDownloaded.
        dataViewModel.fbaStartListQuotes(SolnoZoFragment::class.simpleName.toString())
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed and
     * is added again by the next initView.
     */
    private fun observers() {
        registerErrorObserver(dataViewModel)
        unauthorizedObserver(dataViewModel)
        forbiddenObserver(dataViewModel)
        noSecureConnectionObserver(dataViewModel)

        dataViewModel.isFirstLoading.observe(viewLifecycleOwner,
            LiveDataObserverWrapper(4, SolnoZoObserver(this, 4)))
        dataViewModel.onTotalErrorMessage.observe(viewLifecycleOwner,
            LiveDataObserverWrapper(4, SolnoZoObserver(this, 5)))
        dataViewModel.isEnableStateRefresh.observe(viewLifecycleOwner,
            LiveDataObserverWrapper(4, SolnoZoObserver(this, 6)))
        dataViewModel.isEnableRefreshLoading.observe(viewLifecycleOwner,
            LiveDataObserverWrapper(4, SolnoZoObserver(this, 7)))
        dataViewModel.username.observe(viewLifecycleOwner,
                LiveDataObserverWrapper(4, HelloTextUpdater(this)))
        dataViewModel.initCallService.observe(viewLifecycleOwner,
                LiveDataObserverDispatcher(this, 1))

        dataViewModel.commonDate.observe(viewLifecycleOwner,
            LiveDataObserverWrapper(4, SolnoZoObserver(this, 8)))
        dataViewModel.groupByBalanceStatisticList.observe(viewLifecycleOwner,
            LiveDataObserverWrapper(4, SolnoZoObserver(this, 9)))
        dataViewModel.excelBalanceDownloadedByNotification.observe(viewLifecycleOwner,
                LiveDataObserverWrapper(4, SolnoZoObserver(this, 10)))
        dataViewModel.archiveFound.observe(viewLifecycleOwner,
                LiveDataObserverWrapper(4, SolnoZoObserver(this, 1)))

        // These two sources live in the activity-scoped model, so changes made by other screens of
        // the activity reach this one.
        commonFilterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner,
            LiveDataObserverWrapper(4, SolnoZoObserver(this, 2)))
        commonFilterViewModel.isStartDownloadExcel.observe(viewLifecycleOwner,
            LiveDataObserverWrapper(4, SolnoZoObserver(this, 3)))
    }

    fun reloadData(
            dateType: DateType? = null,
            commonFilter: CommonFilter? = null,
            isRefreshing: Boolean = false,
            showLoadingInProgress : Boolean = false
    ) {
        // Only when both values are null is the common date cleared. For example, onRefresh with a
        // reset dateType D yields CommonDate(D, null), which drops any earlier filter.
        if (dateType == null && commonFilter == null) {
            dataViewModel.setCommonDate(null)
        } else {
            dataViewModel.setCommonDate(CommonDate(dateType, commonFilter))
        }
        // Empty the adapter's backing list before loading the statistics again
        val items = rvSolnoZoAdapter.items
        // The adapter's own list is changed in place, so notifyDataSetChanged is needed for the
        // RecyclerView to show the empty state.
        items.clear()
        items.addAll(emptyList())
        rvSolnoZoAdapter.notifyDataSetChanged()
        // The list stays empty until the view model delivers the new groups through
        // groupByBalanceStatisticList.
        dataViewModel.getGroupStatistics(isRefreshing, showLoadingInProgress)
    }

    override fun onRefresh() {
        // A pull during the first load is ignored. Otherwise the data is cleared, the date filter
        // is reset, and the reload shows its in-progress loader.
        if (!dataViewModel.getIsFirstLoading()) {
            dataViewModel.clearData()
            val dateType = binding.dateFilter.getFilterDateReset()
            reloadData(dateType, showLoadingInProgress = true)
        }
    }
}
