/*
 * Shows the confirmation screen for a register that was just created, and lets the user copy its
 * data, save the client as a contact, download the register PDF or print it over Bluetooth. Each
 * button first requests permissions through an activity-result launcher. Only a full grant moves
 * the flow on to a view-model call, and the view model answers through LiveData observers that
 * update the UI or start the next step. The register id, code, client name, phone and cart type
 * are plain fields restored from the saved-state bundle. If there is no bundle, the screen leaves
 * right away through navigateAfterRegister.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.confirm

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.notebook.confirm.ConfirmRegisterResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.hilt.fragments.HiltBaseFragment
import app.notebook.confirm.DeviceCallbackImpl
import paymentbinding.ConfirmRegisterBinding
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class ConfirmRegisterFragment : HiltBaseFragment<ConfirmRegisterBinding>(8) {
    companion object {
        /**
         * These bundle keys are used by onSaveInstanceState, onRestoreView and setupView, so the
         * same key writes and reads each field.
         */
        const val REGISTER_ID = "BUNDLE_REGISTER_ID"
        const val REGISTER_CODE = "BUNDLE_REGISTER_CODE"
        const val CLIENT_NAME = "BUNDLE_CLIENT_NAME"
        const val CLIENT_PHONE = "BUNDLE_CLIENT_PHONE"
        const val NOTEBOOK_CART_TYPE = "BUNDLE_NOTEBOOK_CART_TYPE"
    }

    /**
     * bluetooth is assigned first because the print observers and onDestroyView use this lateinit
     * field, so it must be set before anything touches it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.REGISTER)

        // The printer button is shown only when DeviceUtil reports that all functionalities are
        // enabled.
        binding.printerConnect.visibility = DeviceUtil.isShowAllFunctionalities().toVisibility()

        binding.contact.setSafeOnClickListener {
            contactPermissionsLauncher.launch(permissionsDownloadAndContact)
        }
        // Back presses go through the same exit as the end of the flow, either finishing with
        // RESULT_OK or opening the dashboard.
        backNavigation { navigateAfterRegister() }
        binding.copyName.setSafeOnClickListener {
            viewModel.copyNameToClipboard(clientName)
        }
        binding.copyCode.setSafeOnClickListener {
            viewModel.copyCodeToClipboard(registerCode)
        }
        binding.phone.setSafeOnClickListener {
            viewModel.copyPhoneToClipboard(clientPhone)
        }
        binding.downloadPdf.setSafeOnClickListener {
            downloadPermissionsLauncher.launch(permissionsDownload)
        }
        binding.printerConnect.setSafeOnClickListener {
            bluetoothPermissionsLauncher.launch(permissionsBluetooth)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner, loadingObserver())
        viewModel.printRegister.observe(viewLifecycleOwner, connectAndPrintEvent())
        viewModel.urlPdfRegister.observe(viewLifecycleOwner, downloadPdfEvent())
        viewModel.pdfRegisterDownloaded.observe(viewLifecycleOwner, pdfRegisterDownloaded())
        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner, isSuccessValidatedHasContact())
        viewModel.isContactValidatedError.observe(viewLifecycleOwner, isErrorValidatedHasContact())
        viewModel.register.observe(viewLifecycleOwner, registerDetailEvent())
        viewModel.ticketByArray.observe(viewLifecycleOwner, ticketByArray())
        viewModel.isCreateDelivery.observe(viewLifecycleOwner, isCreateDeliveryDocument())
        // The copied string is used as both the clip label and the clip text.
        viewModel.copyToClipboard.observe(viewLifecycleOwner) { text ->
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(text, text))
        }
    }

    override fun onDestroyView() {
        // The printer connection is closed before the base class tears the view down, so the
        // connection does not outlive the screen.
        bluetooth.disconnect()

        super.onDestroyView()
    }

    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        showMessageSuccess(resources.getString(R.string.txt_complete_download_register))
        // The file name must match the one passed to downloadArchive: a registerCode of "R-12"
        // looks up "R-12.pdf".
        val pdfName = registerCode + ".pdf"
        val path = PathFinder.getUriByFileName(requireActivity(), pdfName, viewModel.getFolderName(), viewModel.getApplicationId())
        showArchive(path)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        registerId = savedInstanceState.getString(REGISTER_ID, "")
        registerCode = savedInstanceState.getString(REGISTER_CODE, "")
        clientName = savedInstanceState.getString(CLIENT_NAME, "")
        clientPhone = savedInstanceState.getString(CLIENT_PHONE, "")
        notebookCartType = savedInstanceState.getString(NOTEBOOK_CART_TYPE, "")
        binding.code.text = registerCode
        adjustLayoutForPhone()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString(REGISTER_ID, registerId)
            putString(REGISTER_CODE, registerCode)
            putString(CLIENT_NAME, clientName)
            putString(CLIENT_PHONE, clientPhone)
            putString(NOTEBOOK_CART_TYPE, notebookCartType)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Fields are read back only when a bundle exists. Without one, nothing identifies the
        // register, so the screen exits.
        savedInstanceState?.let {
            registerId = it.getString(REGISTER_ID, "")
            registerCode = it.getString(REGISTER_CODE, "")
            clientName = it.getString(CLIENT_NAME, "")
            clientPhone = it.getString(CLIENT_PHONE, "")
            notebookCartType = it.getString(NOTEBOOK_CART_TYPE, "")
            binding.code.text = registerCode
            adjustLayoutForPhone()
        } ?: run {
            navigateAfterRegister()
        }
    }

    fun navigateAfterRegister() {
        // In the default flow the host activity returns RESULT_OK to its caller and closes. Any
        // other cart type opens the dashboard activity by its class name.
        if (viewModel.isDefaultFlow(notebookCartType)) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            navigateToActivity("pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true, true)
        }
    }

    /**
     * These permission sets are built once, when the fragment is constructed, and are reused on
     * every request.
     */
    val permissionsDownloadAndContact = getPermissionDownloadAndContact()
    val permissionsBluetooth = getPermissionBluetooth()
    val permissionsDownload = getPermissionDownload()
    val viewModel: ConfirmRegisterViewModel by viewModels()

    /**
     * All of these start empty and are filled only from the saved-state bundle. registerId stays
     * blank until then, and loadRegisterData checks for that.
     */
    var registerCode = ""
    var registerId = ""
    var clientPhone = ""
    var clientName = ""
    private var notebookCartType = ""

    lateinit var bluetooth: Bluetooth

    private val contactPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it })
                viewModel.validateContact(requireActivity().contentResolver, requireContext().getPeruCode(), clientPhone, clientName)
        }

    private val bluetoothPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it })
                // No register or bitmap is passed here, so the connect step starts without print
                // data.
                connectToPrinter()
            else
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
        }

    private val downloadPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            ConfirmRegisterResultCallback(this, 0).onActivityResult(permissions)
        }

    /**
     * The result code is ignored, so the contact check runs again whether the user saved the new
     * contact or cancelled.
     */
    private val addContactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.validateContact(requireActivity().contentResolver, requireContext().getPeruCode(), clientPhone, clientName)
        }

    /** Asks again for the Bluetooth permissions after returning from the app settings. */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            bluetoothPermissionsLauncher.launch(permissionsBluetooth)
        }

    private fun loadingObserver() = { isLoading: Boolean ->
        if (isLoading) showLoading() else hideLoading()
    }

    /**
     * The event value is ignored, and the download is handled as complete with no download id.
     */
    private fun pdfRegisterDownloaded() = { _: Any? ->
        onReceiveDownload(null)
    }

    /**
     * The PDF is saved under the register code with the view model's folder name, which is the
     * name onReceiveDownload later resolves.
     */
    private fun downloadPdfEvent() = { registerURL: String ->
        downloadArchive(registerURL, registerCode, viewModel.getFolderName(), ".pdf")
    }

    private fun registerDetailEvent() = { register: Register ->
        connectToPrinter(register)
    }

    private fun connectAndPrintEvent() = { _: Any? ->
        loadRegisterData()
    }

    private fun ticketByArray() = { ticket: Bitmap ->
        connectToPrinter(qrBitmap = ticket)
    }

    /**
     * Only a true value starts loading the data. false is ignored.
     */
    private fun isCreateDeliveryDocument() = { created: Boolean ->
        if (created)
            loadRegisterData()
    }

    private fun isErrorValidatedHasContact() = Observer<Any?> {
        viewModel.stopLoading()
        // The check reports a missing contact as its error event: that is the "no contact" answer.
        isSuccessValidatedHasContact().onChanged(false)
    }

    private fun isSuccessValidatedHasContact() = Observer<Any?> { hasContact ->
        viewModel.stopLoading()
        // Any value other than a literal false, null included, counts as a found contact and hides
        // the button. Only false opens the insert screen.
        if (hasContact != false) {
            binding.contact.gone()
        } else {
            // The insert-contact screen opens prefilled with the client's name and phone, and
            // addContactLauncher checks again when it closes.
            addContactLauncher.launch(
                Intent(ContactsContract.Intents.Insert.ACTION).apply {
                    type = ContactsContract.RawContacts.CONTENT_TYPE
                    putExtra(ContactsContract.Intents.Insert.NAME, clientName)
                    putExtra(ContactsContract.Intents.Insert.PHONE, clientPhone)
                }
            )
        }
    }

    fun connectToPrinter(register: Register? = null, qrBitmap: Bitmap? = null) {
        // The callback is replaced before onStart, so connection events go to a callback that
        // carries this call's register or bitmap.
        bluetooth.setDeviceCallback(DeviceCallbackImpl(this, register, qrBitmap))
        val printer = viewModel.getGartaTor()
        // A null printer from the view model passes a null address to onStart.
        bluetooth.onStart(printer?.address)
    }

    fun adjustLayoutForPhone() {
        binding.let { binding ->
            if (clientPhone.isNotBlank() && !clientPhone.contains("-")) {
                binding.phone.visible()
            } else {
                val grayGuidelineParams = binding.grayGuideline.layoutParams as ConstraintLayout.LayoutParams
                grayGuidelineParams.guidePercent = 0.5f
                binding.grayGuideline.layoutParams = grayGuidelineParams

                val whiteGuidelineParams = binding.whiteGuideline.layoutParams as ConstraintLayout.LayoutParams
                whiteGuidelineParams.guidePercent = 1f
                binding.whiteGuideline.layoutParams = whiteGuidelineParams

                binding.phone.gone()
            }
        }
    }

    fun loadRegisterData() {
        // There are three outcomes. A printer using the new version with a known id requests a
        // ticket image, which arrives through ticketByArray. Otherwise, a known id requests the
        // register detail, which arrives through registerDetailEvent. With a blank id, loading
        // stops and an error message is shown.
        if (viewModel.getIsPrinterUseNewVersion() && registerId.isNotBlank()) {
            viewModel.getTicketToRegister(registerId)
        } else {
            if (registerId.isNotBlank()) {
                viewModel.getRegisterDetailService(registerId)
            } else {
                viewModel.stopLoading()
                showMessageError(requireContext().getString(R.string.txt_failed_to_print_register_please_try_again))
            }
        }
    }

}
