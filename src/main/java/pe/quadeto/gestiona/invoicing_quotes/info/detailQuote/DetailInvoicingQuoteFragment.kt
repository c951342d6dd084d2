/*
 * Shows one invoicing quote as a refreshable list of detail items and runs its actions: converting
 * it to a voucher, editing it, downloading or sharing its PDF and printing it over Bluetooth. Most
 * control flows through the view model's LiveData, which initView observes and routes to methods
 * here or to handler classes that take this fragment. Printing runs from onPrintQuoteClick, either
 * fetching a ticket bitmap that returns on ticketByArray or using the cached quote, into
 * startPrintingQuote, which starts the Bluetooth connection. Downloads that finish in the download
 * manager come back through onReceiveDownload, which looks up the stored archive that archiveFound
 * then opens.
 */
package pe.quadeto.gestiona.invoicing_quotes.info.detailQuote

import extensions.setResultCode
import app.detail.adapter.DetailMultiTypeAdapter
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.quote.detail.ContactPermissionHandler
import app.quote.detail.ConvertQuoteToVoucherHandler
import app.quote.detail.ConvertToVoucherClickListener
import app.quote.detail.EditQuoteHandler
import app.quote.detail.OptionsResultListener
import app.quote.detail.QuoteClickListener
import app.quote.detail.QuotePermissionCallback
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
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Acts as the swipe-refresh listener, so pulling the list down calls onRefresh.
 */
