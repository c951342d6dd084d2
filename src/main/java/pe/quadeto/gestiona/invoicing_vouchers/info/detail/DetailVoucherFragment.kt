/*
 * Shows one voucher's detail as a swipe-refreshable list and sends the user's actions on it
 * (download, resend, print, credit note, delivery) to DetailVoucherViewModel and to a chain of
 * dialogs. Dialog choices come back as fragment results under string keys, and most pass through a
 * permission launcher before the view model is called. The view model answers through LiveData
 * observed in initView, which opens the next dialog or passes the value to a helper built with
 * this fragment and an int code. Printing chains three launchers: Bluetooth permissions, then
 * coarse location, then the system enable-Bluetooth request, and only after that
 * printVoucherByBluetooth. The Bluetooth helper is created in initView and disconnected in
 * onDestroyView, so every print path needs initView to have run first.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.detail

import app.creditnote.product.VoucherDetailAdapter
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment.HiltBaseFragment
import androidx.fragment.app.setFragmentResultListener
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import app.ui.binding4.FragmentDetailVoucherBinding
import app.status.DetailVoucherClickListener
import app.status.DetailVoucherPrinterCallback
import app.status.DetailVoucherResultHandler
import app.status.DownloadArchiveCallback
import app.status.DownloadDocumentCallback
import app.status.DownloadResultHandler
import app.status.VoucherNavigationAction
import app.status.VoucherChangeObserver
import app.vouchers.dialog.CreditNoteVoucherInfoDialog
import app.vouchers.dialog.ResendVoucherStepOneFragment
import app.vouchers.dialog.ResendVoucherStepThreeFragment
import app.vouchers.dialog.ResendVoucherStepTwoFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support2.CommonHelpers
import app.voucher.option.VoucherOptionDialog
import pe.quadeto.gestiona.common.InvoicingOriginOptionsEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DownloadDocumentTypeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getNavigationResultV2
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth

/**
 * Binds the layout through the Hilt base fragment, which is passed 22, and implements
 * OnRefreshListener so that swipeRefresh can call onRefresh.
 */
