/*
 * Shows one quote's detail and lets the user refresh it, open its options, print it over Bluetooth
 * and convert it to a register. The view model's LiveData streams, observed in initView, drive the
 * screen, while user actions call view-model methods or hand off to helper handler objects.
 * Printing takes one of two routes from retryPrintQuote: it either requests a fresh ticket, which
 * comes back through ticketByArray, or goes through printQuoteViaBluetooth. The bluetooth and
 * adapter fields are assigned in initView, so every later call that uses them depends on initView
 * having run first.
 */
package pe.quadeto.gestiona.notebook_quotes.info.detailQuote

import app.hilt.base.ClickListener
import app.adapter3.DetailAdapter
import app.hilt.base.QuoteFragmentActions
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDetailNotebookQuoteBinding
import app.hilt.base.ConvertToRegisterClickHandler
import app.hilt.base.NavigateToRegisterConversion
import app.hilt.base.OptionSelectionHandler
import app.hilt.base.QuoteCartEditHandler
import fragmentresult.FragmentResults
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.hilt.base.QuotePrintDeviceCallback
import app.hilt.base.ContactPermissionResultHandler
import app.hilt.base.PdfPermissionCallback
import app.hilt.base.QuoteActionObserver
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import telnerel.option.TelneRelOptionDialog

/**
 * Registers itself as the SwipeRefreshLayout listener, so a pull-to-refresh gesture calls
 * onRefresh.
 */
