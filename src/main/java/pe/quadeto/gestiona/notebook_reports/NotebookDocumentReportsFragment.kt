/*
 * Shows a paged list of notebook document reports whose date range comes either from a period
 * spinner or from a filter with start and end times published by a shared activity-scoped view
 * model. initView wires the adapter, scroll pagination and every LiveData observer; after that,
 * each spinner selection or dashboard filter resets the page fields and the list, then asks
 * NotebookDocumentReportsViewModel for page 1 with startDate and endDate. Page state, filter,
 * dates and the selected period id go into the saved-state bundle and come back in onRestoreView.
 * An Excel export of the same range runs once download permissions are held, and the downloaded
 * file is opened afterwards.
 */
package pe.quadeto.gestiona.notebook_reports

import app.adapter3.DetailAdapter
import android.os.Build
import android.os.Bundle
import android.widget.Spinner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import databinding.NotebookDocumentReportsBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import app.ui.callbacks.UiActionLambda
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.getListConcatenated
import pe.quadeto.gestiona.common.ktx.getListPeriod
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getRangeOfDates
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.PathFinder
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.getRangeOfDatesV4
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.model.GenericDownload

@AndroidEntryPoint
class NotebookDocumentReportsFragment :
    app.hilt.fragments.HiltBaseFragment<NotebookDocumentReportsBinding>(1),
    SwipeRefreshLayout.OnRefreshListener,
    ComponentSpinner.OnItemSelectedSpinnerListener {

    val viewModel: NotebookDocumentReportsViewModel by viewModels()
    val commonFilterViewModel: CommonNotebookFilterViewModel by activityViewModels()

    /**
     * Page fields are overwritten by both page observers and reset to 1 before each new first-page
     * load.
     */
    private var currentPage = 1
    var nextPage = 1
    var lastPage = false
    /**
     * Non-null only while a filter from the shared view model is active; its times, when both are
     * above zero, replace the spinner's range.
     */
    var filter: CommonFilter? = null
    /**
     * These strings go to every load and to the export; clearFilter sets both to null.
     */
    var startDate: String? = null
    var endDate: String? = null
    private var periodList: List<SpinnerType> = ArrayList()
    /**
     * Holds the period item's id, not its spinner position; selectPeriod turns it back into a
     * position.
     */
    private var selectedId = 0
    /**
     * Gates the spinner listener: a callback loads data only if the count is above zero after
     * being incremented.
     */
    private var selectionCount = 0
    private var spinner: ComponentSpinner<SpinnerType>? = null
    /**
     * Set by onRefresh so the next spinner callback takes the refresh load instead of the initial
     * load; that callback clears it.
     */
    private var isRefreshing = false
    lateinit var rvNotebookDocumentReportAdapter: DetailAdapter

    private val permissions: Array<String> = getPermissionDownload()

    /**
     * The export starts only when every requested permission was granted; an empty result, as from
     * a dismissed dialog, does nothing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.isNotEmpty() && result.values.all { it }) {
            viewModel.downloadExcelReport(startDate, endDate)
        }
    }
    /**
     * Opens the document URI returned by the started activity; a result without data is ignored.
     */
    val documentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.data?.let { uri -> showArchive(uri) }
        }

    override fun onRefresh() {
        // Ignored while a page load is running, so a refresh can't mix its rows with a page still
        // arriving.
        if (!viewModel.getIsPaginationLoading()) {
            // The spinner stays disabled until stopRefreshing runs from a list, error or
            // empty-state observer.
            spinner?.disable()
            clearFilter()
            isRefreshing = true
            // Selecting period 0 fires the listener even if 0 is already selected, and
            // isRefreshing routes that callback to the refresh load.
            selectPeriod(0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        periodList = getListPeriod()
        // When this lookup returns null, every spinner?. call below does nothing.
        spinner = view?.findViewById(pe.quadeto.gestiona.common.R.id.sPeriod)
        binding.srlNotebookDocumentReport.setOnRefreshListener(this)
        binding.btnRetry.setOnClickListener { onRefresh() }
        // A row click passes the row item and its position to UiActionLambda; the second lambda
        // shows the no-access message.
        rvNotebookDocumentReportAdapter = DetailAdapter(
            ArrayList(),
            viewModel.isHasAccessDetailRegister(),
            { position ->
                UiActionLambda(this, 4).invoke(rvNotebookDocumentReportAdapter.items[position], position)
            },
            { showMessageError(getString(R.string.txt_you_do_not_have_access)) },
            0
        )
        binding.rvNotebookDocumentReport.let { rv ->
            rv.adapter = rvNotebookDocumentReportAdapter
            val layoutManager = LinearLayoutManager(requireActivity())
            rv.layoutManager = layoutManager
            // The listener is given this fragment and the layout manager, tying scroll position to
            // further page loads.
            rv.addOnScrollListener(
                ListPaginationScrollListener(
                    layoutManager,
                    this,
                    requireContext(),
                    3
                )
            )
        }

        binding.sPeriod.setOnItemSelectedSpinnerListener(this)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isFirstLoading.observe(viewLifecycleOwner) { isFirstLoading ->
            rvNotebookDocumentReportAdapter.setFirstStateSkeleton(isFirstLoading)
        }

        viewModel.isDownloadLoading.observe(viewLifecycleOwner) { isDownloadLoading ->
            showProgressDownload(isDownloadLoading)
        }

        // Error observers also call stopRefreshing so the swipe indicator stops and the spinner is
        // usable again.
        viewModel.networkMessage.observe(viewLifecycleOwner) { networkMessage ->
            showMessageError(networkMessage)
            stopRefreshing()
        }

        viewModel.genericMessage.observe(viewLifecycleOwner) { msg ->
            showMessageError(msg)
            stopRefreshing()
        }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { totalError ->
            stopRefreshing()
            // The total-error value picks which empty-state layout is shown.
            showEmptyState(totalError)
        }

        viewModel.isPaginationLoading.observe(viewLifecycleOwner) { state ->
            rvNotebookDocumentReportAdapter.setPaginationSkeleton(state)
        }

        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) { enabled ->
            binding.srlNotebookDocumentReport.isEnabled = enabled
        }

        // Rows from this source are inserted through addItemsToPosition, while page results below
        // are appended at the end.
        viewModel.getListNotebookDocumentReportRT().observe(viewLifecycleOwner) { list ->
            rvNotebookDocumentReportAdapter.addItemsToPosition(list)
        }

        // First-page and pagination responses update the same three fields, so the next page
        // follows either one.
        viewModel.dataNotebookDocumentReport.observe(viewLifecycleOwner) { notebookDocumentReportModel ->
            currentPage = notebookDocumentReportModel.currentPage
            nextPage = notebookDocumentReportModel.nextPage
            lastPage = notebookDocumentReportModel.isLastPage
        }

        viewModel.dataNotebookDocumentReportPagination.observe(viewLifecycleOwner) { notebookDocumentReportModel ->
            currentPage = notebookDocumentReportModel.currentPage
            nextPage = notebookDocumentReportModel.nextPage
            lastPage = notebookDocumentReportModel.isLastPage
        }

        viewModel.listNotebookDocumentReport.observe(viewLifecycleOwner) { result ->
            stopRefreshing()
            // The list observer is where a successful load ends the refresh indicator.
            rvNotebookDocumentReportAdapter.addItemsLastPosition(result)
        }

        // The progress dialog is hidden for every emission; only a non-null result starts the file
        // download.
        viewModel.excelReport.observe(viewLifecycleOwner) { result ->
            showProgressDownload(false)
            result?.let { downloadReport(it) }
        }

        commonFilterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner) { commonFilter ->
            filter = commonFilter
            // Rows are cleared before either branch, so the old range's rows are never shown with
            // the new range.
            rvNotebookDocumentReportAdapter.setItems(ArrayList())
            // Example: start 0 and any end fails the check, so the spinner returns and reselecting
            // selectedId reloads through the listener instead of this branch.
            if (commonFilter != null && commonFilter.timeInMillisStart > 0L && commonFilter.timeInMillisEnd > 0L) {
                startDate = CalendarUtil.convertMillisecondsToDateV2(commonFilter.timeInMillisStart)
                endDate = CalendarUtil.convertMillisecondsToDateV2(commonFilter.timeInMillisEnd)
                binding.tvRange.formatCbgDate(commonFilter.timeInMillisStart, commonFilter.timeInMillisEnd)
                showPeriodSpinner(false)
                currentPage = 1
                nextPage = 1
                viewModel.getInitDataNotebookDocumentReport(1, startDate, endDate)
            } else {
                showPeriodSpinner(true)
                selectPeriod(selectedId)
            }
        }

        commonFilterViewModel.isStartDownloadExcel.observe(viewLifecycleOwner) { result ->
            if (viewModel.hasFilterNotebookReport()) {
                downloadExcel(result, requireContext(), permissionLauncher, permissions)
            } else {
                showMessageError(
                    requireContext().resources.getString(R.string.txt_you_must_first_one_list_report)
                )
            }
        }
    }

    /** The base's blocking progress dialog shows while the Excel report is prepared. */
    private fun showProgressDownload(show: Boolean) {
        // The base's blocking progress dialog shows while the Excel report is prepared.
        if (show) showLoading() else hideLoading()
    }

    /** Downloads the prepared report into the app's folder; onReceiveDownload opens it when done. */
    private fun downloadReport(download: GenericDownload) {
        // Downloads the prepared report into the app's folder; onReceiveDownload opens it when
        // done.
        downloadArchive(download.url, download.fileName, viewModel.getFolderName(), download.extension)
    }

    /**
     * Only true starts the export. With the download permissions already held the report is asked
     * for at once; otherwise the permission request's result starts it.
     */
    private fun downloadExcel(
        download: Boolean?,
        context: Context,
        launcher: ActivityResultLauncher<Array<String>>,
        permissions: Array<String>
    ) {
        if (download == true) {
            // This call runs before the permission check, so it happens whether or not the export
            // goes ahead now.
            viewModel.fbaDownloadReportBtnClick(getRangeOfDatesV4(startDate, endDate))
            if (context.hasPermissionDownload(permissions)) {
                viewModel.downloadExcelReport(startDate, endDate)
            } else {
                launcher.launch(permissions)
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed first so a late spinner callback can't start a load while the
        // view is being torn down.
        binding.sPeriod.setOnItemSelectedSpinnerListener(null)
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onItemSelectedSpinnerListener(item: Boolean, position: Int, view: Spinner) {
        selectionCount++
        selectedId = (spinner?.getItemAtPosition(position) as SpinnerType).id
        // Trace after onRestoreView sets -2: the first callback makes it -1, the second 0, both
        // skipped; the third makes it 1 and loads.
        if (selectionCount > 0 && position >= 0) {
            // getRangeOfDates derives the start and end strings from the period id, not from the
            // position.
            val (start, end) = getRangeOfDates(selectedId)
            startDate = start
            endDate = end
            currentPage = 1
            nextPage = 1
            // Both branches clear the rows and ask for page 1; they differ only in which view
            // model load they call.
            if (isRefreshing) {
                isRefreshing = false
                rvNotebookDocumentReportAdapter.setItems(ArrayList())
                viewModel.getDataNotebookDocumentRefresh(1, startDate, endDate)
            } else {
                rvNotebookDocumentReportAdapter.setItems(ArrayList())
                viewModel.getInitDataNotebookDocumentReport(1, startDate, endDate)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the call in onResume, so each visible span of the screen is bracketed by a
        // start and an end call.
        viewModel.fbaEndListReports()
    }

    override fun onReceiveDownload(status: Long?) {
        // Runs after a download finishes; the success message shows even when no saved download is
        // found below.
        super.onReceiveDownload(status)
        showMessageSuccess(resources.getString(R.string.txt_complete_download_report))
        viewModel.getGenericDownloadSaved()?.apply {
            // Name and extension are joined with nothing between them to form the file name looked
            // up in the app folder.
            val fileName = "${this.fileName}$extension"
            // The file is found by name in the view model's folder for this application id, then
            // opened.
            PathFinder.getUriByFileName(
                requireContext(),
                fileName,
                viewModel.getFolderName(),
                viewModel.getApplicationId()
            ).let {
                showArchive(it)
            }
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Setting -2 swallows the next two spinner callbacks, such as those caused by reloading
        // items and by selectPeriod below.
        selectionCount = -2
        spinner?.loadItems(periodList)
        stopRefreshing()
        viewModel.setIsEnableStateRefresh(true)
        // Missing keys fall back to page 1 and, for lastPage and selectedId, false and 0.
        currentPage = savedInstanceState.getInt(BUNDLE_CURRENT_PAGE, 1)
        nextPage = savedInstanceState.getInt(BUNDLE_NEXT_PAGE, 1)
        lastPage = savedInstanceState.getBoolean(BUNDLE_LAST_PAGE)
        selectedId = savedInstanceState.getInt(BUNDLE_ID_SELECTED)
        // From API 33 the typed getParcelable is used; older releases use the untyped call with a
        // safe cast, giving null on a type mismatch.
        filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable(BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER, CommonFilter::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable(BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER) as? CommonFilter
        }
        startDate = savedInstanceState.getString(BUNDLE_START_DATE)
        endDate = savedInstanceState.getString(BUNDLE_END_DATE)
        // The range text is cleared first and only refilled when the restored filter carries both
        // times.
        binding.tvRange.text = ""

        filter?.let { commonFilter ->
            commonFilter.listVoucherTypes.getListConcatenated()
            val start = commonFilter.timeInMillisStart
            val end = commonFilter.timeInMillisEnd
            // With both times present the count is set to 0, so the very next spinner callback is
            // let through; the range text and hidden spinner reflect the filter.
            if (start > 0L && end > 0L) {
                selectionCount = 0
                startDate = CalendarUtil.convertMillisecondsToDateV2(start)
                endDate = CalendarUtil.convertMillisecondsToDateV2(end)
                binding.tvRange.formatCbgDate(start, end)
                showPeriodSpinner(false)
            } else {
                // Without usable times the saved period is reselected and the spinner shown, just
                // as with no filter at all.
                selectPeriod(selectedId)
                showPeriodSpinner(true)
            }
        } ?: run {
            selectPeriod(selectedId)
            showPeriodSpinner(true)
        }

        // The restored filter and its count are pushed back to the shared view model; orZero gives
        // a badge of 0 when there is no filter.
        commonFilterViewModel.sendCommonFilterFromList(filter)
        commonFilterViewModel.sendBadgeFilter(filter?.countFilters().orZero())
        // Rows come back from the view model's local store rather than from a new first-page load.
        viewModel.getListNotebookDocumentReportFromDB()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartListReports(NotebookDocumentReportsFragment::class.simpleName.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keys match those read in onRestoreView; filter and the dates may be stored as null.
        super.onSaveInstanceState(outState)
        outState.putInt(BUNDLE_CURRENT_PAGE, currentPage)
        outState.putInt(BUNDLE_NEXT_PAGE, nextPage)
        outState.putBoolean(BUNDLE_LAST_PAGE, lastPage)
        outState.putParcelable(BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER, filter)
        outState.putInt(BUNDLE_ID_SELECTED, selectedId)
        outState.putString(BUNDLE_START_DATE, startDate)
        outState.putString(BUNDLE_END_DATE, endDate)
    }

    /**
     * Loads the period items, drops any filter and selects the first period, which fires the
     * listener for page 1.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        spinner?.loadItems(periodList)
        clearFilter()
        selectPeriod(0)
    }

    private fun stopRefreshing() {
        // Re-enables the spinner that onRefresh disabled.
        binding.srlNotebookDocumentReport.isRefreshing = false
        spinner?.enable()
    }

    /**
     * The spinner and the range label swap visibility; showing the spinner also blanks the label
     * text.
     */
    fun showPeriodSpinner(show: Boolean) {
        if (show) {
            binding.tvRange.gone()
            binding.sPeriod.visible()
            binding.tvRange.text = ""
        } else {
            binding.tvRange.visible()
            binding.sPeriod.gone()
        }
    }

    /**
     * Besides local state, the shared view model is told there is no filter and a badge count of
     * 0.
     */
    private fun clearFilter() {
        filter = null
        startDate = null
        endDate = null
        commonFilterViewModel.sendCommonFilterFromList(null)
        commonFilterViewModel.sendBadgeFilter(0)
        showPeriodSpinner(true)
    }

    // Reselecting is enabled only for this call so the listener fires even for the current item.
    fun selectPeriod(id: Int) {
        spinner?.setIsEnableReselect(true)
        // setSelection takes a position, so the period id is converted to its index in the loaded
        // items first.
        spinner?.let { it.setSelection(it.getIndexItem(id)) }
        spinner?.setIsEnableReselect(false)
    }

    private fun showEmptyState(msg: String?) {
        // Any message not matching one of the four values, null included, leaves the empty layout
        // as it was.
        when (msg) {
            EmptySpaceEnum.NETWORK_ERROR.value -> {
                binding.clEmpty.visible()
                binding.ivEmpty.changeImageDrawable(R.drawable.ic_network_error)
                binding.tvEmptyTitle.text =
                    getString(R.string.txt_there_is_no_internet_connection)
                binding.tvEmptyDescription.text =
                    getString(R.string.txt_please_check_your_internet_connection_and_try_again)
            }

            EmptySpaceEnum.SYSTEM_ERROR.value -> {
                binding.clEmpty.visible()
                binding.ivEmpty.changeImageDrawable(R.drawable.ic_system_error)
                binding.tvEmptyTitle.text =
                    getString(R.string.txt_a_system_error_occurred)
                binding.tvEmptyDescription.text =
                    getString(R.string.txt_please_try_again)
            }

            EmptySpaceEnum.EMPTY_ERROR.value -> {
                binding.clEmpty.visible()
                binding.ivEmpty.changeImageDrawable(R.drawable.ic_empty_module)
                binding.tvEmptyTitle.text =
                    getString(R.string.txt_there_are_no_registers)
                binding.tvEmptyDescription.text =
                    getString(R.string.txt_you_can_create_a_new_register_today)
            }

            // NOTHING hides the empty layout so the list is visible again.
            EmptySpaceEnum.NOTHING.value -> {
                binding.clEmpty.gone()
            }
        }
    }

    /**
     * Saved-state keys written in onSaveInstanceState and read back in onRestoreView.
     */
    companion object {
        private const val BUNDLE_CURRENT_PAGE = "BUNDLE_CURRENT_PAGE"
        private const val BUNDLE_NEXT_PAGE = "BUNDLE_NEXT_PAGE"
        private const val BUNDLE_LAST_PAGE = "BUNDLE_LAST_PAGE"
        private const val BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER = "BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER"
        private const val BUNDLE_ID_SELECTED = "BUNDLE_ID_SELECTED"
        private const val BUNDLE_START_DATE = "BUNDLE_START_DATE"
        private const val BUNDLE_END_DATE = "BUNDLE_END_DATE"
    }
}
