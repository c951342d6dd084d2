package pe.quadeto.gestiona.invoicing_remission_guides.info.detail

import app.adapter3.DetailAdapter
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.DetailSolsaRexBinding
import app.remission.dialog.RemissionOptionDialogFragment
import java.net.HttpURLConnection.HTTP_ACCEPTED
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.InvoicingVoucherStatusEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import refresh.SwipeRefreshListener
import app.solsarex.ui.RemissionPrintCallback
import results.setResultRequest

@AndroidEntryPoint
class DetailSolsaRexFragment : income.balance.load.HiltFragment<DetailSolsaRexBinding>(7), SwipeRefreshListener {

    private var adapter: DetailAdapter? = null
    var solsaRex: SolsaRex? = null
    var solsaRexId: String? = null
    private var isFromNotification: Boolean = false
    var pdfFileName: String = ""
    var ticketId: String = ""
    private var pdfUrl: String = ""
    val permissionBluetooth: Array<String> = getPermissionBluetooth()
    val permissionDownload: Array<String> = getPermissionDownload()
    val permissionDownloadAndContact: Array<String> = getPermissionDownloadAndContact()
    lateinit var bluetooth: Bluetooth
    private var dialogFileDownloader: RemissionOptionDialogFragment? = null
    /**
     * Result launchers must be registered as properties, because the framework rejects
     * registration once the fragment has started.
     */
    val requestPermissionDownload = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Write and read storage must both be granted; a permission missing from the result map
        // counts as denied.
        viewModel.hasFilePermissions = it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true &&
                it[Manifest.permission.READ_EXTERNAL_STORAGE] == true