@AndroidEntryPoint
class DetailTelneRelFragment :
    app.hilt.base.HiltFragment<FragmentDetailNotebookQuoteBinding>(0),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment by viewModels(), so its LiveData and cached quote survive
     * configuration changes while the view is rebuilt.
     */
    val viewModel: DetailTelneRelViewModel by viewModels()

    /**
     * Assigned in initView and used by printQuoteViaBluetooth and onDestroyView; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bluetooth: Bluetooth
    /**
     * Set in initView through also, and updated by the dbListSummary observer with setItems.
     */
    lateinit var adapter: DetailAdapter
    var dataSource: TelneRelOptionDialog? = null

    // Download and contact permissions for WhatsApp: a grant downloads the PDF to send (PdfPermissionCallback 1).
    val contactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PdfPermissionCallback(this, 1)::onActivityResult)

    /**
     * Printing is retried only when every permission was granted. The isNotEmpty check matters
     * because all() returns true on an empty map, which would otherwise start a print after a
     * cancelled request.
     */
    val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it == true }) {
                retryPrintQuote()
            }
        }

    // Download permissions: a grant downloads the PDF (PdfPermissionCallback 0).
    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PdfPermissionCallback(this, 0)::onActivityResult)

    // Bluetooth switched on or not from QuotePrintDeviceCallback's request (PdfPermissionCallback 3).
    val multiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PdfPermissionCallback(this, 3)::onActivityResult)

    /**
     * These permission lists are built once, when the fragment is constructed. This one is checked
     * by hasPermissionDownloadAndContact when a PDF for WhatsApp arrives.
     */
    val permissionsDownloadAndContact = getPermissionDownloadAndContact()
    val permissionsBluetooth = getPermissionBluetooth()
    val permissionsDownload = getPermissionDownload()

    companion object {

        // First reports the print click. It then installs a device callback that carries the quote
        // and an optional bitmap, and only then starts Bluetooth on the saved printer address, so
        // the callback is in place before any connection events arrive.
        fun printQuoteViaBluetooth(
            fragment: DetailTelneRelFragment,
            telneRel: TelneRel? = null,
            encodeBitmap: Bitmap? = null,
        ) {
            fragment.viewModel.fbaPrintQuoteBtnClick(
                NotebookOriginOptionsEnum.QUOTE_DETAIL.value,
                false
            )
            fragment.bluetooth.setDeviceCallback(
                QuotePrintDeviceCallback(fragment, telneRel, encodeBitmap)
            )
            fragment.bluetooth.onStart(fragment.viewModel.gartaTor?.address)
        }
    }

    override fun onRefresh() {
        // The button stays disabled and the icon hidden until the telneRel observer below
        // re-enables them when fresh data arrives.
        binding.actionButton.disable()
        binding.iconView.gone()
        viewModel.getQuoteDetail(true)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Created again on each view creation for notebook-quote printing, and released by
        // disconnect in onDestroyView.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.NOTEBOOK_QUOTE)

        binding.refreshLayout.setOnRefreshListener(this)

        // The back arrow and the system back gesture both go through handleBackNavigation, so the
        // rule that blocks leaving during a print applies to both.
        binding.imageView.setOnClickListener {
            handleBackNavigation()
        }

        backNavigation { handleBackNavigation() }

        binding.iconView.setOnClickListener {
            // Taps on the options icon are ignored while a print is running.
            if (!viewModel.getIsPrintingLoading()) {
                // The options dialog gets the client phone and the quote's controls (ClickListener 1).
                ClickListener(this, 1).onClick(it)
            }
        }

        // The option chosen in the options dialog (download, WhatsApp, print, edit): OptionSelectionHandler 0.
        FragmentResults.setFragmentResultListener(this, "BUNDLE_OPEN_OPTION_OK", OptionSelectionHandler(this, 0))

        // The same retry path that the Bluetooth permission grant triggers.
        binding.actionButton.setSafeOnClickListener { retryPrintQuote() }

        // Converting to a register checks limits and the quote's links first (ConvertToRegisterClickHandler).
        binding.btnConvertToRegister.setSafeOnClickListener { ConvertToRegisterClickHandler(this).invoke(it) }

        // When the limit-attempts dialog is confirmed, the host activity is closed with the same
        // result code used by the normal exit.
        FragmentResults.setFragmentResultListener(this, "BUNDLE_LIMIT_ATTEMPTS_OK") { _, _ ->
            finishHostActivity()
        }

        // The adapter starts with an empty list, and its rows arrive later through dbListSummary.
        binding.list.adapter = DetailAdapter(
            arrayListOf(),
            viewModel.isHasAccessDetailVoucher(),
            viewModel.isHasAccessDetailRegister(),
            // A summary row's voucher control opens the voucher, its register control the register.
            QuoteFragmentActions(1, this),
            QuoteFragmentActions(0, this)
        ).also { this.adapter = it }

        binding.list.layoutManager = LinearLayoutManager(requireContext())

        // These shared observers handle the view model's generic, unauthorized, forbidden and
        // insecure-connection errors.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            showMessageError(it)
        }

        // Ties the refresh spinner to loading, so it stops on its own after both the first load
        // and a pull-to-refresh.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }

        // Disables the print button for the length of a print job.
        viewModel.isPrintingLoading.observe(viewLifecycleOwner) {
            binding.actionButton.isEnabled = !it
        }

        // This runs on every new quote, even during a print, so it can re-enable the button that
        // isPrintingLoading turned off.
        viewModel.telneRel.observe(viewLifecycleOwner) {
            binding.actionButton.isEnabled = true
            binding.iconView.visibility = View.VISIBLE
        }

        viewModel.dbListSummary.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

        // A printQuote event prints the cached quote with no bitmap.
        viewModel.printQuote.observe(viewLifecycleOwner) {
            printQuoteViaBluetooth(this, viewModel.telneRelCache)
        }

        // The PDF's address goes to the download manager; its completion opens it (onReceiveDownload, archiveFound).
        viewModel.pdfQuoteDownloadedByNotification.observe(viewLifecycleOwner) {
            QuoteFragmentActions(10, this)(it)
        }

        // The PDF downloaded for WhatsApp is sent once the client's contact is checked.
        viewModel.pdfQuoteDownloadedByHttp.observe(viewLifecycleOwner) {
            ContactPermissionResultHandler(this)(hasPermissionDownloadAndContact(permissionsDownloadAndContact))
        }

        // Contact validation after a WhatsApp PDF download reports success and failure to separate
        // observers.
        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner, QuoteActionObserver(this, 0))

        viewModel.isContactValidatedError.observe(viewLifecycleOwner, QuoteActionObserver(this, 1))

        // The register cart made from the quote opens the conversion screen (NavigateToRegisterConversion).
        viewModel.startConversionToRegister.observe(viewLifecycleOwner) {
            NavigateToRegisterConversion(this)(it)
        }

        // The edit cart made from the quote opens the edit screen (QuoteCartEditHandler).
        viewModel.startEditQuote.observe(viewLifecycleOwner) {
            QuoteCartEditHandler(this)(it)
        }

        // The ticket requested by retryPrintQuote on the newer-printer path arrives here.
        viewModel.ticketByArray.observe(viewLifecycleOwner) {
            QuoteFragmentActions(2, this)(it)
        }

        // Receives the archive that onReceiveDownload looked up by download id.
        viewModel.archiveFound.observe(viewLifecycleOwner) {
            QuoteFragmentActions(3, this)(it)
        }
    }

    /**
     * Bluetooth is disconnected and the view model cleared before the view is torn down.
     */
    override fun onDestroyView() {
        bluetooth.disconnect()
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * Pairs with fbaStartDetailQuote in onResume, so each foreground period is reported as one
     * start and one end.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndDetailQuote()
    }

    /**
     * A null id is ignored. Otherwise the user sees a success message, and the archive is looked
     * up by the id and this class's simple name; the result comes back through archiveFound.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        if (downloadId != null) {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_quotation))
            viewModel.getArchiveByIdAndClassName(downloadId, DetailTelneRelFragment::class.simpleName.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartDetailQuote(DetailTelneRelFragment::class.simpleName.toString())
    }

    /**
     * Sets result code 0 before finishing. If the fragment is detached, activity is null and
     * neither step runs.
     */
    fun finishHostActivity() {
        activity?.let { CommonHelpers.setResultCode(it, 0) }
        activity?.finish()
    }

    /**
     * When nothing is printing, a screen opened from a notification moves to the dashboard
     * activity with the QUOTES screen type instead of just finishing.
     */
    fun handleBackNavigation() {
        // Leaving is blocked while a print job is running.
        if (!viewModel.getIsPrintingLoading()) {
            if (viewModel.getIsFromNotification()) {
                val initBundle = Bundle()
                initBundle.putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.QUOTES.value)

                navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                    true,
                    true,
                    setup = { it.putExtras(initBundle) }
                )

            } else {
                finishHostActivity()
            }
        }
    }

    /**
     * Tries three cases in order: the newer printer with a non-blank quote id requests a ticket, a
     * cached quote prints directly, and with neither the printing state is cleared and an error is
     * shown.
     */
    fun retryPrintQuote() {
        val telneRelCache = viewModel.telneRelCache
        val quoteId = viewModel.quoteId

        // With the newer printer and a known quote id, a fresh ticket is requested instead of
        // printing the cached quote; that request's ticket reaches printing through the
        // ticketByArray observer.
        if (viewModel.getIsPrinterUseNewVersion() && quoteId.isNotBlank()) {
            viewModel.getTicketToQuote()
        } else if (telneRelCache != null) {
            printQuoteViaBluetooth(this, telneRelCache)
        } else {
            // Stopping the printing state re-enables the action button through the
            // isPrintingLoading observer, so the user can retry.
            viewModel.stopPrintingLoading()
            showMessageError(requireContext().getString(R.string.txt_failed_to_print_quote_please_try_again))
        }
    }
}
