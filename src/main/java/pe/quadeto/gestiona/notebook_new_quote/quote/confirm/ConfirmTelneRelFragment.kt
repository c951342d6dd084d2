/*
 * Shows the confirmation for a created quote and offers download, WhatsApp sharing and Bluetooth
 * printing of it. Quote id, code, client name, phone and cart type live in fields and are written
 * to and read from the instance-state bundle under fixed keys. Clicks, back navigation and most
 * view-model LiveData updates go to ConfirmTelneRelActions objects chosen by an integer.
 * Permission results go to RequestResultCallback, and contact checks go to
 * ContactPermissionCallback and QuoteActionObserver. Printing requests a ticket or quote detail
 * through the view model, and connectAndPrint connects to the view model's stored device address.
 */
package pe.quadeto.gestiona.notebook_new_quote.quote.confirm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import app.delivery.binding.DeliveryActionsBinding
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hasPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import app.telnerel.confirm.BluetoothPrintCallback
import app.telnerel.confirm.ConfirmTelneRelActions
import app.telnerel.confirm.ContactPermissionCallback
import app.telnerel.confirm.QuoteActionObserver
import app.telnerel.confirm.RequestResultCallback
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class ConfirmTelneRelFragment :
    app.hilt.fragment.HiltBaseFragment<DeliveryActionsBinding>(3) {

    val viewModel: ConfirmTelneRelViewModel by viewModels()

    /**
     * Created in initView; connectAndPrint or onDestroyView throw
     * UninitializedPropertyAccessException if they run before it is assigned.
     */
    lateinit var bluetooth: Bluetooth

    val permissionDownloadAndContact = getPermissionDownloadAndContact()
    val permissionBluetooth = getPermissionBluetooth()
    val permissionDownload = getPermissionDownload()

    /**
     * Public and empty until a saved bundle or outside code assigns them; loadQuote treats a blank
     * quoteId as nothing to print.
     */
    var quoteId: String = ""
    var quoteCode: String = ""
    var clientName: String = ""
    var phone: String = ""
    private var cartType: String = ""

    // Launcher permisos: a full grant downloads the PDF (V1), shares it (V2, download and contact
    // permissions) or loads the quote to print (bluetooth); a refusal is explained.
    val downloadPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { RequestResultCallback(this, 0).onActivityResult(it) }
    /**
     * Each launcher passes its own integer to RequestResultCallback, so one callback type can tell
     * the three permission requests apart.
     */
    val bluetoothPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { RequestResultCallback(this, 2).onActivityResult(it) }
    val contactPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { RequestResultCallback(this, 1).onActivityResult(it) }

    /**
     * Receives the result of the contact-insert screen launched when contact validation fails;
     * only RESULT_OK resumes ContactPermissionCallback with true, and a cancel does nothing.
     */
    val intentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            ContactPermissionCallback(this).invoke(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A new Bluetooth instance is made per view and disconnected in onDestroyView, so a
        // recreated view never reuses the old connection.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.NOTEBOOK_QUOTE)
        binding.imageView.setSafeOnClickListener(ConfirmTelneRelActions(5, this))
        backNavigation { ConfirmTelneRelActions(6, this).invoke(null) }
        binding.button.setSafeOnClickListener {
            backToDashboard()
        }
        // Download, share by WhatsApp and print, each asking its permissions first.
        binding.firstImageButton.setSafeOnClickListener(ConfirmTelneRelActions(7, this))
        binding.thirdImageButton.setSafeOnClickListener(ConfirmTelneRelActions(8, this))
        binding.secondImageButton.setSafeOnClickListener(ConfirmTelneRelActions(9, this))
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            ConfirmTelneRelActions(0, this).invoke(it)
        })
        viewModel.printQuote.observe(
            viewLifecycleOwner
        ) {
            ConfirmTelneRelActions(1, this).invoke(it)
        }
        viewModel.urlPdfQuote.observe(
            viewLifecycleOwner
        ) {
            // Null URLs are skipped, so only a real PDF address reaches the action.
            it?.let { url ->
                ConfirmTelneRelActions(2, this).invoke(url)
            }
        }
        // The PDF downloaded for WhatsApp is sent once the client's contact is checked.
        viewModel.pdfQuoteDownloaded.observe(
            viewLifecycleOwner
        ) {
            // Null emissions are skipped; otherwise the current download-and-contact permission
            // state decides how ContactPermissionCallback continues.
            it?.let { data ->
                ContactPermissionCallback(this).invoke(hasPermissionDownloadAndContact(permissionDownloadAndContact))
            }
        }

        viewModel.isContactValidatedSuccess.observe(
            viewLifecycleOwner
        ) {
            QuoteActionObserver(this, 0).onChanged(it)
        }
        viewModel.isContactValidatedError.observe(
            viewLifecycleOwner
        ) {
            // Opens the system contact-insert screen prefilled with the client's name and phone,
            // so the contact can be created before sharing.
            val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
                putExtra(ContactsContract.Intents.Insert.NAME, clientName)
                putExtra(ContactsContract.Intents.Insert.PHONE, phone)
            }
            intentResultLauncher.launch(intent)
        }
        viewModel.telneRel.observe(
            viewLifecycleOwner
        ) {
            ConfirmTelneRelActions(3, this).invoke(it)
        }
        viewModel.ticketByArray.observe(
            viewLifecycleOwner
        ) {
            ConfirmTelneRelActions(4, this).invoke(it)
        }
    }

    /**
     * In the default flow it returns RESULT_OK to the caller and finishes; otherwise it opens the
     * notebook dashboard by class name, passing the new-quote screen type in the extras.
     */
    fun backToDashboard() {
        if (viewModel.isDefaultFlow(cartType)) {
            // activity is null once the fragment is detached, so setResult and finish are both
            // guarded and then skipped.
            activity?.let {
                it.setResult(Activity.RESULT_OK)
            }
            activity?.finish()
        } else {
            val bundle = Bundle()
            bundle.putString(
                "BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.NEW_QUOTE.value
            )
            navigateToActivity(
                "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity", true, true,
                setup = { it.putExtras(bundle) }
            )
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // On a first creation the bundle is null, so no field is read and bindQuoteData is not
        // called here.
        savedInstanceState?.run {
            quoteId = getString("BUNDLE_QUOTE_ID", "")
            quoteCode = getString("BUNDLE_QUOTE_CODE", "")
            clientName = getString("BUNDLE_TXT_CLIENT_NAME", "")
            phone = getString("BUNDLE_TXT_PHONE", "")
            cartType = getString("BUNDLE_NOTEBOOK_CART_TYPE", "")
            bindQuoteData()
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Each read defaults to an empty string, so a missing key leaves that field blank rather
        // than null.
        quoteId = savedInstanceState.getString("BUNDLE_QUOTE_ID", "")
        quoteCode = savedInstanceState.getString("BUNDLE_QUOTE_CODE", "")
        clientName = savedInstanceState.getString("BUNDLE_TXT_CLIENT_NAME", "")
        phone = savedInstanceState.getString("BUNDLE_TXT_PHONE", "")
        cartType = savedInstanceState.getString("BUNDLE_NOTEBOOK_CART_TYPE", "")
        bindQuoteData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in setupView and onRestoreView, or the restored
        // screen comes back with blank fields.
        outState.putString("BUNDLE_QUOTE_ID", quoteId)
        outState.putString("BUNDLE_QUOTE_CODE", quoteCode)
        outState.putString("BUNDLE_TXT_CLIENT_NAME", clientName)
        outState.putString("BUNDLE_TXT_PHONE", phone)
        outState.putString("BUNDLE_NOTEBOOK_CART_TYPE", cartType)
    }


    private fun bindQuoteData() {
        binding.apply {
            textView.text = quoteCode
            // A phone such as 987654321 shows the third button, while a blank phone or one like
            // 987-654 hides it and moves the guidelines to 0.5 and 1.0.
            if (phone.isNotBlank() && !phone.contains("-")) {
                thirdImageButton.visible()
            } else {
                // Sin teléfono, las guías reparten el espacio entre las dos acciones restantes
                startGuideline.updateLayoutParams<ConstraintLayout.LayoutParams> { guidePercent = 0.5f }
                endGuideline.updateLayoutParams<ConstraintLayout.LayoutParams> { guidePercent = 1.0f }
                thirdImageButton.gone()
            }
        }
    }

    // Impresion
    fun connectAndPrint(quote: TelneRel? = null, bitmap: Bitmap? = null) {
        // The callback receives whichever of quote or bitmap was passed; both default to null.
        bluetooth.setDeviceCallback(BluetoothPrintCallback(this, quote, bitmap))
        // The address comes from the view model's gartaTor and is null when gartaTor is null.
        bluetooth.onStart(viewModel.gartaTor?.address)
    }

    fun loadQuote() {
        // With the new printer version and id Q1, the ticket is requested. With the old version,
        // the quote detail is requested. With a blank id under either version, loading stops and
        // the print error is shown.
        val printWithTicket = viewModel.getIsPrinterUseNewVersion() && quoteId.isNotBlank()
        if (printWithTicket) {
            viewModel.getTicketToQuote(quoteId)
        } else {
            if (quoteId.isNotBlank()) {
                viewModel.getQuoteDetailService(quoteId)
            } else {
                viewModel.stopLoading()
                showMessageError(requireContext().getString(R.string.txt_failed_to_print_quote_please_try_again))
            }
        }
    }

    override fun onDestroyView() {
        // The connection is released before the base teardown runs.
        bluetooth.disconnect()
        super.onDestroyView()
    }

    /**
     * After the base handling, a success message is shown and the PDF is located through
     * PathFinder by file name, view-model folder and application id, then opened.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        showMessageSuccess(resources.getString(R.string.txt_complete_download_quotation))
        // For quoteCode "C-12" this looks up "C-12.pdf", the same code passed to
        // downloadTelneRelPdf.
        val fileName = quoteCode + ".pdf"
        showArchive(
            PathFinder.getUriByFileName(
                requireActivity(), fileName,
                viewModel.folderName, viewModel.applicationId
            )
        )
    }


}