class DetailVoucherFragment :
    HiltBaseFragment<FragmentDetailVoucherBinding>(22),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {

        @JvmStatic
        fun openVoucherFile(fragment: DetailVoucherFragment, fileName: String){
            // Builds the file's Uri from its name and the view model's folder name and application
            // id, with a null id or folder turned into an empty string, then opens it with
            // showArchive.
            fragment.showArchive(PathFinder.getUriByFileName(fragment.requireContext(), fileName, fragment.viewModel.getFolderName().orEmpty(), fragment.viewModel.getApplicationId().orEmpty()))
        }

        /**
         * Takes the fragment as an argument, so helper classes holding the fragment can start a
         * print through its viewModel and bluetooth fields. Only one of voucher or printByteArray
         * is given: the bitmap comes from the ticketByArray path and the voucher from the
         * cached-voucher path.
         */
        @JvmStatic
        fun startBluetoothPrint(fragment: DetailVoucherFragment, voucher: Voucher? = null, printByteArray: Bitmap? = null){
            // Reports the print click to the view model, with the VOUCHER_DETAIL origin value and
            // false, before any connection is tried.
            fragment.viewModel.fbaPrintVoucherBtnClick(InvoicingOriginOptionsEnum.VOUCHER_DETAIL.value,false)
            // The callback is set before onStart, so the connection outcome reaches a callback
            // that already holds the voucher or bitmap to print.
            fragment.bluetooth.setDeviceCallback(DetailVoucherPrinterCallback(fragment, voucher, printByteArray))
            // A null gartaTor passes a null address to onStart.
            fragment.bluetooth.onStart(fragment.viewModel.getGartaTor()?.address)
        }
    }

    /**
     * Instance shortcut that passes this fragment to the companion function.
     */
    internal fun openVoucherFile(fileName: String) = openVoucherFile(this, fileName)

    private var creditNoteDialog: CreditNoteVoucherInfoDialog? = null
    var voucherDialog: VoucherOptionDialog? = null
    private var documentTypeDialog: DownloadDocumentTypeDialogFragment? = null
    /**
     * The resend step fields are lateinit and are reassigned with a new dialog each time their
     * step opens.
     */
    private lateinit var downloadDialog: ResendVoucherStepOneFragment
    private lateinit var sendDialog: ResendVoucherStepTwoFragment
    /**
     * Also assigned when contact validation fails, which opens step three without steps one and
     * two.
     */
    private lateinit var resendDialog: ResendVoucherStepThreeFragment
    /**
     * Read only after an ::printerDialog.isInitialized check, in showOpenCashBox and
     * hideOpenCashBox.
     */
    lateinit var printerDialog: InvoicingOpenBoxDialogFragment
    /**
     * Set in initView. The launchers, the print path and onDestroyView all read it, so reaching it
     * before initView throws UninitializedPropertyAccessException.
     */
    lateinit var bluetooth: Bluetooth

    private var voucherAdapter: VoucherDetailAdapter? = null
    /**
     * Non-null view of voucherAdapter. It throws a NullPointerException if read before initView
     * creates the adapter.
     */
    val rvVoucherDetailAdapter: VoucherDetailAdapter get() = voucherAdapter!!
    /**
     * Launched for both BUNDLE_DOWNLOAD_TYPE and the SHARE option. Both lead to the document-type
     * dialog.
     */
    private val permissionDownloadAndContact: Array<String> = pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact()
    private val permissionBluetooth: Array<String> = pe.quadeto.gestiona.common.ktx.getPermissionBluetooth()
    private val permissionDownload: Array<String> = pe.quadeto.gestiona.common.ktx.getPermissionDownload()

    val viewModel: DetailVoucherViewModel by viewModels()

    /**
     * First step of the print chain. An empty result, as the Activity Result API gives when the
     * request is cancelled, counts as a denial, the same as any false entry. Either one ends the
     * printing loader and shows the location/Bluetooth message. When every permission is granted,
     * the chain moves on to coarse location.
     */
    private val bluetoothPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isEmpty() || result.containsValue(false)) {
            viewModel.stopPrintingLoading()
            showMessageError(getString(R.string.txt_enable_location_for_location_bluetooth))
        } else {
            // contactPermissionLauncher is declared further down. This is fine because the lambda
            // only runs after registration, when every property initializer has finished.
            contactPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }

    /**
     * Second step of the print chain, using the same denial rule. On a grant it asks the system to
     * turn Bluetooth on.
     */
    private val contactPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isEmpty() || result.containsValue(false)) {
            viewModel.stopPrintingLoading()
            showMessageError(getString(R.string.txt_enable_location_for_location_bluetooth))
        } else {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    private val permissionDownloadLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isEmpty() || result.containsValue(false)) {
            showMessageError(getString(R.string.txt_message_enabled_access_downloaded_files))
        } else {
            viewModel.downloadVoucherZipped()
        }
    }

    /**
     * On a full grant, any earlier type dialog is dismissed before a new one is shown, so only one
     * copy is on screen. The new dialog gets the list of downloadable document types as its
     * argument.
     */
    val multiPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isEmpty() || result.containsValue(false)) {
            showMessageError(getString(R.string.txt_message_enabled_access_downloaded_files))
        } else {
            documentTypeDialog?.dismiss()
            documentTypeDialog = DownloadDocumentTypeDialogFragment()
            // The types a voucher is downloaded in (PDF, XML, TXT), as the dialog reads them.
            documentTypeDialog?.arguments = bundleOf("BUNDLE_LIST_DOCUMENTS_TYPE" to ArrayList(Type.getListDocumentTypeDownloadedV1()))
            documentTypeDialog?.show(parentFragmentManager, DownloadDocumentTypeDialogFragment::class.simpleName)
        }
    }

    /**
     * Same flow as multiPermissionLauncher, but it has its own denial message and gives the dialog
     * no type list.
     */
    val multiPermissionLauncher2 = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isEmpty() || result.containsValue(false)) {
            showMessageError(getString(R.string.txt_message_enabled_access_to_contact_list_and_downloaded_files))
        } else {
            documentTypeDialog?.dismiss()
            documentTypeDialog = DownloadDocumentTypeDialogFragment()
            documentTypeDialog?.show(parentFragmentManager, DownloadDocumentTypeDialogFragment::class.simpleName)
        }
    }

    /**
     * Ignores the activity's result code and checks the Bluetooth connection instead. Connected
     * leads to the print, and anything else just ends the printing loader.
     */
    val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (bluetooth.isDeviceConnected) {
            printVoucherByBluetooth()
        } else {
            viewModel.stopPrintingLoading()
        }
    }

    private val documentPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { uri ->
            val contentResolver = requireContext().contentResolver
            val stream = contentResolver.openInputStream(uri)
            if (stream == null) {
                showMessageError(getString(R.string.txt_document_type_could_not_be_read))
            } else {
                val fileName = uri.lastPathSegment.orEmpty()
                val mimeType = contentResolver.getType(uri).orEmpty()
                if (viewModel.validateLoadFileArchiveByStream(fileName, stream.available().toLong(), mimeType)) {
                    viewModel.loadFileArchiveByStream(stream, fileName, mimeType) { intent -> startActivity(intent) }
                } else {
                    stream.close()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Created first, because the launchers and observers set up below reach bluetooth as soon
        // as they fire.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.VOUCHER)

        binding.swipeRefresh.setOnRefreshListener(this)
        binding.btnBack.setOnClickListener { backNavigation() }
        // System back calls the same member backNavigation as the on-screen button, so the
        // running-print guard covers both.
        backNavigation { backNavigation() }
        // The options button is handled by a click listener built with code 1.
        binding.btnOptions.setOnClickListener(DetailVoucherClickListener(this, 1))

        // Each key is tested on its own rather than in an if-else chain. A bundle carrying several
        // keys therefore starts each matching action in turn.
        setFragmentResultListener("BUNDLE_OPEN_OPTION_OK") { _, bundle ->
            if (bundle.containsKey("BUNDLE_DOWNLOAD_TYPE")){
                multiPermissionLauncher.launch(permissionDownloadAndContact)
            }
            if (bundle.containsKey("BUNDLE_RESEND_TYPE")){
                viewModel.getDocumentVoucherAndValidateContact()
            }
            if (bundle.containsKey("BUNDLE_PRINT_TYPE")){
                bluetoothPermissionLauncher.launch(permissionBluetooth)
            }
            // The dialog sends its choice under BUNDLE_OPTION. The credit note goes on as
            // VoucherDetailActionListener's OPTION_CREDIT does (that handler stays out of the build):
            // with attempts left, a voucher not canceled that still has products to credit asks for
            // the box status (open: the preview, VoucherChangeObserver 1); otherwise its credit note.
            if (bundle.getString("BUNDLE_OPTION") == "GENERATE_CREDIT_NOTE") {
                viewModel.fbaCreateCreditNoteBtnClick(InvoicingOriginOptionsEnum.VOUCHER_DETAIL.value)
                if (!viewModel.isThereAreNotLimits()) showLimitAttemptsDialog()
                else if (viewModel.getCanceledAt().isBlank() && viewModel.getIsHasProducts() && viewModel.getIsHasCreditNoteProducts()) viewModel.getStatusBox()
                else openDetailCreditNote()
            }
            // Share downloads the voucher in a type, as BUNDLE_DOWNLOAD_TYPE does; generate receipt
            // sends it again, from the first of the resend steps.
            if (bundle.getString("BUNDLE_OPTION") == "SHARE") multiPermissionLauncher.launch(permissionDownloadAndContact)
            if (bundle.getString("BUNDLE_OPTION") == "GENERATE_RECEIPT") openResendVoucherStepOne()
            // Delivery, as VoucherDetailActionListener's OPTION_SCHEDULE_DELIVERY: the user's delivery carts
            // deleted, the delivery creation opens (DetailVoucherResultHandler 4).
            if (bundle.getString("BUNDLE_OPTION") == "GENERATE_DELIVERY") viewModel.deleteInvoicingDeliveryCartsAndContinue()
        }

        // Another dialog can ask for the credit note info dialog through this key, with no
        // payload.
        setFragmentResultListener("BUNDLE_OPEN_DETAIL_CREDIT_NOTE") { _, _ ->
            openDetailCreditNote()
        }

        // The type dialog is closed before the download starts. A bundle missing
        // BUNDLE_DOCUMENT_TYPE_ID gives getInt's default of 0.
        setFragmentResultListener("BUNDLE_DOCUMENT_TYPE_SELECTED_OK") { _, bundle ->
            documentTypeDialog?.dismiss()
            viewModel.downloadArchiveByIdVoucher(bundle.getInt("BUNDLE_DOCUMENT_TYPE_ID"))
        }

        // Confirming the attempt-limit dialog starts the resend flow at step one.
        setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _, _ ->
            openResendVoucherStepOne()
        }

        // Step one's result bundle is passed on, and step two's setup adds to that same bundle.
        setFragmentResultListener("BUNDLE_RESEND_VOUCHER_STEP_ONE_OK") { _, bundle ->
            openResendVoucherStepTwoByData(bundle)
        }

        setFragmentResultListener("BUNDLE_RESEND_VOUCHER_STEP_TWO_OK") { _, bundle ->
            // Step two's first choice resends the voucher under its code; the other goes on to step three.
            if (bundle.getString("BUNDLE_OPTION") == "BUNDLE_RESEND_VOUCHER") viewModel.resendVoucher()
            else openResendVoucherStepThreeByData(bundle)
        }

        setFragmentResultListener("BUNDLE_RESEND_VOUCHER_STEP_THREE_OK") { _, bundle ->
            // Step three's continue asks for a new voucher of the same products (the resend screen).
            if (bundle.getString("BUNDLE_OPTION") == "BUNDLE_CREATE_VOUCHER") viewModel.startResendAsNewVoucher()
            else resendVoucherByContactAndEmailList(bundle)
        }

        binding.let {
            // The adapter starts with an empty list and is filled by dbListSummary. The three
            // access flags are read only once, here, so later changes to them do not reach the
            // adapter.
            voucherAdapter = VoucherDetailAdapter(
                arrayListOf(),
                viewModel.isHasAccessDetailQuote(),
                viewModel.isHasAccessDetailRegister(),
                viewModel.isHasAccessDetailSolsaRex(),
                // The row clicks as the adapter takes them: quotation (1), control register (2)
                // and remission guide (3) through DetailVoucherResultHandler, payments through
                // VoucherNavigationAction (0, the debts screen).
                DetailVoucherResultHandler(this@DetailVoucherFragment, 1),
                DetailVoucherResultHandler(this@DetailVoucherFragment, 2),
                DetailVoucherResultHandler(this@DetailVoucherFragment, 3),
                VoucherNavigationAction(this@DetailVoucherFragment, 0)
            )
            it.rvDetailVoucher.adapter = voucherAdapter
            it.rvDetailVoucher.layoutManager = LinearLayoutManager(requireContext())
        }

        // Registers the shared error, unauthorized, forbidden and insecure-connection observers on
        // this view model.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Null messages are ignored, and only non-null ones are shown as errors.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            message?.let { b -> showMessageError(b) }
        }

        // isLoading and isPrintingLoading drive the same overlay, so a false from either one hides
        // it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if(it) {
                showLoading(false)
            } else {
                hideLoading()
            }
        }

        viewModel.isPrintingLoading.observe(viewLifecycleOwner) {
            if(it) {
                showLoading(false)
            } else {
                hideLoading()
            }
        }

        // The menu title follows the voucher's typeVoucherName, and a null voucher leaves the
        // title unchanged.
        viewModel.voucher.observe(viewLifecycleOwner) { voucher ->
            voucher?.let { binding.detailVoucherMenu.txtNameMenu.text = voucher.typeVoucherName }
        }

        viewModel.dbListSummary.observe(viewLifecycleOwner) {
            voucherAdapter?.updateList(it)
        }

        // Any non-null emission runs the print path again, the same as a successful
        // enable-Bluetooth step.
        viewModel.printVoucher.observe(viewLifecycleOwner) {
            it?.let { printVoucherByBluetooth() }
        }

        viewModel.pdfVoucherDownloadedByNotification.observe(viewLifecycleOwner) {
            // The download value is passed to a result handler built with code 14.
            it?.let { download -> DetailVoucherResultHandler(this, 14)(download) }
        }

        viewModel.pdfVoucherDownloadedByHttp.observe(viewLifecycleOwner) {
            // The HTTP download flag goes to DownloadResultHandler, and null values are skipped.
            it?.let { isDownloaded -> DownloadResultHandler(this)(isDownloaded) }
        }

        // Any emission, whatever its value, opens resend step one.
        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner){
            openResendVoucherStepOne()
        }

        // A failed validation skips steps one and two and opens step three with the current
        // voucher under BUNDLE_CONTACT_SEND.
        viewModel.isContactValidatedError.observe(viewLifecycleOwner){
            resendDialog = ResendVoucherStepThreeFragment()
            resendDialog.arguments = bundleOf("BUNDLE_CONTACT_SEND" to viewModel.voucher.value)
            resendDialog.show(parentFragmentManager, ResendVoucherStepThreeFragment::class.java.canonicalName)
        }

        // The box status asked for a credit note: open goes on to the preview, closed asks to open
        // it first.
        viewModel.openBox.observe(viewLifecycleOwner, VoucherChangeObserver(this, 1))

        // A closed box goes to the change observer built with code 2.
        viewModel.closedBox.observe(viewLifecycleOwner, VoucherChangeObserver(this, 2))

        // Unlike the neighbouring observers, this one passes the value to the callback without a
        // null check.
        viewModel.xmlZippedDownloadedByBase64.observe(viewLifecycleOwner) { DownloadArchiveCallback(this)(it) }

        // A delivery may be created once the voucher allows it: the delivery creation screen
        // opens (DetailVoucherResultHandler 4).
        viewModel.isCreateDelivery.observe(viewLifecycleOwner) {
            it?.let { isDeliveryCreated -> DetailVoucherResultHandler(this, 4)(isDeliveryCreated) }
        }

        // After a successful resend, the message is shown and the detail is reloaded with false. A
        // pull-to-refresh reloads with true instead.
        viewModel.messageResendVoucher.observe(viewLifecycleOwner) {
            it?.let { message ->
                showMessageSuccess(message)
                viewModel.getVoucherDetail(false)
            }
        }

        // The new cart opens the resend-as-new-voucher step (DetailVoucherResultHandler 6).
        viewModel.startResendAsNewVoucher.observe(viewLifecycleOwner) {
            // Resend-as-new results reach this observer after step three calls
            // startResendAsNewVoucher.
            it?.let { cart -> DetailVoucherResultHandler(this, 6)(cart) }
        }

        viewModel.ticketByArray.observe(viewLifecycleOwner) {
            // End of the new-printer path: printVoucherByBluetooth calls getTicketToVoucher, the
            // bitmap comes back here, and it is printed through the companion with no voucher.
            it?.let { bitmap -> startBluetoothPrint(this, printByteArray = bitmap) }
        }

        viewModel.txtVoucherDownloadedByHttp.observe(viewLifecycleOwner) { DownloadDocumentCallback(this)(it) }

        // Reached after onReceiveDownload asks for the archive by id. For example, a fileName of
        // "F001-23" and an extension of ".pdf" open "F001-23.pdf". trim only removes outer
        // whitespace.
        viewModel.archiveFound.observe(viewLifecycleOwner) {
            // The file opens under its name plus extension, trimmed.
            it?.let { archive -> openVoucherFile(this, "${archive.fileName}${archive.extension}".trim()) }
        }

        // The flag is only set while it is still false, so once true, a later false result cannot
        // clear it. backNavigation reads it to choose the activity result.
        getNavigationResultV2<Boolean>("BUNDLE_IS_UPDATE_LIST_VOUCHER") { isUpdateListVoucher ->
            if (!viewModel.getIsUpdateListVoucher()){ viewModel.setUpdateListVoucher(isUpdateListVoucher) }
        }
    }

    override fun onDestroyView() {
        // The Bluetooth link is closed and the view model state cleared before the base class
        // tears the view down.
        bluetooth.disconnect()
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Chooses which end call to make with the same flag that onResume uses for the start call.
        // The pair matches as long as the flag does not change in between.
        if (viewModel.getIsSomeOperationsAreBlocked()){
            viewModel.fbaEndDetailReportVoucher()
        } else {
            viewModel.fbaEndDetailVoucher()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the start call that matches onPause's end call, passing this class's simple name.
        if (viewModel.getIsSomeOperationsAreBlocked()){
            viewModel.fbaStartDetailReportVoucher(DetailVoucherFragment::class.simpleName.toString())
        } else {
            viewModel.fbaStartDetailVoucher(DetailVoucherFragment::class.simpleName.toString())
        }

    }

    // Swipe-to-refresh callback
    override fun onRefresh() {
        // The options button is hidden before the reload with true.
        binding.btnOptions.gone()
        viewModel.getVoucherDetail(true)
    }

    override fun onReceiveDownload(id: Long?) {
        super.onReceiveDownload(id)
        // A null download id is ignored. A real id shows the success message and looks up the
        // archive, which then comes back through archiveFound and is opened.
        id?.let {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
            viewModel.getArchiveByIdAndClassName(it, DetailVoucherFragment::class.simpleName.toString())
        }
    }

    /**
     * Back is ignored while a print is running.
     */
    // The close that DetailVoucherClickListener 0 calls.
    fun finishWithResult() = backNavigation()

    /**
     * Does nothing while a print is running. A voucher opened from a notification goes to the
     * invoicing dashboard on its vouchers screen. Otherwise the activity finishes with RESULT_OK
     * if the list needs updating, or RESULT_CANCELED if not.
     */
    fun backNavigation() {
        if (!viewModel.getIsPrintingLoading()) {
            if (viewModel.getIsFromNotification()){
                val bundle = Bundle().apply { putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.VOUCHERS.value) }
                navigateToActivity("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true, true, setup = { it.putExtras(bundle) })
            } else {
                if (viewModel.getIsUpdateListVoucher()) {
                    activity?.let {
                        CommonHelpers.setResultCode(it, Activity.RESULT_OK)
                    }
                    activity?.finish()
                }else{
                    activity?.let {
                        CommonHelpers.setResultCode(it, Activity.RESULT_CANCELED)
                    }
                    activity?.finish()
                }
            }
        }
    }

    fun showOpenCashBox(){
        // Returns when the dialog already exists and is added, so repeated calls never stack a
        // second copy.
        if(::printerDialog.isInitialized &&  printerDialog.isAdded) return
        val args = Bundle().apply {
            putString("BUNDLE_TITLE",   getString(R.string.txt_custom_pos_open_cash_register))
            putString("BUNDLE_MSG_OK",  getString(R.string.txt_alert_command_from_pos))
            putString("BUNDLE_MSG_CANCEL", getString(R.string.txt_action_close_command_from_pos))
        }
        // The dialog is not cancelable, so it closes only through its own buttons or
        // hideOpenCashBox.
        printerDialog = InvoicingOpenBoxDialogFragment().apply {
            arguments = args
            isCancelable = false
        }
        printerDialog.show(parentFragmentManager, InvoicingOpenBoxDialogFragment::class.java.canonicalName)
    }

    fun hideOpenCashBox() {
        // Dismisses only if the dialog was ever created, since reading an unset lateinit would
        // throw.
        if (::printerDialog.isInitialized){ printerDialog.dismiss() }
    }

    /**
     * Reads the credit note id, code and type and the voucher type from the view model when
     * called. The previous dialog is dismissed before a new one is shown.
     */
    private fun openDetailCreditNote() {
        val bundle = Bundle().apply {
            putString("BUNDLE_CREDIT_NOTE_ID", viewModel.getCreditNoteId())
            putString("BUNDLE_CREDIT_NOTE_CODE", viewModel.getCreditNoteCode())
            putString("BUNDLE_CREDIT_NOTE_TYPE", viewModel.getCreditNoteType())
            putString("BUNDLE_VOUCHER_TYPE", viewModel.voucherType)
        }
        creditNoteDialog?.dismiss()
        creditNoteDialog = CreditNoteVoucherInfoDialog().apply {
            arguments = bundle
        }
        creditNoteDialog?.show(parentFragmentManager, CreditNoteVoucherInfoDialog::class.simpleName.toString())
    }

    /**
     * With the new printer version, the ticket bitmap is requested and printed when ticketByArray
     * emits. Without it, the cached voucher is printed directly. With neither a new printer nor a
     * cached voucher, the loader stops and an error is shown.
     */
    private fun printVoucherByBluetooth() {
        val voucher = viewModel.getVoucherCache()
        if (viewModel.getIsPrinterUseNewVersion()){
            viewModel.getTicketToVoucher()
        } else if (voucher != null){
            startBluetoothPrint(this, voucher)
        } else {
            viewModel.stopPrintingLoading()
            showMessageError(requireContext().getString(R.string.txt_failed_to_print_voucher_please_try_again))
        }
    }

    private fun openResendVoucherStepOne() {
        // The current voucher value may be null, and it is passed as it stands.
        val bundle = bundleOf("BUNDLE_CONTACT_SEND" to viewModel.voucher.value)
        downloadDialog = ResendVoucherStepOneFragment()
        downloadDialog.arguments = bundle
        downloadDialog.show(parentFragmentManager, ResendVoucherStepOneFragment::class.java.canonicalName)
    }

    private fun openResendVoucherStepTwoByData(bundle: Bundle) {
        // Changes the bundle received from step one, adding the voucher and, below, the issue date
        // and status, before passing it to step two.
        bundle.putParcelable("BUNDLE_CONTACT_SEND", viewModel.voucher.value)
        // Step two offers the resend under the same code by these (three days from the issue, not refused).
        bundle.putString("BUNDLE_DATE_OF_ISSUE", viewModel.getDateOfIssue())
        bundle.putString("BUNDLE_STATUS_SUNAT", viewModel.getStatusSunat())
        sendDialog = ResendVoucherStepTwoFragment()
        sendDialog.arguments = bundle
        sendDialog.show(parentFragmentManager, ResendVoucherStepTwoFragment::class.java.canonicalName)
    }

    private fun openResendVoucherStepThreeByData(bundle: Bundle) {
        // The step-two bundle gets the voucher again before being handed to step three.
        bundle.putParcelable("BUNDLE_CONTACT_SEND", viewModel.voucher.value)
        resendDialog = ResendVoucherStepThreeFragment()
        resendDialog.arguments = bundle
        resendDialog.show(parentFragmentManager, ResendVoucherStepThreeFragment::class.java.canonicalName)
    }

    private fun resendVoucherByContactAndEmailList(bundle: Bundle) {
        val contactList = bundle.getStringArrayList("BUNDLE_ARRAY_EMAIL_LIST")
        // True only when every email contains voucherContact. A null list gives false, and an
        // empty list gives true. For example, with voucherContact "abc", the list ["abc", "xabc"]
        // gives true and ["abc", "d"] gives false.
        val shouldUpdateList = contactList?.all { it.contains(viewModel.voucherContact) } ?: false
        viewModel.updateAsNewEmailAndResendVoucher(contactList, shouldUpdateList)
    }

}