@AndroidEntryPoint
class DetailInvoicingQuoteFragment : HiltFragment<ListScreenBinding>(6),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Scoped to this fragment, so it survives view recreation but is cleared in onDestroyView
     * through viewModel.clear().
     */
    val viewModel by viewModels<DetailInvoicingQuoteViewModel>()
    /**
     * Created in initView for the quote printer type and disconnected in onDestroyView.
     */
    lateinit var bluetooth: Bluetooth
    var screenHelper: InvoicingQuoteOptionDialogFragment? = null
    /**
     * Null until initView builds it; it is refilled on every dbListSummary emission.
     */
    var adapter: DetailMultiTypeAdapter? = null
    var issueVoucherDialogFragment: IssueVoucherDialogFragment? = null

    /**
     * The primary button stays disabled and the options label hidden until dbListSummary or
     * invoicingQuote emits again and restores them.
     */
    override fun onRefresh() {
        binding.btnPrimary.disable()
        binding.tvScreenName.gone()
        viewModel.getQuoteDetail(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.INVOICING_QUOTE)
        binding.srlRefresh.setOnRefreshListener(this)
        // The logo and the system back action both go through navigateBack, so both are ignored
        // while printing is in progress.
        binding.ivLogo.setOnClickListener { navigateBack() }
        backNavigation {
            navigateBack()
        }
        binding.tvScreenName.setOnClickListener(QuoteClickListener(this, 1))
        // The option chosen in the options dialog comes back under this key and is handled by
        // OptionsResultListener.
        FragmentResults.listen(
            this,
            "BUNDLE_OPEN_OPTION_OK",
            OptionsResultListener(this, 0),
        )
        binding.btnPrimary.setSafeOnClickListener(ConvertToVoucherClickListener(this))
        // Once the limit-attempts dialog is confirmed, the detail is reloaded with the same call a
        // swipe refresh makes.
        FragmentResults.listen(
            this,
            "BUNDLE_LIMIT_ATTEMPTS_OK",
        ) { _, _ ->
            viewModel.getQuoteDetail(true)
        }
        with(binding) {
            // Starts empty, and the voucher-detail access flag is read only once, when the view is
            // built. The click lambda prints the item's quote when it is an InvoicingQuote and
            // otherwise falls back to the cached quote.
            adapter = DetailMultiTypeAdapter(
                mutableListOf(),
                viewModel.isHasAccessDetailVoucher(),
            ) { isPhysicalPrinter, quote ->
                // The download is opened, once finished, through onReceiveDownload and archiveFound.
                if (!isPhysicalPrinter) viewModel.downloadPdfQuoteV1()
                else startPrintingQuote(quote as? InvoicingQuote ?: viewModel.invoicingQuoteCache)
            }

            rvItems.adapter = adapter
            rvItems.layoutManager = LinearLayoutManager(requireContext())
        }
        // The shared error, unauthorized, forbidden and no-secure-connection observers all react
        // to events from this view model.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        with(viewModel) {
            onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
                showMessageError(message)
            }
            // isLoading and isPrintingLoading drive the same overlay, so the last one to emit
            // wins: a false from isLoading hides the overlay even while printing is still running.
            isLoading.observe(viewLifecycleOwner) {
                with(binding.clLoading) {
                    visibility = it.toVisibility()
                }
            }
            isPrintingLoading.observe(viewLifecycleOwner) {
                binding.clLoading.visibility = it.toVisibility()
            }
            // Each quote emission updates the options label and the generate panel through
            // setDataInUI.
            invoicingQuote.observe(viewLifecycleOwner, ::setDataInUI)
            // A new summary list ends any swipe refresh, re-enables the primary button and gives
            // the adapter a fresh mutable copy.
            dbListSummary.observe(viewLifecycleOwner) {
                binding.srlRefresh.isRefreshing = false
                binding.btnPrimary.enable()
                adapter?.setItems(it.toMutableList())
            }
            // The emitted value is ignored; any emission starts the print flow.
            printQuote.observe(viewLifecycleOwner) {
                onPrintQuoteClick()
            }
            // The download manager reports the file's id through onReceiveDownload, which then
            // looks up the archive.
            pdfQuoteDownloadedByNotification.observe(viewLifecycleOwner) { file ->
                downloadArchive(
                    archiveUrl = file.url,
                    archiveName = file.fileName,
                    folderName = viewModel.folderName,
                    extension = file.extension
                )
            }
            // A PDF fetched over HTTP is for sharing, so the download and contact permissions are
            // checked before it is sent.
            pdfQuoteDownloadedByHttp.observe(viewLifecycleOwner) {
                askPermissionsSending()
            }
            // A validated client contact sends the quote over WhatsApp.
            isContactValidatedSuccess.observe(viewLifecycleOwner) {
                sendQuoteByWhatsapp()
            }
            // When contact validation fails, the PDF is downloaded to the device instead of being
            // shared.
            isContactValidatedError.observe(viewLifecycleOwner) { quoteIdToDownload ->
                viewModel.downloadPdfQuoteV1()
            }
            startConversionToVoucher.observe(viewLifecycleOwner, ConvertQuoteToVoucherHandler(this@DetailInvoicingQuoteFragment))
            // Null emissions are skipped; only a present value reaches EditQuoteHandler.
            startEditQuote.observe(viewLifecycleOwner) {
                it?.let(EditQuoteHandler(this@DetailInvoicingQuoteFragment))
            }
            // A ticket bitmap from the remote ticket path is printed as the voucher, with no quote
            // object passed.
            ticketByArray.observe(viewLifecycleOwner) { voucher ->
                startPrintingQuote(voucher = voucher)
            }
            // The archive found after a completed download is opened; getStoredQuote ignores a
            // null result.
            archiveFound.observe(viewLifecycleOwner) { issueVoucher ->
                this@DetailInvoicingQuoteFragment.getStoredQuote(issueVoucher)
            }
        }
    }

    /**
     * The permission sets are built once, when the fragment is constructed, and the launchers
     * below request them.
     */
    val permissionsDownloadAndContact =
        getPermissionDownloadAndContact()
    val permissionsBluetooth = getPermissionBluetooth()
    val permissionsDownload = getPermissionDownload()
    /**
     * The launchers are registered as property initializers so registration happens before the
     * fragment is created, as the Activity Result API requires. Each one sends its result to
     * QuotePermissionCallback under its own number.
     */
    val downloadAndContactLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            QuotePermissionCallback(this, 1).onActivityResult(it)
        }
    val bluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            QuotePermissionCallback(this, 2).onActivityResult(it)
        }
    val downloadLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            QuotePermissionCallback(this, 0).onActivityResult(it)
        }
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On return from the Bluetooth enable request, printing resumes when it was enabled;
            // otherwise the printing loader is stopped.
            QuotePermissionCallback(this, 3).onActivityResult(it)
        }

    /**
     * The printer connection and the view-model state are released before the view is destroyed.
     */
    override fun onDestroyView() {
        bluetooth.disconnect()
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * fbaEndDetailQuote here and fbaStartDetailQuote in onResume bracket each period the screen is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndDetailQuote()
    }

    /**
     * A null id means no download was reported, so nothing happens. Otherwise a success message
     * shows, and the archive lookup, keyed by this class's simple name, answers on archiveFound.
     */
    override fun onReceiveDownload(documentId: Long?) {
        super.onReceiveDownload(documentId)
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
        viewModel.fbaStartDetailQuote(DetailInvoicingQuoteFragment::class.simpleName.toString())
    }

    /**
     * Does nothing while the printing loader is active. When opened from a notification it opens
     * the invoicing dashboard on the quotes screen; otherwise it finishes the host activity with a
     * cancelled result.
     */
    fun navigateBack() {
        if (!viewModel.getIsPrintingLoading()) {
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
                    setup = { it.putExtras(extras) }
                )
            } else {
                activity?.setResultCode(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }
    }

    /**
     * The generate panel shows only with no voucher or register control, no blocked operations, a
     * non-empty product list and new-voucher access; the options icon shows once a quote is loaded.
     */
    fun setDataInUI(quote: InvoicingQuote?) {
        if (quote != null) {
            binding.tvScreenName.visible()
            val isPanelShown = viewModel.voucherControl == null && viewModel.registerControl == null &&
                !viewModel.getIsSomeOperationsAreBlocked() && !quote.listOrderProducts.isNullOrEmpty()
            // For example, with no controls, no blocked operations and two products but no
            // new-voucher access, the header stays hidden.
            binding.clHeader.visibility = (isPanelShown && viewModel.isHasAccessNewVoucher()).toVisibility()
        } else {
            binding.tvScreenName.gone()
        }
    }

    // The PDF downloaded for sharing is sent once the contact is checked.
    fun askPermissionsSending() {
        // The handler gets whether both the download and contact permissions are already held.
        ContactPermissionHandler(this)(hasPermissionDownloadAndContact(permissionsDownloadAndContact))
    }

    fun sendQuoteByWhatsapp() {
        sendDocumentByWhatsapp(
            txtCode = viewModel.quoteCode,
            txtPhone = viewModel.clientPhone,
            folderName = viewModel.folderName,
            applicationId = viewModel.applicationId
        )
    }

    // Opens the stored PDF: name and extension are joined, then trimmed.
    fun getStoredQuote(archive: Archive?) {
        if (archive == null) return
        // The name and extension are joined with no separator, so any dot must already be in one
        // of them; trim removes only the whitespace at the ends of the joined name.
        val fileName = (archive.fileName + archive.extension).trim()
        showArchive(
            PathFinder.getUriByFileName(
                requireContext(),
                fileName,
                viewModel.folderName,
                viewModel.applicationId
            )
        )
    }

    // New printer versions fetch the ticket remotely; otherwise the cached quote is printed.
    fun onPrintQuoteClick() {
        val invoicingQuoteCache = viewModel.invoicingQuoteCache
        val quoteId = viewModel.quoteId
        // A blank id such as "  " skips the remote ticket even on new printer versions. If the
        // cache is also null, the loader is stopped and an error is shown.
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

    /**
     * Logs the print action with the quote-detail origin, then sets the device callback before
     * onStart so that the connection events reach it with the quote or bitmap to print.
     */
    fun startPrintingQuote(
        quotePdf: InvoicingQuote? = null,
        voucher: Bitmap? = null
    ) {
        viewModel.fbaPrintQuoteBtnClick(
            InvoicingOriginOptionsEnum.QUOTE_DETAIL.value,
            false
        )
        bluetooth.setDeviceCallback(QuotePrintDeviceCallback(this, quotePdf, voucher))
        // Connects to the address of the stored gartaTor value, if one is set.
        bluetooth.onStart(viewModel.gartaTor?.address)
    }
}
