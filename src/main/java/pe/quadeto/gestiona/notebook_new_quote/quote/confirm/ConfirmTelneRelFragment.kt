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
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.OnDeviceCallback
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class ConfirmTelneRelFragment :
    app.hilt.fragment.HiltBaseFragment<DeliveryActionsBinding>(3) {

    val viewModel: ConfirmTelneRelViewModel by viewModels()

    lateinit var bluetooth: Bluetooth

    val permissionDownloadAndContact = getPermissionDownloadAndContact()
    val permissionBluetooth = getPermissionBluetooth()
    val permissionDownload = getPermissionDownload()

    var quoteId: String = ""
    var quoteCode: String = ""
    var clientName: String = ""
    var phone: String = ""
    private var cartType: String = ""

    // Launcher permisos
    val downloadPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            // Runs only when every requested permission is granted. An empty request returns an
            // empty map, and all{} is true for it, so the action still runs.
            viewModel.getPdfQuoteService(quoteId)
        }
    }
    /**
     * These launchers are property initializers because registerForActivityResult must be called
     * before the fragment is created.
     */
    val bluetoothPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.all { it }) {
                loadQuote()
            }
        }
    val contactPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            viewModel.getFullNumberPhone(phone)
        }
    }

    /**
     * Result of the system insert-contact screen. Only RESULT_OK re-checks the phone; a cancelled
     * screen ends the flow.
     */
    val intentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.getFullNumberPhone(phone)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.NOTEBOOK_QUOTE)
        binding.imageView.setSafeOnClickListener {
            backToDashboard()
        }
        backNavigation { backToDashboard() }
        binding.button.setSafeOnClickListener {
            backToDashboard()
        }
        binding.firstImageButton.setSafeOnClickListener {
            downloadPermissionLauncher.launch(permissionDownload)
        }
        binding.thirdImageButton.setSafeOnClickListener {
            contactPermissionLauncher.launch(permissionDownloadAndContact)
        }
        binding.secondImageButton.setSafeOnClickListener {
            bluetoothPermissionLauncher.launch(permissionBluetooth)
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // getContentIfNotHandled consumes each event once, so a recreated view does not replay
        // loading, printing or downloads.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { showLoading(it) }
        })
        viewModel.printQuote.observe(
            viewLifecycleOwner
        ) {
            it.getContentIfNotHandled()?.let { telneRel ->
                connectAndPrint(telneRel)
            }
        }
        viewModel.urlPdfQuote.observe(
            viewLifecycleOwner
        ) {
            it.getContentIfNotHandled()?.let { url ->
                viewModel.downloadTelneRelPdf(url, quoteCode)
            }
        }
        viewModel.pdfQuoteDownloaded.observe(
            viewLifecycleOwner
        ) {
            it.getContentIfNotHandled()?.let { data ->
                onReceiveDownload(data)
            }
        }

        viewModel.isContactValidatedSuccess.observe(
            viewLifecycleOwner
        ) {
            // This observer does not unwrap an event, so it runs for every emission, including the
            // latest value re-delivered to a new view.
            viewModel.getPdfQuoteService(quoteId)
        }
        viewModel.isContactValidatedError.observe(
            viewLifecycleOwner
        ) {
            // An unknown contact opens the system insert screen, prefilled with the client name
            // and phone.
            val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
                putExtra(ContactsContract.Intents.Insert.NAME, clientName)
                putExtra(ContactsContract.Intents.Insert.PHONE, phone)
            }
            intentResultLauncher.launch(intent)
        }
        // Text-based quote printing, used when the printer is not on the new version (see
        // loadQuote).
        viewModel.telneRel.observe(
            viewLifecycleOwner
        ) {
            it.getContentIfNotHandled()?.let { telneRel ->
                connectAndPrint(telneRel)
            }
        }
        // The new-version path prints the ticket as a bitmap.
        viewModel.ticketByArray.observe(
            viewLifecycleOwner
        ) {
            it.getContentIfNotHandled()?.let { bitmap ->
                connectAndPrint(bitmap = bitmap)
            }
        }
    }

    fun backToDashboard() {
        // The default flow finishes with RESULT_OK for the caller. Other flows start the notebook
        // dashboard with the NEW_QUOTE screen type.
        if (viewModel.isDefaultFlow(cartType)) {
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
                extras = { bundle }
            )
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The keys must match onSaveInstanceState. A missing key leaves the field as an empty
        // string.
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
        quoteId = savedInstanceState.getString("BUNDLE_QUOTE_ID", "")
        quoteCode = savedInstanceState.getString("BUNDLE_QUOTE_CODE", "")
        clientName = savedInstanceState.getString("BUNDLE_TXT_CLIENT_NAME", "")
        phone = savedInstanceState.getString("BUNDLE_TXT_PHONE", "")
        cartType = savedInstanceState.getString("BUNDLE_NOTEBOOK_CART_TYPE", "")
        bindQuoteData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_QUOTE_ID", quoteId)
        outState.putString("BUNDLE_QUOTE_CODE", quoteCode)
        outState.putString("BUNDLE_TXT_CLIENT_NAME", clientName)
        outState.putString("BUNDLE_TXT_PHONE", phone)
        outState.putString("BUNDLE_NOTEBOOK_CART_TYPE", cartType)
    }


    private fun bindQuoteData() {
        binding.apply {
            textView.text = quoteCode
            // A blank phone, or one containing '-', counts as no phone, and the contact action is
            // hidden.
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
        // The callback is replaced on each call, so only the most recent print request is sent on
        // connection.
        bluetooth.setDeviceCallback(object : OnDeviceCallback {
            override fun onConnection(hasConnection: Boolean) {
                if (hasConnection) {
                    // When both a bitmap and a quote are present, the bitmap wins. With neither, a
                    // successful connection prints nothing.
                    if (quote != null) {
                        bitmap?.let {
                            bluetooth.sendBitmapPrinter(it)
                        } ?: bluetooth.printTelneRel(quote)

                    } else {
                        bitmap?.let { bluetooth.sendBitmapPrinter(it) }
                    }
                } else {
                    showMessageError(
                        getString(R.string.txt_failed_to_print_quote_please_try_again)
                    )
                }
            }
        })
        bluetooth.onStart(viewModel.gartaTor?.address)
    }

    fun loadQuote() {
        // A blank quoteId can't be fetched on either path, so it falls through to the error below.
        val printWithTicket = viewModel.getIsPrinterUseNewVersion() && quoteId.isNotBlank()
        if (printWithTicket) {
            viewModel.getTicketToQuote(quoteId)
        } else {
            if (quoteId.isNotBlank()) {
                viewModel.getQuoteDetailService(quoteId)
            } else {
                // Loading is stopped here because no request is made that would stop it.
                viewModel.stopLoading()
                showMessageError(requireContext().getString(R.string.txt_failed_to_print_quote_please_try_again))
            }
        }
    }

    override fun onDestroyView() {
        // Disconnects before super so the printer connection does not outlive the view.
        bluetooth.disconnect()
        super.onDestroyView()
    }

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
