/*
 * Shows the paginated list of credit note reports, with swipe refresh, a date filter and file
 * downloads, backed by CreditNoteReportsViewModel. initView builds the adapter and scroll listener
 * first, then subscribes one CreditNoteObserver per LiveData, so the adapter exists before any
 * emission arrives. The observers write back currentPage, nextPage and lastPage, which
 * onSaveInstanceState and onRestoreView carry across recreation along with the date range.
 * Downloads close a loop: a saved download id comes back through onReceiveDownload, the view model
 * looks up the archive, and the archiveFound observer opens it.
 */
package app.creditnote.reports

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.invoicing.notificationlist.ListPaginationScrollListener
import app.creditnote.report.CreditNoteReportAdapter
import app.callbacks2.LambdaDispatcher
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel
import pe.quadeto.gestiona.invoicing_reports.databinding.FragmentListReportCreditNoteBinding

@AndroidEntryPoint
class CreditNoteReportFragment :
    income.balance.load.HiltFragment<FragmentListReportCreditNoteBinding>(23),
    SwipeRefreshLayout.OnRefreshListener {

    private val viewModelProvider = viewModels<CreditNoteReportsViewModel>()

    /**
     * This is the last page number applied to the list. Observer branch 0 appends only pages above
     * it, and the full-list branch resets it.
     */
    var currentPage: Int = 1

    /**
     * This is the next page number reported by the data, saved and restored with the other paging
     * fields.
     */
    var nextPage: Int = 1

    /**
     * This records whether the last loaded page was the final one, as the data reports it. It
     * restores as false when missing from the bundle.
     */
    var lastPage: Boolean = false

    /**
     * This is the date range of the current filter, set by filterByDates and reused by onRefresh.
     * It stays null until a filter is applied.
     */
    var startDate: String? = null
    var endDate: String? = null

    /**
     * These keys must match the ones read in onRestoreView. The page values fall back to 1 there
     * when a key is missing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("BUNDLE_CURRENT_PAGE", currentPage)
            putInt("BUNDLE_NEXT_PAGE", nextPage)
            putBoolean("BUNDLE_LAST_PAGE", lastPage)
            putString("BUNDLE_START_DATE", startDate)
            putString("BUNDLE_END_DATE", endDate)
        }
    }

    /**
     * After recreation the spinner is stopped and refresh is re-enabled. The paging state and
     * dates come back from the bundle, and the list is reloaded from the local database rather
     * than requested again.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        savedInstanceState.run {
            stopRefreshing()
            viewModel.setIsEnableStateRefresh(true)
            currentPage = getInt("BUNDLE_CURRENT_PAGE", 1)
            nextPage = getInt("BUNDLE_NEXT_PAGE", 1)
            lastPage = getBoolean("BUNDLE_LAST_PAGE")
            startDate = getString("BUNDLE_START_DATE")
            endDate = getString("BUNDLE_END_DATE")
            viewModel.getListCreditNoteReportFromDB()
        }
    }

    /**
     * A null id is ignored. Otherwise the view model is asked for the archive saved under this id
     * and this fragment's class name (see CreditNoteObserver's download branches), and the
     * archiveFound observer then opens it.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        downloadId?.run {
            showMessageSuccess(
                resources.getString(R.string.txt_complete_download_voucher)
            )
            viewModel.getArchiveByIdAndClassName(
                this,
                CreditNoteReportFragment::class.simpleName.toString()
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            swipeRefreshCreditNoteReport.setOnRefreshListener(this@CreditNoteReportFragment)
            rvCreditNoteReportAdapter =
                // A tapped row opens the credit note's detail when the user has access
                // (LambdaDispatcher 5).
                CreditNoteReportAdapter(arrayListOf(), viewModel.isHasAccessDetailCreditNote(), LambdaDispatcher(this@CreditNoteReportFragment, 5))
            recyclerViewCreditNoteReport.adapter = rvCreditNoteReportAdapter
            with(recyclerViewCreditNoteReport) {
                val linearLayoutManager = LinearLayoutManager(requireActivity())
                layoutManager = linearLayoutManager
                addOnScrollListener(
                    ListPaginationScrollListener(
                        linearLayoutManager,
                        fragment = this@CreditNoteReportFragment,
                        context = this@CreditNoteReportFragment.requireContext(), pageType = 18
                    )
                )
            }
            // Observers are registered only after rvCreditNoteReportAdapter is assigned, because
            // the branches that touch the list read that lateinit field. They are tied to
            // viewLifecycleOwner, so they stop with the view.
            viewModel.run {
                registerErrorObserver(this)
                unauthorizedObserver(this)
                forbiddenObserver(this)
                noSecureConnectionObserver(this)
                isFirstLoading.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            5
                        )
                    )
                )
                isDownloadLoading.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            6
                        )
                    )
                )
                networkMessage.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            7
                        )
                    )
                )
                genericMessage.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            8
                        )
                    )
                )
                onTotalErrorMessage.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            9
                        )
                    )
                )
                isPaginationLoading.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            10
                        )
                    )
                )
                isEnableStateRefresh.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            11
                        )
                    )
                )
                listCreditNoteReportRT.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            12
                        )
                    )
                )
                // The full first page goes to index 13, which falls to the observer's else branch
                // and replaces the list.
                dataCreditNoteReport.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            13
                        )
                    )
                )
                // Later pages go to index 0, which appends them.
                dataCreditNoteReportPagination.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            0
                        )
                    )
                )
                listCreditNoteReport.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            1
                        )
                    )
                )
                excelReportDownloadedByNotification.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            2
                        )
                    )
                )
                txtSireDownloadedByNotification.observe(viewLifecycleOwner,
                    Observer(
                        CreditNoteObserver(
                            this@CreditNoteReportFragment,
                            3
                        )
                    )
                )
                // A found archive is opened from the download folder by index 4.
                archiveFound.observe(viewLifecycleOwner, Observer(CreditNoteObserver(this@CreditNoteReportFragment, 4)))
            }
        }
    }

    /**
     * These are the permissions needed to download, and the denial handlers report them.
     */
    val permissionDownload = getPermissionDownload()
    /**
     * Launchers are registered as fields during construction, because the Activity Result API
     * requires registration before the fragment is started. The result goes to
     * onPermissionResultExternalStorage.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onPermissionResultExternalStorage(isGranted, viewModel.getFolderName())
        }
    /**
     * This second launcher uses the same single-permission contract, but its denial marks every
     * entry of permissionDownload as denied.
     */
    private val settingsLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onSettingsResultExternalStorage(isGranted, permissionDownload)
        }

    /** The toolbar's Excel and TXT downloads ask for the download permissions here (FilterActionHandler). */
    val excelPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ExportPermissionCallback(this, 0))
    val txtPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ExportPermissionCallback(this, 1))

    /**
     * The storage permission's answer, as the report's other permission callbacks give it: a grant
     * is confirmed, a denial goes through verifyPermissionDenied (explained, or settings opened).
     */
    private fun onPermissionResultExternalStorage(isGranted: Boolean, folderName: String) {
        // A grant only shows a confirmation. A denial reports only the first entry of
        // permissionDownload, so a two-entry array reports just its first.
        if (isGranted) showMessageSuccess(resources.getString(R.string.txt_pdf_permission_granted))
        else verifyPermissionDenied(mapOf(permissionDownload[0] to false))
    }

    /** The same answer for the request made again after settings; every asked permission counts as denied. */
    private fun onSettingsResultExternalStorage(isGranted: Boolean, permissions: Array<String>) {
        if (isGranted) showMessageSuccess(resources.getString(R.string.txt_pdf_permission_granted))
        else verifyPermissionDenied(permissions.associateWith { false })
    }

    /**
     * This is ignored while a page is loading, so a refresh cannot clear rows that the pending
     * page would extend. Otherwise the rows are cleared and page 1 is requested again with the
     * current date range.
     */
    override fun onRefresh() {
        if (!viewModel.getIsPaginationLoading()) {
            rvCreditNoteReportAdapter.replaceAll(arrayListOf())
            viewModel.getDataCreditNoteRefresh(1, startDate, endDate)
        }
    }

    /**
     * This is assigned in initView, and reading it earlier throws, so any code that uses it must
     * run after initView.
     */
    lateinit var rvCreditNoteReportAdapter: CreditNoteReportAdapter

    /**
     * This calls the view model's start hook for this list with the class name. onPause calls the
     * matching end hook, so the two stay paired across resume and pause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fbaStartListReportCreditNotes(CreditNoteReportFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndListReportCreditNotes()
    }

    /**
     * The spinner listener is removed and the view model's clear runs before super.onDestroyView,
     * ahead of the base class's own teardown.
     */
    override fun onDestroyView() {
        binding.spinnerReportCreditNote.setOnItemSelectedSpinnerListener(null)
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * type is compared with the EmptySpaceEnum values as strings. The three error cases show
     * clEmpty with their own image and texts, NOTHING hides it, and any other string leaves the
     * view as it is. The list itself is never hidden here.
     */
    fun showEmptyState(type: String) {
        when (type) {
            EmptySpaceEnum.EMPTY_ERROR.value -> {
                binding.run {
                    clEmpty.visible()
                    ivEmptyItemImage.changeImageDrawable(R.drawable.ic_empty_module)
                    tvEmptyItemTitle.setText(getString(R.string.txt_there_are_no_credit_notes))
                    tvEmptyItemMessage.setText(getString(R.string.txt_you_can_create_a_new_credit_note_today))
                }
            }
            EmptySpaceEnum.NETWORK_ERROR.value -> {
                binding.run {
                    clEmpty.visible()
                    ivEmptyItemImage.changeImageDrawable(R.drawable.ic_network_error)
                    tvEmptyItemTitle.setText(getString(R.string.txt_there_is_no_internet_connection))
                    tvEmptyItemMessage.setText(getString(R.string.txt_please_check_your_internet_connection_and_try_again))
                }
            }
            EmptySpaceEnum.SYSTEM_ERROR.value -> {
                binding.run {
                    clEmpty.visible()
                    ivEmptyItemImage.changeImageDrawable(R.drawable.ic_system_error)
                    tvEmptyItemTitle.setText(getString(R.string.txt_a_system_error_occurred))
                    tvEmptyItemMessage.setText(getString(R.string.txt_please_try_again))
                }
            }
            EmptySpaceEnum.NOTHING.value -> {
                binding.clEmpty.gone()
            }
        }
    }

    /**
     * This only clears the swipe spinner; nothing in the view model is stopped by it.
     */
    fun stopRefreshing() {
        binding.run {
            swipeRefreshCreditNoteReport.isRefreshing = false
        }
    }

    /**
     * The range is stored first so that later refreshes and the saved state reuse it. Then the
     * rows are cleared and page 1 is loaded for the new range.
     */
    fun filterByDates(startDate: String?, endDate: String?) {
        this.startDate = startDate
        this.endDate = endDate
        rvCreditNoteReportAdapter.replaceAll(arrayListOf())
        viewModel.getInitDataCreditNoteReport(1, this.startDate, this.endDate)
    }

    /**
     * Reading this creates the view model on first access through the viewModels delegate, so the
     * fragment must already be attached.
     */
    val viewModel: CreditNoteReportsViewModel
        get() = viewModelProvider.value
}