        if (viewModel.hasFilePermissions) viewModel.isPrintRequested.get()?.let {
            if (it) startPrint() else viewModel.getPdfSolsaRexPrint(
                solsaRexId,
                requireContext()
            )
        } ?: run {
            val value = InvoicingOriginOptionsEnum.REMISSION_GUIDE_DETAIL.value
            viewModel.fbaTapOnPrintOrDownload(false, value)
        }
    }
    val requestPermissionBluetooth = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // All five permissions must be granted; any key absent from the result map makes this
        // false.
        viewModel.hasBluetoothPermissions = it[Manifest.permission.ACCESS_FINE_LOCATION] == true
                && it[Manifest.permission.BLUETOOTH] == true &&
                it[Manifest.permission.BLUETOOTH_ADMIN] == true &&
                it[Manifest.permission.BLUETOOTH_CONNECT] == true &&
                it[Manifest.permission.BLUETOOTH_SCAN] == true
        // Nothing is printed until the detail has loaded.
        if (viewModel.hasBluetoothPermissions) viewModel.solsaRex.value?.let {
            printSolsaRex(it)
        }
    }
    val requestPermissionDownloadAndContact = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        viewModel.hasDownloadAndContactPermissions = it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true &&
                it[Manifest.permission.READ_EXTERNAL_STORAGE] == true &&
                it[Manifest.permission.READ_CONTACTS] == true
        if (viewModel.hasDownloadAndContactPermissions) {
            // When permissions are denied, a pending contact is cleared so contact validation does
            // not run without contact access.
            if (viewModel.canContactValidate()) viewModel.isDisplayDialogContact.set(true)
            else viewModel.getPdfSolsaRex(solsaRexId, requireContext())
        } else if (viewModel.canContactValidate()) viewModel.contact.set(null)
    }

    private val requestSettingsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // After returning from settings, only BLUETOOTH_SCAN is rechecked as the signal to print.
        val hasSinglePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED
        if (hasSinglePermission) printSolsaRex(viewModel.solsaRex.value)
    }

    val viewModel: DetailSolsaRexViewModel by viewModels()

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        solsaRexId = viewModel.solsaRexId
        isFromNotification = viewModel.getIsFromNotification()
        viewModel.getSolsaRexDetailService(solsaRexId)
    }

    override fun onDestroyView() {
        // The printer connection is closed before the view goes away so it does not outlive the
        // screen.
        bluetooth.disconnect()
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.REMISSION_GUIDE)

        with(binding) {
            swipeRefresh.setOnRefreshListener(this@DetailSolsaRexFragment)
            btnPrint.setOnClickListener { viewModel.verifyPermissions() }
            backNavigation { viewModel.fbaBackNavigateSolsaRex() }
            btnExit.setOnClickListener { exitScreen() }
        }
        // When the open-option dialog reports success, the already downloaded PDF named by
        // pdfFileName is shared.
        setResultRequest("BUNDLE_OPEN_OPTION_OK") { _, _ ->
            getPdfSolsaRexPathFile(pdfFileName, requireContext())?.let { shareIntentPdf(it) }
        }

        with(binding) {
            // The adapter starts empty and is filled by the solsaRex and listSummary
            // observers.
            adapter = DetailAdapter(
                arrayListOf(),
                viewModel.isHasAccessDetailVoucher,
                onClickItem = { item, _ ->
                    if (item.data is InvoicingVoucherStatusEnum) viewModel.fbaStatus()
                },
                onClickInfo = { item, view -> showMessageInfo(item, view) }
            )
            rvDetail.adapter = adapter
            rvDetail.layoutManager = LinearLayoutManager(requireContext())
        }

        with(viewModel) {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)
            onTotalErrorMessage.observe(viewLifecycleOwner, Observer {
                // The generic error shows only when no download path is set, the path is empty or
                // it equals this fixed pattern; otherwise nothing is shown here.
                pathFileNameToDownload?.let {
                    if (it.isEmpty() || it == "(*%2F.pdf")
                        showMessageError(getString(R.string.txt_message_error))
                } ?: run {
                    showMessageError(getString(R.string.txt_message_error))
                }
                // The path is reset so the next error is judged without a stale file name.
                pathFileNameToDownload = ""
            })

            isLoading.observe(viewLifecycleOwner, Observer {
                if (it) showViewLoading(binding.loader.root) else hideViewLoading(binding.loader.root)
            })

            isPrintingLoading.observe(viewLifecycleOwner, Observer {
                with(binding) {
                    if (it) {
                        gone(btnPrint)
                        visible(btnPrintLoading.root)
                    } else {
                        visible(btnPrint)
                        gone(btnPrintLoading.root)
                    }
                }
            })

            solsaRex.observe(viewLifecycleOwner, Observer {
                // The latest guide is cached for startPrint, which falls back to printing it
                // locally.
                this@DetailSolsaRexFragment.solsaRex = it
                adapter?.updateListItems(it)
            })

            listSummary.observe(viewLifecycleOwner, Observer {
                adapter?.updateList(it)
            })

            printSolsaRex.observe(viewLifecycleOwner, Observer {
                // Loading stops first, whatever the outcome.
                viewModel.stopPrintingLoading()
                it?.let {
                    // A non-empty message is always shown as an error, even with 202; success
                    // needs 202 and no message.
                    if (!it.message.isNullOrEmpty()) showMessageError(it.message!!)
                    else if (it.statusCode == HTTP_ACCEPTED) showMessageSuccess(it.message)
                    else showMessageError(getString(R.string.txt_failed_to_print_remission_guide_please_try_again))
                } ?: run {
                    showMessageError(getString(R.string.txt_message_error))
                }
            })

            urlPdfSolsaRex.observe(viewLifecycleOwner, Observer {
                viewModel.stopPrintingLoading()
                it?.let {
                    pdfFileName = getString(R.string.txt_invoce_voucher_pdf_name, it.fileName)
                    // Any "/" in the formatted name becomes "-", so a number such as "T001/45"
                    // yields one file name, not a subfolder.
                    pdfFileName = pdfFileName.replace("/", "-")
                    // Sharing downloads the PDF; otherwise the same response leads into Bluetooth
                    // printing.
                    if (viewModel.canDisplayDialogToSharePdf()) {
                        showViewLoading()
                        downloadFileFromUrl(it.urlPdf, pdfFileName)
                    } else {
                        // Only BLUETOOTH_SCAN is checked here; if it is missing, the full
                        // Bluetooth permission set is requested.
                        viewModel.hasBluetoothPermissions = ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.BLUETOOTH_SCAN
                        ) == PackageManager.PERMISSION_GRANTED
                        if (viewModel.hasBluetoothPermissions) printSolsaRex(viewModel.solsaRex.value)
                        else requestPermissionBluetooth.launch(permissionBluetooth)
                    }
                } ?: run {
                    showMessageError(getString(R.string.txt_message_error))
                }

            })

            pdfSolsaRexDownloaded.observe(viewLifecycleOwner, Observer {
                viewModel.pdfPathFileToDownload?.let { viewFile(it) } ?: run {
                    showMessageError(
                        getString(R.string.invoice_failed_download_PDF_ticket_message_error)
                    )
                }
            })

            isContactValidatedSuccess.observe(viewLifecycleOwner, Observer {
                viewModel.getPdfSolsaRex(solsaRexId, requireContext())
            })

            isContactValidatedError.observe(viewLifecycleOwner, Observer {
                showMessageError(it)
            })

            ticketByArray.observe(viewLifecycleOwner, Observer {
                viewModel.stopPrintingLoading()
                it?.let {
                    if (!it.message.isNullOrEmpty()) showMessageError(it.message!!)
                    else if (it.statusCode == HTTP_ACCEPTED) showMessageSuccess(it.message)
                    else {
                        showMessageError(getString(R.string.txt_failed_to_print_remission_guide_please_try_again))
                    }
                } ?: run {
                    showMessageError(getString(R.string.txt_message_error))
                }
            })
        }
    }

    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
        // pdfFileName carries no extension, so ".pdf" is added to find the downloaded file.
        val fileName = "$pdfFileName.pdf"
        showArchive(
            PathFinder.getUriByFileName(
                requireContext(),
                fileName,
                viewModel.folderName,
                viewModel.applicationId
            )
        )
    }

    fun startPrint() {
        // The newer printer flow needs a non-blank id; otherwise the loaded guide is printed
        // directly.
        if (viewModel.getIsPrinterUseNewVersion() && !solsaRexId.isNullOrBlank())
            viewModel.getTicketToSolsaRex(solsaRexId!!)
        else {
            // If the detail has not loaded yet, the loading state is cleared and a print failure
            // is shown.
            solsaRex?.let { printSolsaRex(it) } ?: kotlin.run {
                viewModel.stopPrintingLoading()
                showMessageError(
                    requireContext().getString(R.string.txt_failed_to_print_remission_guide_please_try_again)
                )
            }
        }
    }

    /**
     * The print is logged before connecting; the actual printing happens in the device callback
     * once the printer connects.
     */
    fun printSolsaRex(solsaRex: SolsaRex? = null, bitmap: Bitmap? = null) {
        viewModel.fbaPrintSolsaRexBtnClick(
            InvoicingOriginOptionsEnum.REMISSION_GUIDE_DETAIL.value,
            false,
            solsaRexId,
            pdfFileName
        )
        bluetooth.setDeviceCallback(RemissionPrintCallback(this, solsaRex, bitmap))
        // The address is that of the paired printer and is null when none is stored.
        bluetooth.onStart(viewModel.getGartaTor()?.address)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartDetailSolsaRex(
            solsaRexId,
            DetailSolsaRexFragment::class.simpleName.toString()
        )
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndDetailSolsaRex(solsaRexId)
    }

    /**
     * Runs only on recreation: the id and notification flag are read from the view model, saved
     * again, and the detail is reloaded.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        savedInstanceState?.let {
            solsaRexId = viewModel.solsaRexId
            isFromNotification = viewModel.getIsFromNotification()
            viewModel.saveSolsaRexId(solsaRexId)
            viewModel.saveIsFromNotification(isFromNotification)
            viewModel.getSolsaRexDetailService(solsaRexId)
        }
    }

    override fun onRefresh() {
        // The exit button stays hidden while a refresh is running.
        gone(binding.btnExit)
        viewModel.getSolsaRexDetailRefresh(solsaRexId)
    }

    fun exitScreen() {
        // Coming from a notification there is no caller to return to, so the invoicing dashboard
        // opens on the remission guides tab and this activity finishes.
        if (viewModel.getIsFromNotification()) {
            val bundle = Bundle()
            bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.REMISSION_GUIDES.value)
            navigateToActivity(
                className = "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
                shouldFinishCurrent = true,
                shouldClearTop = true,
                extras = { putExtras(bundle) }
            )
        } else {
            // Otherwise the caller receives RESULT_CANCELED.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }
}
