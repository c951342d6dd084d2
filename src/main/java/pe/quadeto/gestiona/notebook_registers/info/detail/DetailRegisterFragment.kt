/*
 * Shows one register's detail in a swipe-refresh list and drives what can be done with it:
 * reloading, printing over Bluetooth, PDF download and WhatsApp sending, voucher conversion,
 * cancelling and navigating back. initView first creates the Bluetooth helper and the adapter. It
 * then wires click and dialog-result listeners and observes the view model's LiveData, handing
 * most events to helper classes that receive this fragment and an integer selector. Permission and
 * activity results come back through launchers registered as fields, and the outcomes go back to
 * the view model. The Bluetooth helper is shared state: initView must run before printRegister or
 * onDestroyView use it, and it is disconnected both when the box is closed and when the view is
 * destroyed.
 */
package pe.quadeto.gestiona.notebook_registers.info.detail

import extensions.setResultCode
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment2.HiltFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDetailRegisterBinding
import event.EventObserver
import javax.inject.Inject
import app.notebook.openbox.NotebookOpenBoxFragment
import options.CancelRegisterFragment
import options.OptionsBottomSheet
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import register2.RegisterDetailAdapter
import results.FragmentResults
import app.register.voucher.ConvertingRegisterToVoucherDialog
import app.register.detail.ConvertToVoucherClickListener
import app.register.detail.DetailRegisterClickListener
import app.register.detail.DetailRegisterEventHandler
import app.register.detail.DetailRegisterObserver
import app.register.detail.DetailRegisterOptionsAction
import app.register.detail.DetailRegisterResultCallback
import app.register.detail.FragmentAction
import app.register.detail.PermissionResultHandler
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import app.register.detail.RegisterPrintCallback
import app.register.detail.WhatsappSupportAction
import pe.quadeto.gestiona.common.model.GenericDownload

/**
 * Also acts as the listener of its own SwipeRefreshLayout, registered in initView, so
 * pull-to-refresh lands in onRefresh.
 */
