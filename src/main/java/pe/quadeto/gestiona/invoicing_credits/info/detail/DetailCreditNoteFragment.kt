/*
 * Shows one credit note's detail and drives its print, share and download actions. The view model
 * loads the note and its summary rows, and the observers in initView push them into the adapter.
 * The option dialog's fragment results choose an action, which first checks the demo limit and
 * then the runtime permissions it needs. Each permission request stores its purpose in a step
 * field of the view model. The matching launcher, or settingsLauncher after a detour through the
 * app settings screen, then knows which action to resume. Results come back as view-model LiveData
 * that open the file, send it by WhatsApp or print it over Bluetooth.
 */
package pe.quadeto.gestiona.invoicing_credits.info.detail

import extensions.setResultCode
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.x0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hilt.fragments.HiltBaseFragment
import app.creditnote.detail.CreditNotePrintCallback
import app.binding.ListRefreshBinding
import detailadapter.DetailCreditNoteAdapter
import creditnote.option.CreditNoteOptionDialog
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DownloadDocumentTypeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.navigateToPrinters
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.DocumentTypeDownloadedEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.common.ktx.sendDocumentByWhatsapp
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth

class DetailCreditNoteFragment : HiltBaseFragment<ListRefreshBinding>(10), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the permission steps, the pending download reference and the phone, so they survive
     * each permission round trip.
     */
    val viewModel by viewModels<DetailCreditNoteViewModel>()
    /**
     * Kept so option dialogs do not stack; a new one is made only when none exists or the last one
     * is no longer added.
     */
    private var optionDialog: CreditNoteOptionDialog? = null
    /** optionDialog under the name the click pieces read and set. */
    internal var helper: CreditNoteOptionDialog?
        get() = optionDialog
        set(value) { optionDialog = value }
    /**
     * Created in initView; onDestroyView disconnects it, so any use before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bluetooth: Bluetooth
    /**
     * The last document-type dialog; the download option dismisses it before opening another.
     */
    private var downloadDialog: DownloadDocumentTypeDialogFragment? = null
    /**
     * Null until initView builds it; the observers use safe calls and skip until then.
     */
    private var adapter: DetailCreditNoteAdapter? = null

    /**
     * Permission sets are computed once when the fragment is constructed and reused for both
     * checks and requests.
     */
    private val permissionDownloadAndContact = getPermissionDownloadAndContact()
    private val permissionBluetooth = getPermissionBluetooth()
    private val permissionDownload = getPermissionDownload()

    // Launchers
    private val documentPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The step is reset first. Any denied entry sends the user to settings; a full grant
        // resumes the pending download with the stored reference.
        viewModel.archivePermissionStep = Permission.NONE
        if (it.any { permission -> permission.value.not() }) {
            showSettingDialog()
        } else {
            findArchive(viewModel.downloadReference, viewModel.isDownloadImage)
        }
    }

    private val limitPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Both the WhatsApp row and the share option land here. When every entry is granted,
        // validateContact starts the PDF download that leads to the contact check.
        viewModel.contactPermissionStep = Permission.NONE
        if (it.any { permission -> permission.value.not() }) {
            showSettingDialog()
        } else {
            validateContact(viewModel.phone)
        }
    }

    /**
     * Typed explicitly because its own lambda relaunches folderLauncher. Only the two photo steps
     * act on the result.
     */
    private val folderLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // A key missing from the result map gives null, and null == true is false, so an
            // unrequested permission counts as denied.
            val isReaderGranted = it[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            val isWriterGranted = it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true

            // NONE or any other step ignores the result.
            when (viewModel.folderPermissionStep) {
                Permission.R_W_PHOTOS -> {
                    if (isReaderGranted && isWriterGranted) {
                        getPrintingFile()
                    } else {
                        viewModel.folderPermissionStep = Permission.NONE
                        showSettingDialog()
                    }
                }

                Permission.R_W_E_PHOTOS -> {
                    if (isReaderGranted && isWriterGranted) {
                        // Chains a second request: the step moves to R_W_PHOTOS, so this
                        // launcher's next full grant prints.
                        viewModel.folderPermissionStep = Permission.R_W_PHOTOS
                        folderLauncher.launch(permissionDownload)
                    } else {
                        viewModel.folderPermissionStep = Permission.NONE
                        showSettingDialog()
                    }
                }
                else -> Unit
            }
        }

    /**
     * The general launcher. On any denial it saves permissionStep and opens settings. On a full
     * grant it dispatches on permissionStep to print, download or contact validation.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        if (map.any { it.value.not() }) {
            // Copied before leaving the app, so settingsLauncher knows which set to ask for again
            // on return.
            viewModel.settingPermissionStep = viewModel.permissionStep
            showPermissionSettings(settingsLauncher)
        } else {
            when (viewModel.permissionStep) {
                Permission.R_W_PHOTOS -> getPrintingFile()
                // Both download steps resume the same download with the stored reference.
                Permission.R_W_E_PHOTOS, Permission.R_W_E_PHOTOS_POST_NOTIFICATIONS -> {
                    findArchive(viewModel.downloadReference, viewModel.isDownloadImage)
                }
                Permission.R_CONTACTS -> validateContact(viewModel.phone)
                Permission.RECORD_BLUETOOTH_SCAN_AUDIO -> printCreditNote()
                else -> Unit
            }
        }
    }

    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings result code is ignored. Which set is requested again depends on
            // settingPermissionStep (Bluetooth only once granted there), and both photo-document
            // steps use permissionDownloadAndContact.
            val step = viewModel.settingPermissionStep
            // Cleared before dispatching, so a later settings return without a new denial does
            // nothing.
            viewModel.settingPermissionStep = Permission.NONE
            when (step) {
                Permission.R_W_PHOTOS -> folderLauncher.launch(permissionDownload)
                // Contacts are asked again through limitPermissionLauncher, whose full grant
                // resumes the share.
                Permission.R_CONTACTS -> limitPermissionLauncher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
                Permission.R_W_E_PHOTOS -> documentPermissionLauncher.launch(permissionDownloadAndContact)
                Permission.RECORD_BLUETOOTH_SCAN_AUDIO -> if (hasPermissionBluetooth(permissionBluetooth)) permissionsLauncher.launch(permissionBluetooth)
                Permission.R_W_E_PHOTOS_POST_NOTIFICATIONS -> documentPermissionLauncher.launch(permissionDownloadAndContact)
                else -> Unit
            }
        }

    /**
     * Builds the Bluetooth print helper, the dialog-result listeners and the adapter. Every
     * view-model stream is then observed with the view lifecycle, so the observers stop when the
     * view is destroyed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bluetooth = Bluetooth(
            context = requireContext(),
            printerTypeEnum = PrinterTypeEnum.CREDIT_NOTE
        )

        // The fragment itself is the refresh listener; both pull-to-refresh and the empty icon
        // reload through onRefresh.
        binding.refreshLayout.setOnRefreshListener(this)

        binding.emptyIcon.setOnClickListener {
            onRefresh()
        }

        // Back presses go through navigateBack, which ignores them while a print is loading.
        backNavigation { navigateBack() }

        binding.actionIcon.setOnClickListener {
            // isAdded false means the earlier dialog is gone, so a fresh instance replaces it; a
            // second tap while it is shown does nothing.
            if (optionDialog == null || optionDialog?.isAdded == false) {
                optionDialog = CreditNoteOptionDialog()
                // Shown where this screen listens for its results (its parent manager), as the
                // credit note's option click does.
                optionDialog?.show(parentFragmentManager, CreditNoteOptionDialog::class.java.simpleName)
            }
        }

        setFragmentResultListener("BUNDLE_OPEN_OPTION_OK") { _, bundle ->
            // The chosen option's name (OptionResultListener 0). A missing or unknown option does
            // nothing; each option is checked against the demo attempt limit.
            when (bundle.getString("BUNDLE_OPTION")) {
                "OPTION_PRINT" -> {
                    // After the limit check, service printers print through the view model and
                    // Bluetooth printers need a stored device plus permissions. Any other type id,
                    // including an unset one, opens the printer list.
                    val printerTypeId = viewModel.printerTypeId
                    // When isThereAreNotLimits is false, the limit dialog shows and no printer is
                    // tried.
                    if (!viewModel.isThereAreNotLimits()) {
                        showLimitAttemptsDialog()
                    } else if (printerTypeId == PrintersTypeTypeEnum.SERVICE.id) {
                        viewModel.fbaPrintCreditNoteBtnClick(InvoicingOriginOptionsEnum.CREDIT_NOTE_DETAIL.value, true)
                        viewModel.printCreditNote()
                    } else if (printerTypeId == PrintersTypeTypeEnum.BLUETOOTH.id) {
                        // A paired printer, then the Bluetooth permissions, then the print.
                        if (viewModel.gartaTor == null) {
                            navigateToPrinters()
                        } else if (!hasPermissionBluetooth(permissionBluetooth)) {
                            // This step tells permissionsLauncher, or settingsLauncher after a
                            // denial, to print once Bluetooth is granted.
                            viewModel.permissionStep = Permission.RECORD_BLUETOOTH_SCAN_AUDIO
                            permissionsLauncher.launch(permissionBluetooth)
                        } else {
                            printCreditNote()
                        }
                    } else {
                        navigateToPrinters()
                    }
                }
                "OPTION_WHATSAPP" -> {
                    viewModel.fbaShareCreditNoteBtnClick(InvoicingOriginOptionsEnum.CREDIT_NOTE_DETAIL.value)
                    if (viewModel.isThereAreNotLimits()) {
                        // Sharing needs download and contacts; the PDF to share downloads once
                        // both are granted.
                        if (!hasPermissionDownloadAndContact(permissionDownloadAndContact)) {
                            // The download-and-contact set goes through limitPermissionLauncher,
                            // whose full grant calls validateContact and so reaches the same PDF
                            // download.
                            limitPermissionLauncher.launch(permissionDownloadAndContact)
                        } else {
                            viewModel.downloadPdfCreditNoteV2()
                        }
                    } else {
                        showLimitAttemptsDialog()
                    }
                }
                "OPTION_DOWNLOAD" -> {
                    viewModel.fbaDownloadCreditNoteBtnClick(InvoicingOriginOptionsEnum.CREDIT_NOTE_DETAIL.value)
                    if (viewModel.isThereAreNotLimits()) {
                        // Only one document-type dialog is open at a time.
                        downloadDialog?.dismiss()
                        // The dialog reads its choices from BUNDLE_LIST_DOCUMENTS_TYPE, which
                        // needs an ArrayList.
                        val documentTypes = Bundle().apply {
                            @Suppress("UNCHECKED_CAST")
                            putParcelableArrayList("BUNDLE_LIST_DOCUMENTS_TYPE", Type.getListDocumentTypeDownloadedV2() as ArrayList<Type>)
                        }
                        downloadDialog = DownloadDocumentTypeDialogFragment().apply { arguments = documentTypes }
                        downloadDialog?.show(parentFragmentManager, DownloadDocumentTypeDialogFragment::class.simpleName.toString())
                    } else {
                        showLimitAttemptsDialog()
                    }
                }
            }
        }

        // Confirming the limit dialog leads to sign-up through showResults.
        setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _, _ ->
            showResults()
        }

        setFragmentResultListener("BUNDLE_DOCUMENT_TYPE_SELECTED_OK") { _, bundle ->
            // The dialog sends the chosen type's id (PDF or TXT); without the download permission
            // it is asked first and the chosen type waits in downloadReference.
            val documentTypeId = bundle.getInt("BUNDLE_DOCUMENT_TYPE_ID")
            if (!requireContext().hasPermissionDownload(permissionDownload)) {
                // Stored as a string so findArchive can parse it back. For example, the TXT id
                // becomes its decimal string and parses back to the same int, so TXT downloads
                // after the grant.
                viewModel.downloadReference = documentTypeId.toString()
                documentPermissionLauncher.launch(permissionDownload)
            } else {
                downloadDocument(documentTypeId)
            }
        }

        // The adapter's callback gets whether WhatsApp was tapped and the row data. The branches
        // are checked in order, so a row that is both downloadable and showable opens the
        // document-type dialog. A row that is neither does nothing, and null flags count as false.
        adapter = DetailCreditNoteAdapter(
            arrayListOf(),
            viewModel.isHasAccessDetailVoucher()
        ) { isWhatsapp, data ->
            when {
                isWhatsapp -> {
                    // The row's phone is kept so it is still available after the contacts grant.
                    viewModel.phone = data.phoneNumber
                    limitPermissionLauncher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
                }
                data.isDownloadable == true && data.isShowable == true -> {
                    downloadDialog = DownloadDocumentTypeDialogFragment.newInstance(
                        reference = data.reference,
                        isFromNote = true
                    )
                    downloadDialog?.show(parentFragmentManager, DownloadDocumentTypeDialogFragment::class.java.simpleName)
                }
                data.isDownloadable == true -> {
                    // A downloadable-only row fetches the PDF without showing it; a showable-only
                    // row fetches it to show.
                    viewModel.getDownloadArchive(DownloadOptionEnum.PDF, isShow = false)
                }
                data.isShowable == true -> {
                    viewModel.getDownloadArchive(DownloadOptionEnum.PDF, isShow = true)
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Null or empty messages are ignored.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not())
                showMessageError(it)
        }

        // Detail loading and print loading drive the same contentLayout, so whichever stream
        // emitted last decides its visibility.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) isLoadingShowing() else isLoadingHidden()
        }

        viewModel.isPrintingLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) isLoadingShowing() else isLoadingHidden()
        }

        viewModel.creditNote.observe(viewLifecycleOwner) {
            // The barcode is set before the adapter receives the credit note; the options icon shows
            // once it is loaded.
            viewModel.setBarcode(requireContext(), it.barcodeIcon)
            binding.actionIcon.visible()
            adapter?.updateCreditNote(it)
            adapter?.setZenlaVia(it)
        }

        // Each emission replaces the adapter's detail rows.
        viewModel.dbListSummary.observe(viewLifecycleOwner) {
            adapter?.setDetailsList(it)
        }

        viewModel.printCreditNote.observe(viewLifecycleOwner) {
            // The service printer's answer: its status picks a success or an error message.
            if (it != null) {
                if (it.status) showMessageSuccess(it.message) else showMessageError(it.message)
            }
        }

        viewModel.pdfCreditNoteDownloadedByNotification.observe(viewLifecycleOwner) { reference ->
            // The PDF is handed to the download manager, its Archive row kept (x0_2 8); its
            // completion (onReceiveDownload) finds the row and opens the file.
            reference?.let { download ->
                downloadArchive(download.url, download.fileName, viewModel.folderName, download.extension) {
                    x0_2(8, download, this).invoke(it)
                }
            }
        }

        viewModel.pdfCreditNoteDownloadedByHttp.observe(viewLifecycleOwner) {
            // The PDF to share is in the folder: the client's contact is validated next; a failed
            // download is reported.
            if (it == true) {
                viewModel.validateContact(requireActivity().contentResolver, requireContext().getPeruCode())
            } else {
                showMessageError(getString(R.string.txt_error_occurred_download_archive_again))
            }
        }

        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner) {
            // A valid contact gets the credit note's PDF by WhatsApp (the event carries no value).
            sendDocumentByWhatsapp(viewModel.creditNoteCode, viewModel.clientPhone, viewModel.folderName, viewModel.applicationId)
        }

        viewModel.isContactValidatedError.observe(viewLifecycleOwner) {
            showMessageError(requireContext().getString(R.string.txt_failed_to_access_contact))
        }

        viewModel.ticketByArray.observe(viewLifecycleOwner) {
            // The ticket image fetched for the new printer version is printed over Bluetooth.
            it?.let { ticket -> printCreditNoteWithBitmap(bitmap = ticket) }
        }

        viewModel.txtCreditNoteDownloadedByHttp.observe(viewLifecycleOwner) {
            // A downloaded TXT (name, extension) is opened; a failed download is reported.
            if (it != null) {
                showMessageSuccess(getString(R.string.txt_txt_document_downloaded_successfully))
                showArchiveFile("${it.first}${it.second}".trim())
            } else {
                showMessageError(getString(R.string.txt_error_occurred_download_archive_again))
            }
        }

        viewModel.archiveFound.observe(viewLifecycleOwner) {
            // The file opens under its name plus extension, trimmed.
            it?.let { archive ->
                showArchiveFile("${archive.fileName}${archive.extension}".trim())
            }
        }
    }

    /**
     * Hides the options icon until the reloaded credit note arrives; the creditNote observer shows
     * it again.
     */
    override fun onRefresh() {
        binding.actionIcon.gone()
        viewModel.getCreditNoteDetail()
    }

    /**
     * A null id is ignored. Otherwise a success message shows and the stored archive row is looked
     * up by the id and this class's simple name.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        downloadId?.let {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
            viewModel.getArchiveByIdAndClassName(it, DetailCreditNoteFragment::class.simpleName.toString())
        }
    }

    /** The loading layout (contentLayout) shows while the detail or a print is loading. */
    private fun isLoadingShowing() = binding.contentLayout.visible()

    private fun isLoadingHidden() = binding.contentLayout.gone()

    /**
     * A denied permission: the reason is shown and the app's settings screen opens; its return
     * comes back to [launcher] (settingsLauncher asks again for settingPermissionStep's set).
     */
    private fun showPermissionSettings(launcher: ActivityResultLauncher<Intent>) {
        showMessageError(getString(R.string.txt_pdf_permission_denied_activate_it_from_settings))
        launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }

    /**
     * Used by the document, contact and folder launchers; permissionsLauncher calls
     * showPermissionSettings directly after saving its step.
     */
    private fun showSettingDialog() {
        showPermissionSettings(settingsLauncher)
    }

    /**
     * The download the document permission was asked for resumes: the credit note's PDF, as the
     * document permission's result does (PermissionResultCallback 0).
     */
    private fun findArchive(reference: String?, isDownloadImage: Boolean) {
        // A missing or non-numeric reference falls back to the PDF id.
        downloadDocument(reference?.toIntOrNull() ?: DocumentTypeDownloadedEnum.ID_PDF.value)
    }

    /** The chosen document type's download (OptionResultListener's document branch). */
    private fun downloadDocument(documentTypeId: Int) {
        // Ids other than PDF and TXT do nothing.
        when (documentTypeId) {
            DocumentTypeDownloadedEnum.ID_PDF.value -> viewModel.downloadPdfCreditNoteV1()
            DocumentTypeDownloadedEnum.ID_TXT.value -> viewModel.downloadTxtCreditNote()
        }
    }

    /** The limit dialog's answer: sign-up (OptionResultListener 1). */
    private fun showResults() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /** Storage granted for printing: the print resumes (PermissionResultCallback 2). */
    private fun getPrintingFile() {
        printCreditNote()
    }

    /**
     * Contacts granted: the PDF to share downloads first; its result leads to the contact
     * validation (PermissionResultCallback 1, then ContactValidationHandler).
     */
    private fun validateContact(phone: String?) {
        viewModel.downloadPdfCreditNoteV2()
    }

    /** True when the given runtime permission is granted. */
    private fun permissionEnable(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Prints over Bluetooth: the cached credit note or a ticket bitmap goes to the print callback,
     * and the connection starts with the stored device's address. That address is null when no
     * device is stored.
     */
    private fun printCreditNoteWithBitmap(
        creditNote: CreditNote? = null,
        bitmap: Bitmap? = null
    ) {
        viewModel.fbaPrintCreditNoteBtnClick(
            InvoicingOriginOptionsEnum.CREDIT_NOTE_DETAIL.value,
            false
        )
        bluetooth.setDeviceCallback(CreditNotePrintCallback(this, creditNote, bitmap))
        bluetooth.onStart(viewModel.gartaTor?.address)
    }

    /**
     * Ignored while a print is loading. Coming from a notification, it opens the invoicing
     * dashboard with the credit-notes screen type; otherwise the activity finishes with
     * RESULT_CANCELED.
     */
    fun navigateBack() {
        if (viewModel.getIsPrintingLoading().not()) {
            if (viewModel.isFromNotification) {
                val bundle = Bundle()
                bundle.putString(
                    "BUNDLE_TYPE_SCREEN",
                    InvoicingTypeScreenEnum.CREDIT_NOTES.value
                )
                navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
                    true,
                    true
                ) {
                    it.putExtras(bundle)
                }
            } else {
                activity?.setResultCode(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }
    }

    /**
     * Three cases, checked in order. With the new printer version and a non-blank id, a ticket
     * image is fetched and ticketByArray prints it on arrival. Otherwise a cached credit note
     * prints directly. With neither, the print loading stops and an error shows. For example, new
     * version, blank id and a cache present prints the cache.
     */
    internal fun printCreditNote() {
        val creditNoteCache = viewModel.creditNoteCache
        val creditNoteId = viewModel.creditNoteId

        if (viewModel.isPrinterUseNewVersion &&
            creditNoteId.isNullOrBlank().not()
        ) {
            viewModel.getTicketToCreditNote()
        } else if (creditNoteCache != null) {
            printCreditNoteWithBitmap(creditNote = creditNoteCache)
        } else {
            viewModel.stopPrintingLoading()
            showMessageError(
                requireContext().getString(R.string.txt_failed_to_print_credit_note_please_try_again)
            )
        }
    }

    /**
     * The start event picks the report variant when some operations are blocked; onPause sends the
     * matching end event.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isSomeOperationsAreBlocked) {
            viewModel.fbaStartDetailReportCreditNote(DetailCreditNoteFragment::class.simpleName.toString())
        } else {
            viewModel.fbaStartDetailCreditNote(DetailCreditNoteFragment::class.simpleName.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.isSomeOperationsAreBlocked) {
            viewModel.fbaEndDetailReportCreditNote()
        } else {
            viewModel.fbaEndDetailCreditNote()
        }
    }

    /**
     * Disconnects Bluetooth and clears view-model state before calling super.
     */
    override fun onDestroyView() {
        bluetooth.disconnect()
        viewModel.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the file's URI from its name and the view model's folder and application id, then
         * opens it; it can be called as an extension on any instance.
         */
        internal fun DetailCreditNoteFragment.showArchiveFile(fileName: String) {
            showArchive(
                PathFinder.getUriByFileName(
                    requireContext(),
                    fileName,
                    viewModel.folderName,
                    viewModel.applicationId
                )
            )
        }
    }
}
