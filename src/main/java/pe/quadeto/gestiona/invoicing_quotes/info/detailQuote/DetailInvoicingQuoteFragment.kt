package pe.quadeto.gestiona.invoicing_quotes.info.detailQuote

import extensions.setResultCode
import app.detail.adapter.DetailMultiTypeAdapter
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.quote.detail.QuotePrintDeviceCallback
import income.balance.load.HiltFragment
import dagger.hilt.android.AndroidEntryPoint
import binding.ListScreenBinding
import fragmentresult.FragmentResults
import options.InvoicingQuoteOptionDialogFragment
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.permissionBluetooth
import pe.quadeto.gestiona.common.ktx.permissionDownload
import pe.quadeto.gestiona.common.ktx.permissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import refresh.SwipeRefreshListener

@AndroidEntryPoint
class DetailInvoicingQuoteFragment : HiltFragment<ListScreenBinding>(6),
    SwipeRefreshListener {
    val viewModel by viewModels<DetailInvoicingQuoteViewModel>()
    lateinit var bluetooth: Bluetooth
    var screenHelper: InvoicingQuoteOptionDialogFragment? = null
    var adapter: DetailMultiTypeAdapter? = null
    var issueVoucherDialogFragment: IssueVoucherDialogFragment? = null

    override fun onRefresh() {
        // Refreshing disables the refresh button and hides the status icon before reloading the
        // detail.
        binding.refreshButton.disable()
        binding.statusIcon.gone()
        viewModel.getQuoteDetail(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The printer helper is created for the invoicing-quote printer type and assigned here,
        // before any print can start.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.INVOICING_QUOTE)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.logoImage.setOnClickListener { navigateBack() }
        backNavigation {
            navigateBack()
        }
        binding.statusIcon.setOnClickListener {
            viewModel.onOpenCloseQuoteClick()
        }
        FragmentResults.listen(
            this,
            "BUNDLE_OPEN_OPTION_OK",
        ) { _, _ ->
            viewModel.resetNeedsRestore()
            // The restore flag is reset before the state change.
            viewModel.changeToState(false)
        }
        binding.refreshButton.setSafeOnClickListener {
            viewModel.convertToVoucher()
        }
        FragmentResults.listen(
            this,
            "BUNDLE_LIMIT_ATTEMPTS_OK",
        ) { _, _ ->
            viewModel.getQuoteDetail(true)
        }
        with(binding) {
            adapter = DetailMultiTypeAdapter(
                mutableListOf(),
                viewModel.isHasAccessDetailVoucher,
            ) { isPhysicalPrinter, quote ->
                if (!isPhysicalPrinter) viewModel.getArchive(
                    quote,
                    DetailInvoicingQuoteFragment::class.simpleName.toString()
                )
                else startPrintingQuote(quote)
            }

            itemList.adapter = adapter
            itemList.layoutManager = LinearLayoutManager(requireContext())
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        with(viewModel) {
            onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
                showMessageError(message)
            }
            isLoading.observe(viewLifecycleOwner) {
                with(binding.refreshLayout) {
                    changeVisibility(it)
                }
            }
            isPrintingLoading.observe(viewLifecycleOwner) {
                showLoadingAnimation(it)
            }
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // while the fragment itself survives.
            invoicingQuote.observe(viewLifecycleOwner, ::setDataInUI)
            dbListSummary.observe(viewLifecycleOwner) {
                adapter?.submitList(it)
            }
            printQuote.observe(viewLifecycleOwner) {
                onPrintQuoteClick()
            }
            pdfQuoteDownloadedByNotification.observe(viewLifecycleOwner) { file ->
                viewModel.getArchiveByIdAndClassName(
                    file.id,
                    DetailInvoicingQuoteFragment::class.simpleName.toString()
                )
            }
            pdfQuoteDownloadedByHttp.observe(viewLifecycleOwner) {
                askPermissionsSending()
            }
            isContactValidatedSuccess.observe(viewLifecycleOwner) { quoteArchive ->
                sendQuoteByWhatsapp(
                    quoteArchive.attachment,
                    quoteArchive.invoicingQuoteData.contact?.getPhone()
                )
            }
            // When contact validation fails, the flow falls back to downloading the PDF.
            isContactValidatedError.observe(viewLifecycleOwner) { quoteIdToDownload ->
                viewModel.downloadPdfQuote()
            }
            startConversionToVoucher.observe(viewLifecycleOwner) {
                viewModel.getArchiveByIdAndClassName(
                    it,
                    DetailInvoicingQuoteFragment::class.simpleName.toString()
                )
            }
            startEditQuote.observe(viewLifecycleOwner) {
                screenNavigator.navigateToQuoteEditMainActivity(requireActivity(), it)
            }
            ticketByArray.observe(viewLifecycleOwner) { voucher ->
                startPrintingQuote(voucher = voucher)
            }
            archiveFound.observe(viewLifecycleOwner) { issueVoucher ->
                this@DetailInvoicingQuoteFragment.getStoredQuote(issueVoucher)
            }
        }
    }

    val permissionsDownloadAndContact =
        permissionDownloadAndContact
    val permissionsBluetooth = permissionBluetooth
    val permissionsDownload = permissionDownload
    /**
     * Launchers are created as property initializers because AndroidX only allows registering for
     * activity results before the fragment reaches the started state. Registering later, for
     * example inside a click handler, throws.
     */
    val downloadAndContactLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            resultPermissionDownload(it)
        }
    val bluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Once Bluetooth permissions are answered, onPrintQuoteClick is handed over as the
            // action to resume printing with.
            resultPermissionBluetooth(it, ::onPrintQuoteClick)
        }
    val downloadLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            resultPermissionDownload(it)
        }
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On return from the settings screen, the printing loader is stopped if the PDF still
            // cannot be downloaded. Otherwise the flow continues by asking for Bluetooth
            // permissions.
            if (canNotDownloadPdf()) viewModel.stopPrintingLoading()
            else bluetoothLauncher.launch(permissionsBluetooth)
        }

    override fun onDestroyView() {
        // The connection is released before super.onDestroyView(). This relies on initView having
        // assigned the lateinit bluetooth field.
        bluetooth.disconnect()
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndDetailQuote()
    }

    override fun onReceiveDownload(documentId: Long?) {
        super.onReceiveDownload(documentId)
        // A null documentId gets only the base class handling, with no success message or archive
        // lookup.
        if (documentId != null) {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_quotation))
            viewModel.getArchiveByIdAndClassName(
                documentId,
                DetailInvoicingQuoteFragment::class.simpleName.toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // fbaStartDetailQuote here pairs with fbaEndDetailQuote in onPause, once per visible
        // period.
        viewModel.fbaStartDetailQuote(DetailInvoicingQuoteFragment::class.simpleName.toString())
    }

    fun navigateBack() {
        // Back navigation is ignored entirely while a print is in progress.
        if (!viewModel.getIsPrintingLoading()) {
            // When opened from a notification there is no caller to return to, so the invoicing
            // dashboard is opened on the quotes screen instead.
            if (viewModel.getIsFromNotification()) {
                val extras = Bundle().apply {
                    putString(
                        "BUNDLE_TYPE_SCREEN",
                        InvoicingTypeScreenEnum.QUOTES.value
                    )
                }
                navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
                    true,
                    true,
                ) { putExtras(extras) }
            } else {
                // A normal exit reports RESULT_CANCELED to the calling activity.
                activity?.setResultCode(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }
    }

    // New printer versions fetch the ticket remotely; otherwise the cached quote is printed.
    fun onPrintQuoteClick() {
        val invoicingQuoteCache = viewModel.invoicingQuoteCache
        val quoteId = viewModel.quoteId
        // The remote ticket path needs both the new printer version and a non-blank quoteId.
        // Otherwise the cached quote is printed, or the loader stops and an error is shown.
        if (viewModel.getIsPrinterUseNewVersion() && quoteId.isNotBlank()) {
            viewModel.getTicketToQuote()
        } else if (invoicingQuoteCache != null) {
            startPrintingQuote(invoicingQuoteCache)
        } else {
            viewModel.stopPrintingLoading()
            showMessageError(
                requireContext().getString(R.string.txt_failed_to_print_quote_please_try_again)
            )
        }
    }

    fun startPrintingQuote(
        quotePdf: InvoicingQuote? = null,
        voucher: Bitmap? = null
    ) {
        viewModel.fbaPrintQuoteBtnClick(
            InvoicingOriginOptionsEnum.QUOTE_DETAIL.value,
            false
        )
        // The callback must be set before onStart so that it is already in place when the printer
        // connection starts.
        bluetooth.setDeviceCallback(object : QuotePrintDeviceCallback() {
            // An explicit voucher bitmap takes precedence, and the quote preview is used only when
            // none was passed.
            override fun getVoucherToPrint() = (voucher ?: getQuotePreview())
            override fun getQuote() = quotePdf
            override fun onDeviceError(errorMsg: String?) =
                showMessageError(errorMsg ?: requireContext().getString(R.string.txt_error_printing))
        })
        bluetooth.onStart(viewModel.gartaTor?.address)
    }
}
