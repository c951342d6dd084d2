/*
 * Shows the paged list of invoicing vouchers for a date range and a document-type filter, and
 * routes every load through the view model while its LiveData observers redraw the list. The
 * filters and page cursor live in fields that go into the saved-state bundle and come back on
 * restore, after which the rows come from the local database. filterReports and onRefresh clear
 * the adapter and request page 1, first-page results replace the rows, and pagination results
 * append to them. Download results go to the system download manager and are recorded as archives
 * under this class name, which onReceiveDownload later uses to look them up.
 */
package brarara

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter3.DetailAdapter
import app.callbacks2.LambdaDispatcher
import androidx.lifecycle.Observer
import app.hilt.base.HiltFragment
import app.invoicing.notificationlist.ListPaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import pe.quadeto.gestiona.invoicing_reports.databinding.FragmentInvoicingDocumentReportsBinding
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

/**
 * Fragmento para mostrar el listado de reportes de la Facturación electrónica (comprobantes)
 */
@AndroidEntryPoint
class InvoicingDocumentReportFragment : HiltFragment<FragmentInvoicingDocumentReportsBinding>(5), SwipeRefreshLayout.OnRefreshListener {

    /**
     * These are the current filter values, null until filterReports runs or saved state restores
     * them. listDocuments is searched with contains for each document-type alias, so a null value
     * sends null ticket and invoice flags to every view-model call.
     */
    var startDate: String? = null
    var endDate: String? = null
    var listDocuments: String? = null

    /**
     * Both data observers write this page cursor, and the bundle keeps it across recreation. When
     * a response carries no page info, the observers reset it to page 1 and set lastPage to true.
     */
    var currentPage: Int = 1
    var nextPage: Int = 1
    var lastPage: Boolean = false
    /**
     * Created in initializeRecyclerView during initView. onRefresh, filterReports and the
     * observers all read it, so calling them before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvInvoicingDocumentReportAdapter: DetailAdapter

    override fun onRefresh() {
        // The reload happens only when no pagination load is running; otherwise the swipe changes
        // nothing in this method.
        if (!getViewModel().getIsPaginationLoading()) {
            rvInvoicingDocumentReportAdapter.items = arrayListOf()
            // Always restarts at page 1 with the stored filters. For example, a listDocuments
            // holding only the ticket alias gives flags true and false, and a null listDocuments
            // gives null for both.
            getViewModel().getDataInvoicingDocumentRefresh(
                1,
                startDate,
                endDate,
                listDocuments?.contains(DocumentsTypeEnum.ELECTRONIC_TICKET.alias),
                listDocuments?.contains(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias)
            )
        }
    }

    /**
     * Order matters: the adapter must exist before registerObservers, because the observers write
     * to rvInvoicingDocumentReportAdapter whenever LiveData delivers a value.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Registrar el listener del refresh
        (binding as FragmentInvoicingDocumentReportsBinding).swipeRefreshInvoicingDocumentReports.setOnRefreshListener(
            this
        )

        /* Método para iniciar el recycler view */
        initializeRecyclerView(binding as FragmentInvoicingDocumentReportsBinding)

