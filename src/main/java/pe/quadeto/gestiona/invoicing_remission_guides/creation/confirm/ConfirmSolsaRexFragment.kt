/*
 * Runs the confirmation screen shown after a remission guide is made, with print, download,
 * WhatsApp share, dial-the-client and close actions. Button clicks and the back press go to
 * ConfirmSolsaRexActions objects, and the view model's results come back through the LiveData
 * observers registered in initView. Permission and activity answers come back through launchers
 * held as properties, which pass them to ConfirmResultCallback or ContactValidationCallback. The
 * guide id and three client strings are the screen's state: they are saved to the instance bundle
 * and read back in setupView and onRestoreView. Bluetooth printing goes through connectGartaTor,
 * and the connection is dropped in onDestroyView.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.solsarex.confirm.ConfirmResultCallback
import app.solsarex.confirm.ConfirmSolsaRexActions
import app.solsarex.confirm.ContactValidationCallback
import app.solsarex.confirm.PrinterConnectionCallback
import app.solsarex.confirm.WhatsappSendObserver
import base.BaseBindingFragment
import event.EventObserver
import databinding.ConfirmRemissionGuideBinding
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * The four string fields start empty and are refilled from the saved-state bundle. addressPhone
 * also serves as the downloaded file's name and is passed when the ticket image is saved.
 */
class ConfirmSolsaRexFragment : app.hilt.fragment.HiltBaseFragment<ConfirmRemissionGuideBinding>(15) {
    /**
     * Because viewModels() scopes the view model to this fragment, it and its LiveData outlive
     * configuration changes of the fragment's view.
     */
    val viewModel: ConfirmSolsaRexViewModel by viewModels()

    var solsaRexId = ""
    var addressPhone = ""
    var clientName = ""
    var clientPhone = ""
    /**
     * Built in initView for the remission-guide printer type. connectGartaTor and onDestroyView
     * use it, so they rely on initView having run first, or the lateinit access throws.
     */
    lateinit var bluetooth: Bluetooth

    override fun initView(savedInstanceState: Bundle?) {
        // region: setup view
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.REMISSION_GUIDE)

        // Print, download and WhatsApp share run their flows (printer type, permissions) in the
        // screen's actions; close and back are ignored while loading.
        binding.printButton.setSafeOnClickListener(ConfirmSolsaRexActions(this, 9))
        // The back press runs an action object of the same kind as the buttons, invoked with a
        // null argument since no view was clicked.
        backNavigation { ConfirmSolsaRexActions(this, 6).invoke(null) }
        // Dialing first asks for READ_CONTACTS, and the answer goes to ContactValidationCallback
        // through contactPermissionLauncher.
        binding.callButton.setSafeOnClickListener { contactValidation() }
        binding.downloadButton.setSafeOnClickListener(ConfirmSolsaRexActions(this, 7))
        binding.contactButton.setSafeOnClickListener(ConfirmSolsaRexActions(this, 8))
        binding.closeButton.setSafeOnClickListener(ConfirmSolsaRexActions(this, 5))
        // endregion

