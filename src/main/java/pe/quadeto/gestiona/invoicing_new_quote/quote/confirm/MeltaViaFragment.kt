package pe.quadeto.gestiona.invoicing_new_quote.quote.confirm

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import bindings2.HeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.HiltBaseFragment
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import meltavia.ConfirmQuoteCallback
import meltavia.QuoteBluetoothPrintCallback
import meltavia.QuotePermissionObserver
import meltavia.QuoteWhatsappObserver

/**
 * Fragment shown after an invoicing quote is created.
 *
 * It displays the quote code and lets the user print the quote via Bluetooth,
 * download it or leave the flow.
 */
@AndroidEntryPoint
class MeltaViaFragment :
    HiltBaseFragment<HeaderBinding>(11) {


    /**
     * Permissions required for download and contact operations.
     */
    val permissionsDownloadAndContact: Array<String> = getPermissionDownloadAndContact()

    /**
     * Permissions required for Bluetooth operations when printing a quote.
     */
    val permissionsBluetooth: Array<String> = getPermissionBluetooth()

    /**
     * Permissions required for download operations.
     */
    val permissionsDownload: Array<String> = getPermissionDownload()

    /**
     * Lazy initialization of [MeltaViaViewModel].
     * This property ensures that the ViewModel is only created when it is first accessed.
     */
    val viewModel: MeltaViaViewModel by viewModels()

    /**
     * Bluetooth instance for printing operations when printing a quote.
     */
    lateinit var bluetooth: Bluetooth

    /**
     * The unique identifier for the quote.
     */
    var quoteId: String = ""

    /**
     * The code associated with the quote.
     */
    private var quoteCode: String = ""

    /**
     * The quote code under the names the confirmation pieces read: the PDF's file name and the
     * serial sent with downloads and prints.
     */
    val quoteSerial: String get() = quoteCode
    val fileName: String get() = quoteCode

    /**
     * The name of the client for whom the quote is being prepared.
     */
    private var clientName: String = ""

    /**
     * The phone number of the client for contact purposes.
     */
    private var clientPhone: String = ""

    /**
     * The client phone the WhatsApp share sends to.
     */
    val phoneNumber: String get() = clientPhone

    /**
     * The invoicing cart type, used to decide where to go when the flow ends.
     */
    private var cartType: String = ""


    /**
     * All four launchers are registered as property initializers because registerForActivityResult
     * throws if it is called once the fragment has reached STARTED.
     */
    val firstPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { QuotePermissionObserver(this, 0).onActivityResult(it) }
    val secondPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { QuotePermissionObserver(this, 1).onActivityResult(it) }
    val thirdPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { QuotePermissionObserver(this, 2).onActivityResult(it) }
    /**
     * The Bluetooth enable request: its result comes back as an ActivityResult.
     */
    val fourthPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { QuotePermissionObserver(this, 3).onActivityResult(it) }


    /**
     * Sets up the view from the quote data in the given bundle.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        // On first display the bundle is the fragment's arguments, in which step two passes all
        // five fields.
        super.setupView(savedInstanceState)
        savedInstanceState?.also { bundle ->
            quoteId = bundle.getString("BUNDLE_QUOTE_ID", "")
            quoteCode = bundle.getString("BUNDLE_QUOTE_CODE", "")
            clientName = bundle.getString("BUNDLE_TXT_CLIENT_NAME", "")
            clientPhone = bundle.getString("BUNDLE_TXT_PHONE", "")
            cartType = bundle.getString("BUNDLE_INVOICING_CART_TYPE", "")
            // The header is refreshed after all five fields are read, because menu button
            // visibility depends on clientPhone.
            updateQuoteHeader()
        }
    }


    /**
     * Initializes Bluetooth, the click listeners and the observers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Initialize Bluetooth with the context and printer type
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.INVOICING_QUOTE)
        // Close the fragment when the close button is clicked
        binding.iconImage.setSafeOnClickListener {
            // Every exit path, whether icon, back press or the confirm button, goes through
            // navigateAfterPrint(). Flow-dependent leaving therefore lives in one place.
            navigateAfterPrint()
        }
        // Handle back navigation
        backNavigation {
            navigateAfterPrint()
        }

        // ConfirmQuoteBindingInflater's views under HeaderBinding's names: confirm (go to new
        // quote), back (download), menu (WhatsApp) and close (print).
        binding.confirmButton.setSafeOnClickListener(ConfirmQuoteCallback(this, 5))
        binding.backButton.setSafeOnClickListener(ConfirmQuoteCallback(this, 7))
        // The WhatsApp share: updateQuoteHeader shows it only when a usable phone is present.
        binding.menuButton.setSafeOnClickListener(ConfirmQuoteCallback(this, 8))
        // The print request by printer type.
        binding.closeButton.setSafeOnClickListener(ConfirmQuoteCallback(this, 9))

        // Register error handling observers
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Define various observers to handle viewModel data
        with(viewModel) {
            // is Loading viewModel
            isLoading.observe(viewLifecycleOwner) { ConfirmQuoteCallback(this@MeltaViaFragment, 0)(it) }
            // Print Cart viewModel
            printQuote.observe(viewLifecycleOwner) { ConfirmQuoteCallback(this@MeltaViaFragment, 1)(it) }
            // Url Quote Observer viewModel
            urlPdfQuote.observe(viewLifecycleOwner) { ConfirmQuoteCallback(this@MeltaViaFragment, 2)(it) }
            // pdfDownloaded Observer viewModel
            pdfQuoteDownloaded.observe(viewLifecycleOwner) { dlPdfQuoteDownloaded(it) }
            // Contact validation success observer
            isContactValidatedSuccess.observe(
                viewLifecycleOwner
            ) { QuoteWhatsappObserver(this@MeltaViaFragment, 0).onChanged(it) }
            // Contact validation error observer
            isContactValidatedError.observe(
                viewLifecycleOwner
            ) { dlIsContactValidatedError(it) }
            // Invoicing Quote viewModel
            invoicingQuote.observe(viewLifecycleOwner) {
                dlInvoicingQuote(it)
                ConfirmQuoteCallback(this@MeltaViaFragment, 3)(it)
            }
            // Invoicing Ticket By Array Object viewModel
            ticketByArray.observe(viewLifecycleOwner) { ConfirmQuoteCallback(this@MeltaViaFragment, 4)(it) }
        }
    }

    /**
     * Handles the download completion event for an invoicing quote.
     *
     * This function is triggered when the download of invoicing quote is complete. It shows a success message,
     * constructs the file name based on the quote code, and then opens the downloaded file using its URI.
     *
     * @param downloadId The ID of the download that has completed.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        // The lookup expects the file to be saved as the quote code plus ".pdf". For example, code
        // Q001 gives Q001.pdf, searched in the view model's folder for this application id.
        super.onReceiveDownload(downloadId)
        // Shows a success message indicating the download of invoicing quotation is complete
        showMessageSuccess(resources.getString(R.string.txt_complete_download_quotation))

        // Concatenates the quote code with ".pdf" to create the file name
        val fileName = quoteCode + ".pdf"

        // Retrieves the URI for the downloaded file using the PathFinder object
        val uri = PathFinder.getUriByFileName(
            requireActivity(),
            fileName,
            viewModel.getFolderName(),
            viewModel.getApplicationId()
        )
        // Opens the downloaded file in a compatible application
        showArchive(uri = uri)
    }

    /**
     * Called when the fragment resumes.
     *
     * Tracks the start of the quote confirmation screen.
     */
    override fun onResume() {
        super.onResume()
        // simpleName is nullable, and toString() turns it into text. For this named class it
        // yields "MeltaViaFragment".
        viewModel.fbaStartConfirmationQuote(screenClass = MeltaViaFragment::class.simpleName.toString())
    }

    /**
     * Called when the fragment pauses.
     *
     * Tracks the end of the quote confirmation screen.
     */
    override fun onPause() {
        super.onPause()
        // This pairs with the start event in onResume, so each visible period is tracked from
        // start to end.
        viewModel.fbaEndConfirmationQuote()
    }

    /**
     * Called when the fragment's view is destroyed.
     */
    override fun onDestroyView() {
        // Disconnect the printer if it is connected
        bluetooth.disconnect()
        // The printer is disconnected before super tears down the view. bluetooth is lateinit and
        // set in initView, so this assumes initView has run, or an
        // UninitializedPropertyAccessException is thrown.
        super.onDestroyView()
    }


    /**
     * Restores the fragment's view state from a previous instance.
     *
     * This function is called when the fragment is being re-initialized after being previously destroyed.
     * It retrieves data saved in the [savedInstanceState] bundle and uses it to update the fragment's user interface.
     *
     * @param savedInstanceState The Bundle containing the saved state of the fragment.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        // These keys must match the ones written in onSaveInstanceState. A missing key falls back
        // to an empty string.
        super.onRestoreView(savedInstanceState)
        // Retrieve and update the fragment's properties with the saved data
        quoteId = savedInstanceState.getString("BUNDLE_QUOTE_ID", "")
        quoteCode = savedInstanceState.getString("BUNDLE_QUOTE_CODE", "")
        clientName = savedInstanceState.getString("BUNDLE_TXT_CLIENT_NAME", "")
        clientPhone = savedInstanceState.getString("BUNDLE_TXT_PHONE", "")
        cartType = savedInstanceState.getString("BUNDLE_INVOICING_CART_TYPE", "")
        // Update the quote header with the retrieved data
        updateQuoteHeader()

    }

    /**
     * Saves the quote data of the fragment so that it can be restored later.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // These key strings must stay identical to the ones read in setupView and onRestoreView.
        super.onSaveInstanceState(outState)
        // Store the quote data in the outState Bundle
        outState.putString("BUNDLE_QUOTE_ID", quoteId)
        outState.putString("BUNDLE_QUOTE_CODE", quoteCode)
        outState.putString("BUNDLE_TXT_CLIENT_NAME", clientName)
        outState.putString("BUNDLE_TXT_PHONE", clientPhone)
        outState.putString("BUNDLE_INVOICING_CART_TYPE", cartType)
    }

    /**
     * Updates the quote header.
     *
     * This function sets the quote code in the header. It shows the menu button
     * when the client phone number is not blank and does not contain "-";
     * otherwise it adjusts the guidelines and hides the button.
     */
    private fun updateQuoteHeader() {
        // The menu shows only when clientPhone is non-blank and has no "-". For example,
        // "987654321" shows it, while "" or "987-654" hides it.
        binding.apply {
            // set the quote code
            titleText.text = quoteCode

            // Check that the phone is not blank and does not contain "-"
            val containPhone = !clientPhone.isBlank() && !clientPhone.contains("-")
            // Get the reference to the menu button
            val menuButton = binding.menuButton

            if (containPhone) {
                // Show the menu button if conditions are met
                menuButton.visible()
            } else {
                // Adjust guidelines if the menu button should not be displayed
                (startGuideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // When the button is hidden, the start guideline moves to 50% and the end one
                    // to 100%. Reassigning layoutParams is what triggers a relayout, because
                    // mutating the params object alone does not.
                    guidePercent = 0.5f
                }.let {
                    startGuideline.layoutParams = it
                }

                (endGuideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = 1.0f
                }.let {
                    endGuideline.layoutParams = it
                }
                // Hide the menu button if conditions are not met
                menuButton.gone()
            }
        }
    }


    /**
     * Leaves the quote confirmation based on viewModel conditions.
     *
     * If the viewModel is in the default flow, it sets the result of the current activity
     * to RESULT_OK and then closes the current activity, effectively returning the user to the calling activity.
     * Otherwise, it navigates to the Dashboard invoicing activity.
     */
    fun navigateAfterPrint() {

        // Check if the viewModel is in the default flow
        if (viewModel.isDefaultFlow(selmeToType = cartType)) {
            // Set the result of the current activity to RESULT_OK
            activity?.setResult(Activity.RESULT_OK)
            // Close the current activity
            activity?.finish()
        } else {
            // Navigate to the Dashboard invoicing activity with the new quote screen type
            val bundle = Bundle()
            // The screen type tells the dashboard which screen to open. withFinish removes this
            // activity, so back does not return here.
            bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.NEW_QUOTE.value)
            navigateToActivity(
                "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
                finish = true,
                setup = { intent -> intent.putExtras(bundle) },
            )
        }
    }

    /**
     * Requests the quote data for printing: the ticket when the new printer version is used,
     * otherwise the quote detail. Shows an error when there is no quote ID.
     */
    fun printQuote() {
        // Checks if the new printer version is used and if the quote ID is not blank
        if (viewModel.getIsPrinterUseNewVersion() && !quoteId.isBlank()) {
            // Requests the ticket of the quote
            viewModel.getTicketToQuote(quoteId)
        } else if (!quoteId.isBlank()) {
            // Gets the detailed information of the quote
            viewModel.getQuoteDetailService(quoteId)
        } else {
            // Stop the loading indicator if an error occurs
            viewModel.stopLoading()
            // Show an error message if the print process fails
            showMessageError(
                message = requireContext().getString(R.string.txt_failed_to_print_quote_please_try_again)
            )
        }
    }

    /**
     * Sends the downloaded quote to the client's contact, or shows an error when there is no phone.
     */
    private fun dlPdfQuoteDownloaded(quoteDownloaded: Boolean) {
        if (quoteDownloaded) {
            if (!clientPhone.isBlank()) {
                // The URL comes from the ticket or the quote depending on printer version. It is
                // null if that value has not arrived yet.
                val whatsappWebUrl = if (viewModel.getIsPrinterUseNewVersion()) {
                    viewModel.ticketByArray.value?.getDataUrlFunction(clientPhone, viewModel.getApplicationId())
                } else {
                    viewModel.invoicingQuote.value?.getDataUrlFunction(clientPhone, viewModel.getApplicationId())
                }

                checkContactExists(
                    whatsappWebUrl,
                    clientPhone,
                    clientName
                )
            } else {
                showMessageError(resources.getString(R.string.txt_it_was_not_possible_to_send_client))
            }
        }
    }

    /**
     * Looks the client's phone up among the device contacts; the view model then reports whether
     * it was found.
     */
    private fun checkContactExists(whatsappWebUrl: String?, phone: String, name: String) {
        viewModel.validateContact(requireActivity().contentResolver, requireContext().getPeruCode(), phone, name)
    }

    /**
     * Shows an error when the contact could not be validated.
     */
    private fun dlIsContactValidatedError(contactValidated: Any?) {
        showMessageError(resources.getString(R.string.txt_it_was_not_possible_to_send_client))
    }

    /**
     * Takes the client data from the quote when the old printer version is used.
     */
    private fun dlInvoicingQuote(invoicingQuote: InvoicingQuote?) {
        // The quote supplies client data only for the old printer version. With the new version,
        // the fields keep the values from the arguments.
        invoicingQuote?.let { quote ->
            if (!viewModel.getIsPrinterUseNewVersion()) {
                quote.let {
                    clientName = it.clientName.orEmpty()
                    clientPhone = it.phone.orEmpty()
                }
            }
        }
    }

    /**
     * Handles the Bluetooth connection and printing process for an invoicing quote.
     *
     * @param invoicingQuote An optional parameter for the detailed information of the invoicing quote.
     * @param bitmapToPrint An optional image of the quote to print.
     */
    fun printWithBluetooth(
        invoicingQuote: InvoicingQuote? = null,
        bitmapToPrint: Bitmap? = null,
    ) {
        // The callback connects, prints the quote (old printer) or its image (new printer) and
        // reports each failure.
        bluetooth.setDeviceCallback(QuoteBluetoothPrintCallback(this, invoicingQuote, bitmapToPrint))
        bluetooth.onStart(viewModel.getGartaTor().address)
    }

}
