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
import pe.quadeto.gestiona.common.BluetoothPrinterTypeEnum
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.PermissionTypeEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.eventObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatterAndCurrency
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showToastMessageInfo
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.DeviceCallback
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import refresh.SwipeRefreshListener
import register2.RegisterDetailAdapter
import results.FragmentResults
import app.register.voucher.ConvertingRegisterToVoucherDialog

@AndroidEntryPoint
class DetailRegisterFragment :
    HiltFragmentBase<FragmentDetailRegisterBinding>(11),
    SwipeRefreshListener {

    val viewModel: DetailRegisterViewModel by viewModels()

    @Inject lateinit var printerPairingDialog: NotebookOpenBoxFragment

    @Inject lateinit var issueVoucherDialog: IssueVoucherDialogFragment

    lateinit var bluetooth: Bluetooth

    @Inject lateinit var pdfHandler: ConvertingRegisterToVoucherDialog

    lateinit var registerAdapter: RegisterDetailAdapter

    @Inject lateinit var registerDetailNavigator: OptionsBottomSheet

    val permissionsDownloadAndContact =
        getPermissionDownloadAndContact()
    private val permissionsBluetooth = getPermissionBluetooth()

    @Inject lateinit var registerDetailCallbacks: CancelRegisterFragment

    val downloadPermissions =
        getPermissionDownload()

    /**
     * Only READ_EXTERNAL_STORAGE is checked. Other keys in the result are ignored. If that key is
     * missing from the map, neither the view model nor the denial toast is reached.
     */
    val storagePermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { permissions ->
            permissions.forEach {
                when (it.key) {
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        if (it.value) {
                            viewModel.handlePermissionGranted(PermissionTypeEnum.STORAGE)
                        } else {
                            requireContext().showToastMessageInfo(getString(R.string.sale_storage_are_denied))
                        }
                    }
                }
            }
        }

    /**
     * Only BLUETOOTH_CONNECT is checked. If that key is missing from the result map, nothing
     * happens at all, not even the denial toast.
     */
    val bluetoothPermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { permissions ->
            permissions.forEach {
                when (it.key) {
                    Manifest.permission.BLUETOOTH_CONNECT -> {
                        if (it.value) {
                            viewModel.handlePermissionGranted(PermissionTypeEnum.BLUETOOTH)
                        } else {
                            requireContext().showToastMessageInfo(getString(R.string.bluetooth_are_denied))
                        }
                    }
                }
            }
        }

    val contactPermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions(), ::handleContactPermissionResult)

    val openDocumentLauncher =
        registerForActivityResult(StartActivityForResult(), ::handleOpenDocumentResult)

    private val pickFileLauncher =
        registerForActivityResult(StartActivityForResult(), ::handlePickFileResult)

    private fun handleOpenDocumentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result with no URI returns silently. Only a non-OK result shows the validation
            // error.
            val uri = result.data?.data ?: return
            viewModel.requestContactFileUpload(uri)
        } else {
            viewModel.displayContactValidationErrorMessage()
        }
    }

    private fun handlePickFileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data ?: return
            viewModel.requestContactFileUpload(uri)
        } else {
            viewModel.displayContactValidationErrorMessage()
        }
    }

    private fun handleContactPermissionResult(permissions: Map<String, Boolean>) {
        when {
            // Both permissions must be granted. A missing key reads as null, which is not true, so
            // it falls through to the denial toast.
            permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true &&
                permissions[Manifest.permission.READ_CONTACTS] == true -> {
                // Only API level 28 exactly uses ACTION_GET_CONTENT. Every other level, older or
                // newer, uses ACTION_OPEN_DOCUMENT. Both pickers end up in the same upload call.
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
                requireContext().showToastMessageInfo(getString(R.string.sale_storage_are_denied))
            }
        }
    }

    /**
     * When both arguments are given, the register wins over the bitmap. When both are null,
     * connecting prints nothing.
     */
    fun printRegister(
        register: Register? = null,
        bitmap: Bitmap? = null
    ) {
        // This is called on every print attempt, before the connection is tried, so it also runs
        // when no printer ever connects.
        viewModel.fbaPrintRegister(NotebookOriginOptionsEnum.REGISTER_DETAIL.value, false)
        // The callback is set before onStart so the connection events of this attempt reach it.
        bluetooth.setDeviceCallback(
            object : DeviceCallback {
                override fun onConnected() {
                    if (register != null) {
                        // Printing from the detail always asks for the non-ticket report.
                        viewModel.requestQueryReportDTORegister(
                            register = register,
                            isTicket = false
                        )
                    } else if (bitmap != null) {
                        viewModel.sendToPrint(
                            type = BluetoothPrinterTypeEnum.BITMAP_PRINTER,
                            bitmap = bitmap
                        )
                    }

                }

                override fun onDisconnected() {
                }

                // The search ended without a connection. Printing loading is stopped here,
                // otherwise the adapter keeps showing it.
                override fun onStopSearch() {
                    requireContext().showToastMessageInfo(getString(R.string.txt_unable_to_connect_printer), view)
                    viewModel.stopPrintingLoading()
                }
            }
        )
        // The paired printer may be null, in which case a null address is passed on.
        bluetooth.onStart(viewModel.getGartaTor()?.address)
    }

    fun navigateBack() {
        // Both the on-screen back and the system back come through here, so back is ignored while
        // a print is loading.
        if (viewModel.getIsPrintingLoading()) return
        // The notification case is checked first and wins over isUpdateListRegister. It opens the
        // notebook dashboard on its registers screen instead of returning a result.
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
            // RESULT_OK tells the calling activity that its register list changed. Every other
            // exit returns RESULT_CANCELED.
            activity?.let { setResultCode(it, Activity.RESULT_OK) }
            activity?.finish()
        } else {
            activity?.let { setResultCode(it, Activity.RESULT_CANCELED) }
            activity?.finish()
        }
    }

    private fun navigateToCancelRegister() {
        viewModel.navigateToCancelRegister()
    }

    private fun navigateToAttemptsRegister() {
        viewModel.navigateToAttemptsRegister()
    }

    private fun navigateToConvertToVoucher() {
        viewModel.navigateToConvertToVoucher()
    }

    private fun getPermissionStorage() {
        storagePermissionLauncher.launch(downloadPermissions)
    }

    private fun handleContactPermissionSuccess() {
        requireContext()
            .showToastMessageInfo(
                getString(R.string.message_set_alert_info),
                resourceImageView = R.drawable.ico_validate_cellphone_success
            )
    }

    private fun handleContactPermissionError() {
        requireContext()
            .showToastMessageInfo(
                getString(R.string.message_set_alet_info_set_validate),
                resourceImageView = R.drawable.ico_validate_cellphone
            )
    }

    fun handlePrintRequest() {
        val registerCache = viewModel.getRegisterCache()
        // The new printer path takes precedence and does not need registerCache. The old path
        // needs it and otherwise fails with a message.
        if (viewModel.getIsPrinterUseNewVersion()) {
            viewModel.getTicketToRegister()
        } else if (registerCache != null) {
            printRegister(registerCache)
        } else {
            // Loading is stopped before the error so the adapter does not stay in its printing
            // state.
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

    private fun navigateToWhatsAppSupport() {
        viewModel.navigateToWhatsAppSupport()
    }

    private fun handleSendPdfRequestNotification(responseMessage: String) {
        requireContext().showToastMessageInfo(responseMessage, view)
    }

    private fun printTicketByArray(mListBitmap: ArrayList<Bitmap>) {
        viewModel.processBitmapPrintRequest(mListBitmap)
    }

    override fun onRefresh() {
        // The status view is hidden during the reload. The register observer shows it again only
        // when the new list is empty.
        binding.btnCreateVoucher.disable()
        binding.statusView.gone()
        viewModel.getRegisterDetail(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is created before any observer that can print and before onDestroyView, which both
        // use this lateinit property.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.REGISTER)
        with(binding) {
            refreshLayout.setOnRefreshListener(this@DetailRegisterFragment)
            tvBack.setOnClickListener { navigateBack() }
            backNavigation { navigateBack() }
            // The status view is shown only for an empty list, and tapping it forces a reload.
            statusView.setOnClickListener { viewModel.getRegisterDetail(true) }
            btnCreateVoucher.setSafeOnClickListener { navigateToConvertToVoucher() }
            // An action not listed under a key is ignored. Several keys route to the same
            // handlers, so each dialog result leads to the same navigation.
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_OPEN_OPTION_OK"
            ) { _, result ->
                when (result.getString(BUNDLE_PARAM_ACTION)) {
                    BUNDLE_PARAM_PRINT_REGISTER -> handlePrintRequest()
                    BUNDLE_PARAM_PRINT_REFRESH_REGISTER -> handlePrintRefreshRequest()
                    BUNDLE_PARAM_CANCEL_REGISTER -> navigateToCancelRegister()
                    BUNDLE_PARAM_CONVERT_TO_VOUCHER -> navigateToConvertToVoucher()
                    BUNDLE_PARAM_CONVERT_TO_DIGITAL -> navigateToWhatsAppSupport()
                }
            }
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_CANCEL_REGISTER_OK"
            ) { _, result ->
                when (result.getString(BUNDLE_PARAM_ACTION)) {
                    BUNDLE_PARAM_CANCEL_REGISTER -> navigateToCancelRegister()
                }
            }
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_CONVERTING_TO_VOUCHER_OK"
            ) { _, result ->
                when (result.getString(BUNDLE_PARAM_ACTION)) {
                    BUNDLE_PARAM_CONVERT_TO_DIGITAL -> navigateToWhatsAppSupport()
                    BUNDLE_PARAM_CONVERT_TO_VOUCHER -> navigateToConvertToVoucher()
                }
            }
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_ISSUE_VOUCHER_OK"
            ) { _, result ->
                when (result.getString(BUNDLE_PARAM_ACTION)) {
                    IssueVoucherDialogFragment.BUNDLE_NAVIGATE_TO_SUPPORT -> navigateToWhatsAppSupport()
                }
            }
            FragmentResults.setResultListener(
                this@DetailRegisterFragment,
                "BUNDLE_LIMIT_ATTEMPTS_OK"
            ) { _, result ->
                when (result.getString(BUNDLE_PARAM_ACTION)) {
                    BUNDLE_PARAM_ATTEMPTS -> navigateToAttemptsRegister()
                }
            }
            // The adapter must exist before the observers below call setPrintingLoading and
            // setItemRegisterList on it.
            registerAdapter = RegisterDetailAdapter(
                ArrayList(),
                viewModel.isHasAccessDetailQuote(),
                viewModel.isHasAccessDetailVoucher(),
                { notePDF: Register? ->
                    notePDF?.let {
                        // Taps on a register that is already loading are ignored, so no second
                        // download starts for it.
                        if (!it.isPrintingLoading) {
                            viewModel.requestRegisterPdfDownloadAndDisplay(BluetoothPrinterTypeEnum.PDF_PRINTER, it)
                        }
                    }
                },
                { register: Register ->
                    if (!register.isPrintingLoading) {
                        // With an A4 URL the PDF is downloaded and shared through the display
                        // path. Without one, the share-only request is used.
                        if (register.PDF_A4_URL != null) {
                            viewModel.requestRegisterPdfDownloadAndDisplay(BluetoothPrinterTypeEnum.PDF_SHARE, register)
                        } else {
                            viewModel.requestRegisterPdfDownloadAndShare(register)
                        }
                    }
                },
                { viewModel.getRegisterDetail(true) }
            )
            recyclerView.adapter = registerAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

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

        viewModel.isPrintingLoading.observe(viewLifecycleOwner, EventObserver { isLoading ->
            registerAdapter.setPrintingLoading(isLoading)
        })

        // Data arriving ends the pull-to-refresh. An empty list shows the status view, whose click
        // reloads the detail.
        viewModel.register.observe(viewLifecycleOwner, EventObserver { notes ->
            binding.refreshLayout.isRefreshing = false
            registerAdapter.setItemRegisterList(notes)
            binding.statusView.isVisible = notes.isEmpty()
        })

        viewModel.dbListSummary.observe(viewLifecycleOwner, EventObserver { summary ->
            val totalText = resources.getString(
                R.string.m_total_register_detail,
                summary.CURRENCY_SYMBOL,
                summary.SERIES
            )
            binding.tvRegister.text = totalText
            binding.tvTotalAmount.text = summary.TOTAL.formatterAndCurrency(summary.CURRENCY)
        })

        viewModel.printRegister.observe(viewLifecycleOwner, EventObserver { printRegister ->
            printRegister(register = printRegister)
        })

        viewModel.pdfRegisterDownloadedByNotification
            .observe(viewLifecycleOwner, EventObserver { responseMessage ->
                handleSendPdfRequestNotification(responseMessage)
            })

        // A finished HTTP download asks for storage permission. A grant continues through
        // handlePermissionGranted(STORAGE).
        viewModel.pdfRegisterDownloadedByHttp.observe(viewLifecycleOwner, EventObserver {
            getPermissionStorage()
        })

        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner, eventObserver { isSuccess ->
            if (isSuccess) {
                handleContactPermissionSuccess()
            }
        })
        viewModel.isContactValidatedError.observe(viewLifecycleOwner, eventObserver { isError ->
            if (isError) {
                handleContactPermissionError()
            }
        })

        // Any non-null value reloads the detail, including false.
        viewModel.cancelRegister.observe(viewLifecycleOwner, EventObserver { isUpdated ->
            isUpdated?.let {
                viewModel.getRegisterDetail(true)
            }
        })

        viewModel.openBox.observe(viewLifecycleOwner, eventObserver { isOpenBox ->
            if (isOpenBox) {
                printerPairingDialog.showDialog(childFragmentManager)
            }
        })

        viewModel.closedBox.observe(viewLifecycleOwner, eventObserver { isClosedBox ->
            if (isClosedBox) {
                // The printer connection is dropped when the box closes, as well as in
                // onDestroyView.
                bluetooth.disconnect()
                viewModel.fbaEndNotebookOpenBox()
            }
        })

        viewModel.isCreateDelivery.observe(viewLifecycleOwner, EventObserver { response ->
            viewModel.handlePrintDelivery(response)
        })

        viewModel.ticketByArray.observe(viewLifecycleOwner, EventObserver { mListBitmap ->
            printTicketByArray(mListBitmap)
        })

        viewModel.archiveFound.observe(viewLifecycleOwner, EventObserver { archive ->
            viewModel.handleArchiveFound(archive)
        })

        // Only false updates the list. True and null do nothing.
        getNavigationResultV2("BUNDLE_IS_UPDATE_LIST_REGISTER") { state ->
            when (state) {
                false -> viewModel.updateListRegister()
            }
        }

    }

    override fun onDestroyView() {
        // The printer is disconnected and the view model cleared before super, while the fragment
        // still holds both.
        bluetooth.disconnect()
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The flag is read again here, so the end call pairs with the start call in onResume only
        // while the flag keeps the same value.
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

    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        // A null id is ignored. The id is used as the uuid together with this class name to look
        // up the stored archive.
        downloadId?.let { id ->
            showMessageSuccess(resources.getString(R.string.txt_complete_download_register))
            viewModel.getArchiveByIdAndClassName(
                originId = id,
                className = DetailRegisterFragment::class.simpleName.toString()
            )
        }
    }
}