        // region: Observers
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed,
        // and a recreated view registers fresh ones in initView.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(ConfirmSolsaRexActions(this, 0)))
        viewModel.printSolsaRex.observe(viewLifecycleOwner, Observer(ConfirmSolsaRexActions(this, 1)))
        // The PDF's URL is downloaded under the guide code.
        viewModel.urlPdfSolsaRex.observe(viewLifecycleOwner, Observer(ConfirmSolsaRexActions(this, 2)))
        // The downloaded PDF is shared by WhatsApp.
        viewModel.pdfSolsaRexDownloaded.observe(viewLifecycleOwner, WhatsappSendObserver(this, 0))
        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner) {
            // ACTION_DIAL only opens the dialer with the number filled in. For example,
            // clientPhone "123" becomes tel:123, and nothing is called until the user acts.
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                data = "tel:${clientPhone}".toUri()
            }
            startActivity(callIntent)
        }
        viewModel.isContactValidatedError.observe(viewLifecycleOwner) {
            showMessageError(requireContext().getString(R.string.txt_failed_to_permissions_contact))
        }
        viewModel.solsaRex.observe(viewLifecycleOwner, Observer(ConfirmSolsaRexActions(this, 3)))
        viewModel.ticketByArray.observe(viewLifecycleOwner, Observer(ConfirmSolsaRexActions(this, 4)))
        // endregion
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        // remission guide
        solsaRexId = savedInstanceState.getString("BUNDLE_REMISSION_GUIDE_ID", "")

        // address phone
        addressPhone = savedInstanceState.getString("BUNDLE_ADDRESS_PHONE", "")
        clientName = savedInstanceState.getString("BUNDLE_CLIENT_NAME", "")
        clientPhone = savedInstanceState.getString("BUNDLE_CLIENT_PHONE", "")
        binding.addressPhoneText.setText(addressPhone)
        // Re-run so the contact button and the print and download positions match the restored
        // phone.
        updateContactLayout()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // Without a bundle the screen has nothing to confirm, so it finishes at once with
        // RESULT_OK. The keys read here must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            // remission guide
            solsaRexId = savedInstanceState.getString("BUNDLE_REMISSION_GUIDE_ID", "")

            // address phone
            addressPhone = savedInstanceState.getString("BUNDLE_ADDRESS_PHONE", "")
            clientName = savedInstanceState.getString("BUNDLE_CLIENT_NAME", "")
            clientPhone = savedInstanceState.getString("BUNDLE_CLIENT_PHONE", "")
            binding.addressPhoneText.setText(addressPhone)
            updateContactLayout()
        } else {
            closeScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the end call in onPause so each resumed stretch of the screen is bracketed.
        // The class's simple name, "ConfirmSolsaRexFragment", is the value passed.
        viewModel.fbaStartConfirmationSolsaRex(
            ConfirmSolsaRexFragment::class.simpleName.toString()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the same four keys that setupView and onRestoreView read back. A key renamed on
        // one side only would restore an empty string.
        super.onSaveInstanceState(outState)
        // remission guide
        outState.putString("BUNDLE_REMISSION_GUIDE_ID", solsaRexId)

        // address
        outState.putString("BUNDLE_ADDRESS_PHONE", addressPhone)
        outState.putString("BUNDLE_CLIENT_NAME", clientName)
        outState.putString("BUNDLE_CLIENT_PHONE", clientPhone)
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndConfirmationSolsaRex()
    }

    override fun onDestroyView() {
        // Drops the printer link along with the view, before the base class's own teardown. The
        // next view builds a new Bluetooth in initView.
        bluetooth?.disconnect()
        super.onDestroyView()
    }

    override fun onReceiveDownload(downloadID: Long?) {
        super.onReceiveDownload(downloadID)

        showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
        // The file name is addressPhone plus ".pdf", so "123" gives "123.pdf". PathFinder resolves
        // it with the view model's folder name and application id, with nulls turned empty by
        // orEmpty.
        val fileName = "$addressPhone.pdf"
        showArchive(
            PathFinder.getUriByFileName(
                requireActivity(),
                fileName,
                viewModel.getFolderName().orEmpty(),
                viewModel.getApplicationId().orEmpty()
            )
        )
    }

    // <editor-fold: ContactLayout>
    // Without a usable client phone the contact button is hidden and the other actions are re-centered.
    fun updateContactLayout() {
        // A blank value or "-" counts as no phone: "  " or "-" hides the button, while "123" shows
        // it. The else branch does not reset the biases, so a later call with a real phone keeps
        // the shifted positions.
        if (clientPhone.isBlank() || clientPhone == "-") {
            binding.printContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A bias of 0.5 centers the print action, and 1.0 pushes the download action to
                // the end, filling the gap the hidden contact button leaves.
                horizontalBias = 0.5f
            }
            binding.downloadContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = 1.0f
            }
            binding.contactButton.gone()
        } else {
            binding.contactButton.visible()
        }
    }

    val permissionsDownloadAndContact: Array<String> = getPermissionDownloadAndContact()

    /**
     * registerForActivityResult must run before the fragment is created. That is why every
     * launcher here is a property initializer rather than being set up in initView.
     */
    val permissionsDownloadAndContactLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            ConfirmResultCallback(this, 1).onActivityResult(result)
        }

    /** With contacts access the client's phone is looked up among the contacts. */
    val contactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            ContactValidationCallback(this).invoke(isGranted)
        }

    private fun contactValidation() = contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)

    private fun checkPermissionsAndDownload(
        sendToPrintTicket: Bitmap?,
        onlyGenerateFile: Boolean?,
    ) {
        // When onlyGenerateFile is true, the permission request is skipped and
        // launchDownloadProcess runs directly. When it is false or null, permissionsDownload is
        // requested first, and the answer reaches ConfirmResultCallback with 0.
        if (onlyGenerateFile == true) {
            launchDownloadProcess(sendToPrintTicket, onlyGenerateFile)
        } else {
            downloadPermissionLauncher.launch(permissionsDownload)
        }
    }

    val downloadPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        ConfirmResultCallback(this, 0).onActivityResult(result)
    }
    // </editor-fold>

    // <editor-fold: Close>
    fun closeScreen() {
        // Both calls use ?., so a fragment with no activity closes nothing. Otherwise the caller
        // receives RESULT_OK and the activity finishes.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
    // </editor-fold>

    // <editor-fold: Print>
    fun fetchSolsaRex() {
        // The branch order matters. A new-version printer with an id gets the ticket, any other
        // printer with an id gets the detail, and a blank id stops the loading and reports the
        // print failure. An id of "" always reaches the last branch, whatever the printer version.
        when {
            viewModel.getIsPrinterUseNewVersion() && solsaRexId.isNotBlank() -> {
                viewModel.getTicketToSolsaRex(solsaRexId)
            }

            solsaRexId.isNotBlank() -> {
                viewModel.getSolsaRexDetail(solsaRexId)
            }

            else -> {
                viewModel.stopLoading()
                showMessageError(requireContext().getString(R.string.txt_failed_to_print_remission_guide_please_try_again))
            }
        }
    }

    private fun sendToPrint(failed: Boolean?) {
        // A failed value of null counts as success, and only true reports the error. When unpaid,
        // hasIssuedPrinting runs and no loading starts. When paid, loading starts before the
        // fetch, so fetchSolsaRex's error branch has a loading state to stop.
        if (failed != true) {
            if (!viewModel.isPaid) {
                viewModel.hasIssuedPrinting()
            } else {
                viewModel.startLoading()
                fetchSolsaRex()
            }
        } else {
            viewModel.stopLoading()
            showMessageError(getString(R.string.txt_failed_to_print_remission_guide_please_try_again))
        }
    }
    // </editor-fold>

    // <editor-fold: Download>
    private fun sendToDownload(sendToPrintTicket: Bitmap?, onlyGenerateFile: Boolean?) {
        // Maps the flag to true or null, so false becomes null. Only true skips the permission
        // request in checkPermissionsAndDownload.
        if (onlyGenerateFile == true) {
            checkPermissionsAndDownload(sendToPrintTicket, onlyGenerateFile)
        } else {
            checkPermissionsAndDownload(sendToPrintTicket, null)
        }
    }

    private fun launchDownloadProcess(
        sendToPrintTicket: Bitmap? = null,
        onlyGenerateFile: Boolean? = null
    ) {
        // Both conditions are needed. A manual download passes no bitmap and so fetches the
        // content or PDF for solsaRexId.
        if (onlyGenerateFile == true && sendToPrintTicket != null) {
            // The bitmap is saved with addressPhone and clientName, and showArchive is then given
            // null instead of a file Uri.
            viewModel.saveImageToDownloadsLegacy(sendToPrintTicket, addressPhone, clientName)
            showArchive(null)
        } else {
            // Without a bitmap, the id goes to getContentSolsaRex for a new-version printer and to
            // downloadPdfSolsaRex otherwise.
            when (viewModel.getIsPrinterUseNewVersion()) {
                true -> viewModel.getContentSolsaRex(solsaRexId)
                else -> viewModel.downloadPdfSolsaRex(solsaRexId)
            }
        }
    }
    // </editor-fold>

    // The WhatsApp share asks for download and contacts access through this launcher.
    val bluetoothPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        ConfirmResultCallback(this, 1).onActivityResult(result)
    }

    // Bluetooth printing asks for the Bluetooth permissions through this launcher.
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        ConfirmResultCallback(this, 2).onActivityResult(result)
    }

    // The request to turn Bluetooth on answers here.
    val folderPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ConfirmResultCallback(this, 3).onActivityResult(result)
        }

    /**
     * These permission arrays are computed once, when the fragment is constructed.
     * permissionsDownload is the array that checkPermissionsAndDownload requests.
     */
    val permissionsBluetooth = getPermissionBluetooth()
    val permissionsDownload = getPermissionDownload()

    companion object {
        // Registers the printing callback and connects to the paired printer. The guide and the
        // ticket bitmap arrive in separate emissions, so each call passes one of them.
        fun connectGartaTor(
            fragment: ConfirmSolsaRexFragment,
            solsaRex: SolsaRex? = null,
            bitmap: Bitmap? = null
        ) {
            // The callback is set before onStart so it is in place for the connection's events. It
            // captures the fragment and whichever of solsaRex or bitmap this call carries, with
            // the other left null.
            fragment.bluetooth.setDeviceCallback(PrinterConnectionCallback(fragment, solsaRex, bitmap))
            // The address comes from the view model's stored GartaTor and is null when none is
            // stored.
            fragment.bluetooth.onStart(fragment.viewModel.getGartaTor()?.address)
        }
    }
}