@AndroidEntryPoint
class DetailRegisterFragment :
    HiltFragmentBase<FragmentDetailRegisterBinding>(11),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to the fragment, so it outlives view recreation; onDestroyView calls its clear() each
     * time the view goes away.
     */
    val viewModel: DetailRegisterViewModel by viewModels()

    var printerPairingDialog: NotebookOpenBoxFragment? = null

    var issueVoucherDialog: IssueVoucherDialogFragment? = null

    /**
     * Assigned at the start of initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bluetooth: Bluetooth

    var pdfHandler: ConvertingRegisterToVoucherDialog? = null

    /**
     * Assigned in initView with an empty list, before the recycler view gets it.
     */
    lateinit var registerAdapter: RegisterDetailAdapter

    var optionsDialog: OptionsBottomSheet? = null

    /**
     * The permission set checked by hasPermissionDownloadAndContact when a PDF for WhatsApp
     * finishes downloading.
     */
    val permissionsDownloadAndContact =
        getPermissionDownloadAndContact()
    val bluetoothPermissions = getPermissionBluetooth()

    var registerDetailCallbacks: CancelRegisterFragment? = null

    /**
     * Requested by getPermissionStorage through storagePermissionLauncher.
     */
    val downloadPermissions =
        getPermissionDownload()

    // A grant starts the PDF download (V1); a denial is explained to the user.
    val storagePermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { DetailRegisterResultCallback(this, 0).onResult(it) }

    // A grant continues with the print request; a denial also stops the printing loader.
    val bluetoothPermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { DetailRegisterResultCallback(this, 2).onResult(it) }

    // Download and contact permissions together; a grant starts the PDF download for WhatsApp (V2).
    val contactPermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { DetailRegisterResultCallback(this, 1).onResult(it) }

    // Bluetooth activation asked while the printer connects (RegisterPrintCallback).
    val openDocumentLauncher =
        registerForActivityResult(StartActivityForResult()) { DetailRegisterResultCallback(this, 3).onResult(it) }

    // The delivery creation screen's result comes back here.
    val jalbeViaLauncher =
        registerForActivityResult(StartActivityForResult()) { DetailRegisterResultCallback(this, 4).onResult(it) }

    /**
     * Like the launchers above, this is registered while the fragment is constructed, because
     * registerForActivityResult must be called before the fragment reaches STARTED.
     */
    private val pickFileLauncher =
        registerForActivityResult(StartActivityForResult(), ::handlePickFileResult)

    /**
     * Only an OK result that carries a URI starts the upload. An OK result with no data returns
     * silently, and any other result code shows the contact validation error.
     */
    private fun handleOpenDocumentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data ?: return
            viewModel.requestContactFileUpload(uri)
        } else {
            viewModel.displayContactValidationErrorMessage()
        }
    }

    /**
     * Same outcome as handleOpenDocumentResult, here for the GET_CONTENT picker that is used on
     * API 28.
     */
    private fun handlePickFileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data ?: return
            viewModel.requestContactFileUpload(uri)
        } else {
            viewModel.displayContactValidationErrorMessage()
        }
    }

    /**
     * Both READ_EXTERNAL_STORAGE and READ_CONTACTS must map to true; a key missing from the map is
     * not true, so it counts as denied. Example: a map holding only READ_EXTERNAL_STORAGE=true
     * shows the denial message.
     */
    private fun handleContactPermissionResult(permissions: Map<String, Boolean>) {
        when {
            permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true &&
                permissions[Manifest.permission.READ_CONTACTS] == true -> {
                // Only on API 28 exactly does a GET_CONTENT picker go through pickFileLauncher;
                // every other level uses OPEN_DOCUMENT limited to openable text files through
                // openDocumentLauncher.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    pickFileLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("text/*"))
                } else {
                    openDocumentLauncher.launch(
                        Intent(Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType("text/*")
                    )
                }
            }
            else -> {
                showMessageInformation(getString(R.string.sale_storage_are_denied))
            }
        }
    }

    /**
     * Both arguments default to null, so handlePrintRequest passes only the cached register. The
     * callback is installed before onStart so the connection events reach it. The address is null
     * when getGartaTor() returns null.
     */
    fun printRegister(
        register: Register? = null,
        bitmap: Bitmap? = null
    ) {
        viewModel.fbaPrintRegister(NotebookOriginOptionsEnum.REGISTER_DETAIL.value, false)
        bluetooth.setDeviceCallback(RegisterPrintCallback(this, register, bitmap))
        bluetooth.onStart(viewModel.getGartaTor()?.address)
    }

    /**
     * Does nothing while printing is in progress. Coming from a notification, it opens the
     * dashboard activity on the registers screen through the extras bundle. Otherwise it finishes
     * the host activity with RESULT_OK when the register list must be reloaded, else with
     * RESULT_CANCELED.
     */
    fun navigateBack() {
        if (viewModel.getIsPrintingLoading()) return
        if (viewModel.getIsFromNotification()) {
            val bundle = Bundle().apply {
                putString("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            }
            navigateToActivity(
                "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                true,
                true,
                setup = { it.putExtras(bundle) }
            )
        } else if (viewModel.getIsUpdateListRegister()) {
            activity?.let { setResultCode(it, Activity.RESULT_OK) }
            activity?.finish()
        } else {
            activity?.let { setResultCode(it, Activity.RESULT_CANCELED) }
            activity?.finish()
        }
    }

    /**
     * Reuses the listener the voucher button would trigger, passing the button itself as the
     * clicked view.
     */
    private fun navigateToConvertToVoucher() {
        ConvertToVoucherClickListener(this).invoke(binding.btnCreateVoucher)
    }

    /**
     * The grant or denial is handled by storagePermissionLauncher's callback.
     */
    private fun getPermissionStorage() {
        storagePermissionLauncher.launch(downloadPermissions)
    }

    private fun handleContactPermissionSuccess() {
        showMessageInformation(getString(R.string.message_set_alert_info))
    }

    private fun handleContactPermissionError() {
        showMessageInformation(getString(R.string.message_set_alet_info_set_validate))
    }

    /**
     * Three cases. A printer on the new version asks the view model for the ticket; otherwise a
     * cached register is printed directly over Bluetooth. With neither, the printing loader is
     * stopped and an error is shown, so the spinner does not stay on.
     */
    fun handlePrintRequest() {
        val registerCache = viewModel.getRegisterCache()
        if (viewModel.getIsPrinterUseNewVersion()) {
            viewModel.getTicketToRegister()
        } else if (registerCache != null) {
            printRegister(registerCache)
        } else {
            viewModel.stopPrintingLoading()
            showMessageError(
                requireContext().getString(
                    R.string.txt_failed_to_print_register_please_try_again
                )
            )
        }
    }

    private fun handlePrintRefreshRequest() {
        viewModel.requestRegisterPrintRefresh()
    }

    private fun handleSendPdfRequestNotification(download: GenericDownload) {
        DetailRegisterEventHandler(this, 13).invoke(download)
    }

    private fun printTicketByArray(bitmap: Bitmap) {
        DetailRegisterEventHandler(this, 5).invoke(bitmap)
    }

    /**
     * Disables the voucher button and hides the status view while reloading;
     * getRegisterDetail(true) is the same call a click on the status view makes.
     */
    override fun onRefresh() {
        binding.btnCreateVoucher.disable()
        binding.statusView.gone()
        viewModel.getRegisterDetail(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Created before anything else, since printRegister, the closedBox observer and
        // onDestroyView all use this lateinit field.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.REGISTER)
        with(binding) {
            refreshLayout.setOnRefreshListener(this@DetailRegisterFragment)
            tvBack.setOnClickListener(DetailRegisterClickListener(this@DetailRegisterFragment, 0))
            tvOption.setOnClickListener(DetailRegisterClickListener(this@DetailRegisterFragment, 1))
            backNavigation { navigateBack() }
            statusView.setOnClickListener { viewModel.getRegisterDetail(true) }
            btnCreateVoucher.setSafeOnClickListener { navigateToConvertToVoucher() }
            // Each dialog result goes to its piece: options, cancel, voucher conversion, WhatsApp
            // support and, for the attempts limit, sign-up.
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_OPEN_OPTION_OK",
                DetailRegisterOptionsAction(this@DetailRegisterFragment, 0)
            )
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_CANCEL_REGISTER_OK",
                DetailRegisterOptionsAction(this@DetailRegisterFragment, 1)
            )
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_CONVERTING_TO_VOUCHER_OK",
                DetailRegisterOptionsAction(this@DetailRegisterFragment, 2)
            )
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_ISSUE_VOUCHER_OK",
                WhatsappSupportAction(this@DetailRegisterFragment)
            )
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_LIMIT_ATTEMPTS_OK",
                DetailRegisterOptionsAction(this@DetailRegisterFragment, 3)
            )
            // Starts with an empty list. The two access flags are read only once here, so a change
            // in access is seen only by a new view.
            registerAdapter = RegisterDetailAdapter(
                ArrayList(),
                viewModel.isHasAccessDetailQuote(),
                viewModel.isHasAccessDetailVoucher(),
                DetailRegisterEventHandler(this@DetailRegisterFragment, 1),
                DetailRegisterEventHandler(this@DetailRegisterFragment, 2),
                FragmentAction(this@DetailRegisterFragment, 0)
            )
            recyclerView.adapter = registerAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        // Shared observers for the view model's error, unauthorized, forbidden and
        // no-secure-connection states.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, EventObserver { message ->
            showMessageError(message)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        })

        viewModel.isPrintingLoading.observe(viewLifecycleOwner, DetailRegisterEventHandler(this, 9)::invoke)

        // Stops the refresh spinner on every register emission, not only after a pull-to-refresh,
        // then hands the register to the event handler.
        viewModel.register.observe(viewLifecycleOwner) { register ->
            binding.refreshLayout.isRefreshing = false
            DetailRegisterEventHandler(this, 10).invoke(register)
        }

        // The status view is visible exactly when the list of summaries is empty.
        viewModel.dbListSummary.observe(viewLifecycleOwner, EventObserver { summaries ->
            DetailRegisterEventHandler(this, 11).invoke(summaries)
            binding.statusView.isVisible = summaries.isEmpty()
        })
        // The header combines the currency symbol with the series, and the total amount is
        // formatted for the summary's currency.
        viewModel.dbListSummary.observe(viewLifecycleOwner, EventObserver { summary ->
            val totalText = resources.getString(
                R.string.m_total_register_detail,
                summary.CURRENCY_SYMBOL,
                summary.SERIES
            )
            binding.tvRegister.text = totalText
            binding.tvTotalAmount.text = summary.TOTAL.formatterAndCurrency(summary.CURRENCY)
        })

        viewModel.printRegister.observe(viewLifecycleOwner, DetailRegisterEventHandler(this, 12)::invoke)

        viewModel.pdfRegisterDownloadedByNotification
            .observe(viewLifecycleOwner, EventObserver { download ->
                handleSendPdfRequestNotification(download)
            })

        // The PDF downloaded for WhatsApp is sent once the client's contact is checked
        // (PermissionResultHandler, then the contact observers below).
        viewModel.pdfRegisterDownloadedByHttp.observe(viewLifecycleOwner, EventObserver {
            // The argument tells whether every permission in permissionsDownloadAndContact is
            // already held.
            PermissionResultHandler(this)(hasPermissionDownloadAndContact(permissionsDownloadAndContact))
        })

        // A valid contact gets the document, otherwise a message, both by WhatsApp.
        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner) {
            handleContactPermissionSuccess()
            DetailRegisterObserver(this, 1).onChanged(it)
        }
        viewModel.isContactValidatedError.observe(viewLifecycleOwner) {
            handleContactPermissionError()
            DetailRegisterObserver(this, 2).onChanged(it)
        }

        viewModel.cancelRegister.observe(viewLifecycleOwner, DetailRegisterEventHandler(this, 3)::invoke)

        // An open box lets the register be cancelled; a closed one asks to open the box first.
        viewModel.openBox.observe(viewLifecycleOwner, DetailRegisterObserver(this, 3))

        // The printer is disconnected and the open-box analytics ended before the closed-box
        // handling runs.
        viewModel.closedBox.observe(viewLifecycleOwner) {
            bluetooth.disconnect()
            viewModel.fbaEndNotebookOpenBox()
            DetailRegisterObserver(this, 0).onChanged(it)
        }

        viewModel.isCreateDelivery.observe(viewLifecycleOwner, DetailRegisterEventHandler(this, 4)::invoke)

        viewModel.ticketByArray.observe(viewLifecycleOwner, EventObserver { mListBitmap ->
            printTicketByArray(mListBitmap)
        })

        viewModel.archiveFound.observe(viewLifecycleOwner, DetailRegisterEventHandler(this, 6)::invoke)

        // Only an explicit false asks the view model to update the register list; true is ignored.
        getNavigationResultV2<Boolean>("BUNDLE_IS_UPDATE_LIST_REGISTER") { state ->
            when (state) {
                false -> viewModel.updateListRegister()
                else -> Unit
            }
        }

    }

    /**
     * Disconnects Bluetooth together with the view, since the print callback holds this fragment.
     * The view model is then cleared before super.
     */
    override fun onDestroyView() {
        bluetooth.disconnect()
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The same flag picks the analytics pair here and in onResume, so each end event matches
        // its start as long as the flag does not change in between.
        when (viewModel.getIsSomeOperationsAreBlocked()) {
            true -> viewModel.fbaEndDetailReport()
            else -> viewModel.fbaEndDetailRegister()
        }
    }

    override fun onResume() {
        super.onResume()
        when (viewModel.getIsSomeOperationsAreBlocked()) {
            true -> viewModel.fbaStartDetailReport(DetailRegisterFragment::class.simpleName.toString())
            else -> viewModel.fbaStartDetailRegister(DetailRegisterFragment::class.simpleName.toString())
        }
    }

    /**
     * A null id is ignored. Otherwise a success message is shown and the archive is looked up by
     * the download id and this class's simple name; the archiveFound observer in initView hands
     * its result to an event handler.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        downloadId?.let { id ->
            showMessageSuccess(resources.getString(R.string.txt_complete_download_register))
            viewModel.getArchiveByIdAndClassName(
                originId = id,
                className = DetailRegisterFragment::class.simpleName.toString()
            )
        }
    }
}
