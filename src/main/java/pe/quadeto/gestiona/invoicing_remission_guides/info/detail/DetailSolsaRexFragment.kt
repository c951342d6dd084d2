/*
 * Shows one remission guide's detail and lets the user refresh, print over Bluetooth, download or
 * share its PDF, and leave the screen. The view model loads the guide and publishes it through
 * LiveData, and each observer hands the value to a GuideActionHandler built with this fragment and
 * an index. Printing first goes through startPrint: it requests a ticket from the view model when
 * the newer printer mode is on, and otherwise prints the cached guide. The Bluetooth helper is
 * created in initView and disconnected in onDestroyView. Analytics start and end events are paired
 * across onResume and onPause.
 */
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.solsarex.ui.RemissionPrintCallback
import androidx.fragment.app.setFragmentResultListener
import app.solsarex.ui.GuideActionHandler
import app.solsarex.ui.SolsaRexClickListener
import app.solsarex.ui.SolsaRexObserver
import app.solsarex.ui.SolsaRexPermissionCallback
import app.ui.callbacks.UiActionLambda

@AndroidEntryPoint
class DetailSolsaRexFragment : income.balance.load.HiltFragment<DetailSolsaRexBinding>(7), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built in initView; reading it before that throws.
     */
    lateinit var rvDetailSolsaRexAdapter: DetailAdapter
    var solsaRex: SolsaRex? = null
    var solsaRexId: String? = null
    /**
     * Set from the view model in setupView and onRestoreView; exitScreen asks the view model
     * directly instead.
     */
    private var isFromNotification: Boolean = false
    var pdfFileName: String = ""
    var ticketId: String = ""
    var solsaRexCode: String = ""
    var addresseePhone: String = ""
    var addresseeName: String = ""
    private var pdfUrl: String = ""
    /**
     * These permission lists are computed once, when the fragment is constructed.
     */
    val permissionBluetooth: Array<String> = getPermissionBluetooth()
    val permissionDownload: Array<String> = getPermissionDownload()
    val permissionDownloadAndContact: Array<String> = getPermissionDownloadAndContact()
    /**
     * Created in initView and disconnected in onDestroyView, so initView must have run before the
     * view is destroyed.
     */
    lateinit var bluetooth: Bluetooth
    var fileDownloader: RemissionOptionDialogFragment? = null
    /**
     * Result launchers must be registered as properties, because the framework rejects
     * registration once the fragment has started. Each hands its result to the permission
     * callback of its kind (0 download, 1 download to share, 2 print, 3 Bluetooth enabled).
     */
    val requestPermissionDownload = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        SolsaRexPermissionCallback(this, 0).onActivityResult(it)
    }
    val requestPermissionBluetooth = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        SolsaRexPermissionCallback(this, 2).onActivityResult(it)
    }
    val requestPermissionDownloadAndContact = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        SolsaRexPermissionCallback(this, 1).onActivityResult(it)
    }

    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        SolsaRexPermissionCallback(this, 3).onActivityResult(it)
    }

    val viewModel: DetailSolsaRexViewModel by viewModels()

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // The id and notification flag are taken from the view model, which outlives recreation,
        // and the detail is then requested again.
        solsaRexId = viewModel.solsaRexId
        isFromNotification = viewModel.getIsFromNotification()
        viewModel.getSolsaRexDetailService(solsaRexId)
    }

    override fun onDestroyView() {
        bluetooth.disconnect()
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A new helper is made for each view, matching the disconnect in onDestroyView.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.REMISSION_GUIDE)

        with(binding) {
            // The fragment itself is the listener, so a swipe calls onRefresh.
            swipeRefresh.setOnRefreshListener(this@DetailSolsaRexFragment)
            btnPrint.setOnClickListener(SolsaRexClickListener(this@DetailSolsaRexFragment, 1))
            // The lambda records the back-navigation analytics event.
            backNavigation { viewModel.fbaBackNavigateSolsaRex() }
            btnExit.setOnClickListener(SolsaRexClickListener(this@DetailSolsaRexFragment, 0))
        }
        // The option dialog's choice (print, WhatsApp, download) is handled by the shared
        // result branch for this screen.
        setFragmentResultListener("BUNDLE_OPEN_OPTION_OK") { requestKey, bundle ->
            UiActionLambda(this, 23).invoke(requestKey, bundle)
        }

        with(binding) {
            // The adapter starts empty and is filled by the listSummary observer.
            rvDetailSolsaRexAdapter = DetailAdapter(
                arrayListOf(),
                viewModel.isHasAccessDetailVoucher,
                // A voucher row opens the voucher detail; an associated guide opens that guide.
                onItemClick = GuideActionHandler(this@DetailSolsaRexFragment, 1),
                onItemLongClick = GuideActionHandler(this@DetailSolsaRexFragment, 0)
            )
            rvDetail.adapter = rvDetailSolsaRexAdapter
            rvDetail.layoutManager = LinearLayoutManager(requireContext())
        }

        with(viewModel) {
            registerErrorObserver(this)
            unauthorizedObserver(this)
            forbiddenObserver(this)
            noSecureConnectionObserver(this)

            // Each observer builds a handler with this fragment and a distinct index and passes it
            // the emitted value.
            isLoading.observe(viewLifecycleOwner) { GuideActionHandler(this@DetailSolsaRexFragment, 4).invoke(it) }

            isPrintingLoading.observe(viewLifecycleOwner) { GuideActionHandler(this@DetailSolsaRexFragment, 5).invoke(it) }

            solsaRex.observe(viewLifecycleOwner) { GuideActionHandler(this@DetailSolsaRexFragment, 6).invoke(it) }

            listSummary.observe(viewLifecycleOwner) { GuideActionHandler(this@DetailSolsaRexFragment, 7).invoke(it) }

            printSolsaRex.observe(viewLifecycleOwner) {
                // The printing indicator is stopped before the handler runs, whatever the handler
                // then does; the PDF URL and ticket observers below do the same.
                viewModel.stopPrintingLoading()
                GuideActionHandler(this@DetailSolsaRexFragment, 8).invoke(it)
            }

            urlPdfSolsaRex.observe(viewLifecycleOwner) {
                viewModel.stopPrintingLoading()
                GuideActionHandler(this@DetailSolsaRexFragment, 9).invoke(it)
            }

            pdfSolsaRexDownloaded.observe(viewLifecycleOwner, SolsaRexObserver(this@DetailSolsaRexFragment, 0))

            isContactValidatedSuccess.observe(viewLifecycleOwner) {
                // Uses the current solsaRexId and pdfFileName, so both must already be set when
                // validation succeeds.
                viewModel.downloadPdfSolsaRexV2(solsaRexId, pdfFileName)
            }

            isContactValidatedError.observe(viewLifecycleOwner) {
                // A null value is passed on as a null message, not as the text "null".
                showMessageError(it?.toString())
            }

            ticketByArray.observe(viewLifecycleOwner) {
                viewModel.stopPrintingLoading()
                GuideActionHandler(this@DetailSolsaRexFragment, 2).invoke(it)
            }
        }
    }

    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
        // The downloaded file is looked up by the name plus the .pdf extension, e.g. "T001-5"
        // gives "T001-5.pdf", inside the view model's folder and application id, with an empty
        // string used when either is null.
        val fileName = "$pdfFileName.pdf"
        showArchive(
            PathFinder.getUriByFileName(
                requireContext(),
                fileName,
                viewModel.folderName.orEmpty(),
                viewModel.applicationId.orEmpty()
            )
        )
    }

    fun startPrint() {
        // With the newer printer mode on and an id such as "abc", a ticket is requested and the
        // result comes back through the ticketByArray observer; a null or blank id falls through
        // to printing the cached guide.
        if (viewModel.getIsPrinterUseNewVersion() && !solsaRexId.isNullOrBlank())
            viewModel.getTicketToSolsaRex(solsaRexId!!)
        else {
            // With no cached guide there is nothing to print, so the indicator is stopped and an
            // error is shown.
            solsaRex?.let { printSolsaRex(it) } ?: kotlin.run {
                viewModel.stopPrintingLoading()
                showMessageError(
                    requireContext().getString(R.string.txt_failed_to_print_remission_guide_please_try_again)
                )
            }
        }
    }

    fun printSolsaRex(solsaRex: SolsaRex? = null, bitmap: Bitmap? = null) {
        // The print analytics event is recorded before any connection attempt.
        viewModel.fbaPrintSolsaRexBtnClick(
            InvoicingOriginOptionsEnum.REMISSION_GUIDE_DETAIL.value,
            false,
            solsaRexId,
            pdfFileName
        )
        // The callback holds whichever of the guide or bitmap was passed, and it is installed
        // before onStart is given the stored printer address, which may be null.
        bluetooth.setDeviceCallback(RemissionPrintCallback(this, solsaRex, bitmap))
        bluetooth.onStart(viewModel.gartaTor?.address)
    }

    override fun onResume() {
        super.onResume()
        // Starts the screen's analytics period with the guide id and this class's simple name;
        // onPause closes it.
        viewModel.fbaStartDetailSolsaRex(
            solsaRexId,
            DetailSolsaRexFragment::class.simpleName.toString()
        )
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndDetailSolsaRex(solsaRexId)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Runs only when recreated from saved state: the id and flag are read from the view model,
        // saved back to it, and the detail is requested again.
        savedInstanceState?.let {
            solsaRexId = viewModel.solsaRexId
            isFromNotification = viewModel.getIsFromNotification()
            viewModel.saveSolsaRexId(solsaRexId)
            viewModel.saveIsFromNotification(isFromNotification)
            viewModel.getSolsaRexDetailService(solsaRexId)
        }
    }

    /**
     * Reloads the guide detail without the loading indicator, as a refresh does.
     */
    fun reloadDetail() {
        viewModel.getSolsaRexDetailRefresh(solsaRexId)
    }

    override fun onRefresh() {
        // The exit button is hidden before the refresh request; reloadDetail makes the same
        // request without hiding it.
        binding.btnExit.gone()
        viewModel.getSolsaRexDetailRefresh(solsaRexId)
    }

    fun exitScreen() {
        // When opened from a notification, the invoicing dashboard is opened on the
        // remission-guides section, clearing the activities above it and finishing this one;
        // otherwise the host activity finishes with a cancelled result.
        if (viewModel.getIsFromNotification()) {
            val bundle = Bundle()
            bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.REMISSION_GUIDES.value)
            navigateToActivity(
                destination = "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
                finish = true,
                clearTop = true,
                setup = { it.putExtras(bundle) }
            )
        } else {
            // If the fragment is no longer attached, activity is null and neither call runs.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }
}