        /* Método para registrar observers */
        registerObservers()
    }

    override fun onDestroyView() {
        // View-model state is cleared before the base class tears down the view, each time the
        // view is destroyed.
        getViewModel().clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Closes the fbaStartListReportVouchers call made in onResume, so the two calls bracket
        // each period in which the fragment is resumed.
        getViewModel().fbaEndListReportVouchers()
    }


    override fun onReceiveDownload(id: Long?) {
        super.onReceiveDownload(id)
        // A null id does nothing. Otherwise a success message shows, and the archive is looked up
        // by id and by this class's simple name, the same owner name that showDownloadNotification
        // stores with it.
        id?.let {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
            getViewModel().getArchiveByIdAndClassName(
                it,
                InvoicingDocumentReportFragment::class.simpleName.toString()
            )
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Recreation first resets the spinner and re-enables swipe to refresh. The cursor and
        // filters then come back from the keys onSaveInstanceState writes; missing keys give page
        // 1, lastPage false and null filters.
        stopRefreshing()
        getViewModel().setIsEnableStateRefresh(true)

        currentPage = savedInstanceState.getInt("BUNDLE_CURRENT_PAGE", 1)
        nextPage = savedInstanceState.getInt("BUNDLE_NEXT_PAGE", 1)
        lastPage = savedInstanceState.getBoolean("BUNDLE_LAST_PAGE")
        listDocuments = savedInstanceState.getString("BUNDLE_LIST_DOCUMENTS")
        startDate = savedInstanceState.getString("BUNDLE_START_DATE")
        endDate = savedInstanceState.getString("BUNDLE_END_DATE")
        // The rows are read back from the local database rather than requested again with the
        // restored filters.
        getViewModel().getListInvoicingDocumentReportFromDB()
    }

    override fun onResume() {
        super.onResume()
        // Opens the start/end pair that onPause closes, tagged with this class's simple name.
        getViewModel().fbaStartListReportVouchers(
            InvoicingDocumentReportFragment::class.simpleName.toString()
        )
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These keys must match the ones read in onRestoreView. If a key is renamed on only one
        // side, that value is lost and falls back to its default on restore.
        outState.putInt("BUNDLE_CURRENT_PAGE", currentPage)
        outState.putInt("BUNDLE_NEXT_PAGE", nextPage)
        outState.putBoolean("BUNDLE_LAST_PAGE", lastPage)
        outState.putString("BUNDLE_LIST_DOCUMENTS", listDocuments)
        outState.putString("BUNDLE_START_DATE", startDate)
        outState.putString("BUNDLE_END_DATE", endDate)
    }

    /**
     * Método para mostrar el indicador de lista vacía
     * @param type - [String]
     */
    fun showEmptyState(type: String) {
        val binding = binding as FragmentInvoicingDocumentReportsBinding
        // Each error type shows the empty panel with its own image and two texts, NOTHING hides
        // the panel, and any other string leaves it unchanged.
        when (type) {
            EmptySpaceEnum.EMPTY_ERROR.value -> {
                binding.clEmpty.visible()
                binding.imgEmpty.changeImageDrawable(R.drawable.ic_empty_module)
                binding.txtMainTextEmpty.text = getString(R.string.txt_there_are_no_vouchers)
                binding.txtSecondTextEmpty.text =
                    getString(R.string.txt_you_can_create_a_new_voucher_today)
            }
            EmptySpaceEnum.NETWORK_ERROR.value -> {
                binding.clEmpty.visible()
                binding.imgEmpty.changeImageDrawable(R.drawable.ic_network_error)
                binding.txtMainTextEmpty.text =
                    getString(R.string.txt_there_is_no_internet_connection)
                binding.txtSecondTextEmpty.text =
                    getString(R.string.txt_please_check_your_internet_connection_and_try_again)
            }
            EmptySpaceEnum.SYSTEM_ERROR.value -> {
                binding.clEmpty.visible()
                binding.imgEmpty.changeImageDrawable(R.drawable.ic_system_error)
                binding.txtMainTextEmpty.text = getString(R.string.txt_a_system_error_occurred)
                binding.txtSecondTextEmpty.text = getString(R.string.txt_please_try_again)
            }
            EmptySpaceEnum.NOTHING.value -> {
                binding.clEmpty.gone()
            }
        }
    }

    /**
     * Método para detener el [SwipeRefreshLayout]
     */
    fun stopRefreshing() {
        (binding as FragmentInvoicingDocumentReportsBinding).swipeRefreshInvoicingDocumentReports.isRefreshing =
            false
    }

    /**
     * ViewModel
     */
    private val viewModelDelegate: InvoicingDocumentReportsViewModel by viewModels()
    /**
     * Returns the fragment-scoped view model that viewModels() creates lazily, so every call gets
     * the same instance.
     */
    fun getViewModel() = viewModelDelegate

    /**
     * Lista de permisos del sistema para poder hacer la descarga
     */
    val downloadPermissions = getPermissionDownload()

    /**
     * Observer para poder recibir la respuesta a la petición del permiso
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A granted storage permission starts the Excel download with the current filters;
                // a denial is ignored.
                executeDownload()
            }
        }
    /**
     * When the permission is denied, settings open only if the system reports that a rationale
     * should be shown; otherwise the denial ends here with no message.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                executeDownload()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    goToSettings()
                }
            }
        }

    /** The toolbar's Excel and TXT downloads ask for the download permissions here (FilterActionHandler). */
    val excelPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ReportPermissionCallback(this, 0))
    /**
     * Both launchers are registered as property initialisers, that is, while the fragment is being
     * constructed. registerForActivityResult requires this: it must be called before the fragment
     * reaches the created state.
     */
    val txtPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ReportPermissionCallback(this, 1))

    /**
     * Stores the new filters, empties the list and loads page 1 through the init-data call rather
     * than the refresh call that onRefresh uses. For example, a listDocuments holding both aliases
     * sends true for ticket and for invoice.
     */
    fun filterReports(startDate: String?, endDate: String?, listDocuments: String?) {
        this.startDate = startDate
        this.endDate = endDate
        this.listDocuments = listDocuments

        rvInvoicingDocumentReportAdapter.items = arrayListOf()
        getViewModel().getInitDataInvoicingDocumentReport(
            1,
            this.startDate,
            this.endDate,
            listDocuments?.contains(DocumentsTypeEnum.ELECTRONIC_TICKET.alias),
            listDocuments?.contains(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias)
        )
    }

    /**
     * Runs the Excel download with the current filters once the permission is granted.
     */
    private fun executeDownload() {
        // The filter fields are read when this runs, so if filterReports changed them before the
        // permission was granted, the download uses the newer values.
        getViewModel().downloadExcelReport(
            startDate,
            endDate,
            listDocuments?.contains(DocumentsTypeEnum.ELECTRONIC_TICKET.alias),
            listDocuments?.contains(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias)
        )
    }

    /**
     * Opens this app's system settings so a permanently denied permission can be granted there.
     */
    private fun goToSettings() {
        // The package URI opens the system details page for this app, where the user can grant the
        // permission by hand.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Queues the file with the system download manager, which shows the download notification,
     * and stores its archive under this class name so onReceiveDownload can find it.
     */
    private fun showDownloadNotification(download: GenericDownload) {
        // The callback receives the download manager's id. Storing that id with this class's
        // simple name lets onReceiveDownload match the finished download to this archive.
        downloadArchive(
            download.url,
            download.fileName,
            getViewModel().folderName,
            download.extension
        ) { downloadId ->
            getViewModel().addArchive(
                Archive(
                    downloadId,
                    download.url,
                    download.fileName,
                    download.extension,
                    InvoicingDocumentReportFragment::class.simpleName.toString()
                )
            )
        }
    }

    /**
     * Método para inicializar el [RecyclerView]
     */

    private fun initializeRecyclerView(binding: FragmentInvoicingDocumentReportsBinding) {
        /* Adapter */

        rvInvoicingDocumentReportAdapter = DetailAdapter(
            items = arrayListOf(),
            editable = getViewModel().isHasAccessDetailVoucher(),
            onItemClick = { position ->
                LambdaDispatcher(this, 7)(rvInvoicingDocumentReportAdapter.items[position], position)
            },
            onItemLongClick = {
                showMessageError(resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
            },
            viewType = 4
        )
        binding.rvInvoicingDocumentReport.adapter = rvInvoicingDocumentReportAdapter
        /* Layout */
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvInvoicingDocumentReport.layoutManager = linearLayoutManager
        /* On Scroll Listener */
        binding.rvInvoicingDocumentReport.addOnScrollListener(
            // Page type 21 loads the next page with this fragment's filters and stops at lastPage.
            ListPaginationScrollListener(
                linearLayoutManager,
                this,
                context as ViewComponentManager.FragmentContextWrapper,
                21
            )
        )
    }

    /**
     * Método para registrar todos [observers]
     */

    private fun registerObservers() {
        /* Observers */

        registerErrorObserver(getViewModel())
        unauthorizedObserver(getViewModel())
        forbiddenObserver(getViewModel())
        noSecureConnectionObserver(getViewModel())

        getViewModel().isFirstLoading.observe(
            viewLifecycleOwner,
            Observer {
                // A null value is ignored; true shows the swipe spinner and false hides it.
                it?.let { isFirstLoading ->
                    if (isFirstLoading) {
                        (binding as FragmentInvoicingDocumentReportsBinding).swipeRefreshInvoicingDocumentReports.isRefreshing =
                            true
                    } else {
                        stopRefreshing()
                    }
                }
            }
        )

        // Drives the same spinner as isFirstLoading, so a false from either LiveData hides it,
        // even while the other is still true.
        getViewModel().isDownloadLoading.observe(
            viewLifecycleOwner,
            Observer {
                it?.let { isDownloadLoading ->
                    if (isDownloadLoading) {
                        (binding as FragmentInvoicingDocumentReportsBinding).swipeRefreshInvoicingDocumentReports.isRefreshing =
                            true
                    } else {
                        stopRefreshing()
                    }
                }
            }
        )

        getViewModel().networkMessage.observe(
            viewLifecycleOwner,
            Observer {
                it?.let { networkMessage ->
                    (binding as FragmentInvoicingDocumentReportsBinding).swipeRefreshInvoicingDocumentReports.isRefreshing =
                        false
                    // The spinner stops on every network message. The empty state replaces the
                    // list only when it has no rows, so rows already loaded stay visible offline.
                    // The base ViewModel emits the network message as plain text.
                    showMessageError(networkMessage)
                    if (rvInvoicingDocumentReportAdapter.itemCount == 0) {
                        showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
                    }
                }
            }
        )

        getViewModel().genericMessage.observe(
            viewLifecycleOwner,
            Observer {
                // Any emission, null included, shows the system-error panel even when rows are
                // loaded, and the message is then cleared in the view model.
                showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
                getViewModel().clearGenericMessage()
            }
        )
        getViewModel().onTotalErrorMessage.observe(
            viewLifecycleOwner,
            Observer {
                // Handled like genericMessage: the system-error panel is shown, then this
                // LiveData's own clear call runs.
                showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
                getViewModel().clearTotalErrorMessage()
            }
        )

        // Only true shows the pagination bar; false and null hide it.
        getViewModel().isPaginationLoading.observe(
            viewLifecycleOwner,
            Observer {
                (binding as FragmentInvoicingDocumentReportsBinding).progressBarPagination.visibility =
                    (if (it == true) View.VISIBLE else View.GONE)
            }
        )

        // Null counts as disabled, so swipe to refresh stays off until the view model sets true,
        // as onRestoreView requests.
        getViewModel().isEnableStateRefresh.observe(
            viewLifecycleOwner,
            Observer {
                (binding as FragmentInvoicingDocumentReportsBinding).swipeRefreshInvoicingDocumentReports.isEnabled =
                    it == true
            }
        )

        getViewModel().listInvoicingDocumentReportRT.observe(
            viewLifecycleOwner,
            Observer {
                // Replaces all rows with a copy of the received list. Unlike the first-page
                // observer, it leaves the empty panel and the page cursor untouched.
                it?.let { reports ->
                    rvInvoicingDocumentReportAdapter.items = ArrayList(reports)
                }
            }
        )

        getViewModel().dataInvoicingDocumentReport.observe(
            viewLifecycleOwner,
            Observer {
                // For a first-page result, the empty panel is hidden, the spinner stops and every
                // row is replaced before the cursor is updated.
                it?.let { pair ->
                    showEmptyState(EmptySpaceEnum.NOTHING.value)
                    (binding as FragmentInvoicingDocumentReportsBinding).swipeRefreshInvoicingDocumentReports.isRefreshing =
                        false
                    rvInvoicingDocumentReportAdapter.items = pair.first()

                    // When page info is present, its values are copied as they are: currentPage 2,
                    // nextPage 3 and lastPage false become the fields' values. A null currentPage
                    // or nextPage becomes 1, and a null lastPage becomes false. Without page info,
                    // the list counts as a single final page.
                    if (pair.second != null) {
                        currentPage = pair.second?.currentPage ?: 1
                        nextPage = pair.second?.nextPage ?: 1
                        lastPage = pair.second?.lastPage == true
                    } else {
                        currentPage = 1
                        nextPage = 1
                        lastPage = true
                    }
                }
            }
        )

        getViewModel().dataInvoicingDocumentReportPagination.observe(
            viewLifecycleOwner,
            Observer {
                it?.let { pair ->
                    rvInvoicingDocumentReportAdapter.itemCount.let { itemCount ->
                        rvInvoicingDocumentReportAdapter.addItems(pair.first())
                        rvInvoicingDocumentReportAdapter.notifyItemRangeInserted(itemCount, rvInvoicingDocumentReportAdapter.itemCount - itemCount)
                    }
                    // Same cursor rule as the first-page observer. Appended pages never change the
                    // empty panel or the spinner.
                    if (pair.second != null) {
                        currentPage = pair.second?.currentPage ?: 1
                        nextPage = pair.second?.nextPage ?: 1
                        lastPage = pair.second?.lastPage == true
                    } else {
                        currentPage = 1
                        nextPage = 1
                        lastPage = true
                    }
                }
            }
        )

        getViewModel().listInvoicingDocumentReport.observe(
            viewLifecycleOwner,
            Observer {
                // Any emission only forces a full redraw of the adapter's current items; the
                // emitted list itself is not read here.
                rvInvoicingDocumentReportAdapter.notifyDataSetChanged()
            }
        )

        // Excel results take the same path as the TXT results below; a null value queues nothing.
        getViewModel().excelReportDownloadedByNotification.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    showDownloadNotification(it)
                }
            }
        )

        getViewModel().txtSireDownloadedByNotification.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    showDownloadNotification(it)
                }
            }
        )

        // A non-null archive reloads the rows from the local database; a null one is ignored.
        getViewModel().archiveFound.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    getViewModel().getListInvoicingDocumentReportFromDB()
                }
            }
        )
    }
}
