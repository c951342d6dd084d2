/*
 * Shows the screen that confirms a recorded delivery. It reads the delivery id, register code,
 * client name and phone, origin flow and delivery type from its saved bundle, then shows the code
 * and a message chosen by delivery type. It offers print, download, share and finish actions. Taps
 * either call the view model directly or start permission requests whose callbacks begin the PDF
 * work. Results come back as view-model LiveData events that this fragment observes: print data
 * goes to a Bluetooth printer, a PDF URL is downloaded, and a downloaded PDF triggers the contact
 * check before sharing. Close, back and Finish all go to the notebook dashboard.
 */
package pe.quadeto.gestiona.notebook_deliveries.creation.confirm

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ui.layout.bindings.JalbeViaConfirmBinding
import pe.quadeto.gestiona.common.DeliveryTypeEnum
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import notebook.delivery.confirm.ContactValidationHandler
import notebook.delivery.confirm.PdfPermissionCallback
import notebook.delivery.confirm.ShareActionObserver

@AndroidEntryPoint
class JalbeViaConfirmFragment :
    app.hilt.base.HiltFragment<JalbeViaConfirmBinding>(24) {

    internal val viewModel: JalbeViaConfirmViewModel by viewModels()

    /**
     * Created in initView and disconnected in onDestroyView, so it lives exactly as long as the
     * fragment's view.
     */
    private lateinit var bluetooth: Bluetooth

    /**
     * These start empty, are filled from the bundle in setupView or onRestoreView, and are written
     * back in onSaveInstanceState.
     */
    internal var registerCode: String = ""
    internal var deliveryId: String = ""
    internal var clientPhone: String = ""
    internal var clientName: String = ""
    private var originFlow: String = ""
    /**
     * Holds -1 until the bundle is read. getInt returns 0 for a missing key, and any id that
     * matches neither delivery type gets the default message.
     */
    private var deliveryTypeId = -1

    /**
     * Both permission arrays are built once, when the fragment object is constructed.
     */
    private val permissionsDownloadAndContact = getPermissionDownloadAndContact()
    private val permissionsDownload = getPermissionDownload()

    /**
     * Sharing needs both download and contact permissions. Once every requested permission is
     * granted, the PDF is downloaded (V2) to send by WhatsApp (PdfPermissionCallback 1).
     */
    private val permissionPdfLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PdfPermissionCallback(this, 1))

    /**
     * Once the download permissions are granted, the PDF's address goes to the download manager
     * (V1, PdfPermissionCallback 0); its completion opens it.
     */
    private val archivePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PdfPermissionCallback(this, 0))

    override fun initView(savedInstanceState: Bundle?) {
        // The printer is set up for the REGISTER printer type, once per view creation.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.REGISTER)

        // Close, system back and Finish all leave through navigateToDashboard.
        binding.btnClose.setSafeOnClickListener {
            navigateToDashboard()
        }

        backNavigation {
            navigateToDashboard()
        }

        binding.btnPrint.setSafeOnClickListener {
            // Only starts the request; the printable data arrives through the printDelivery
            // observer below.
            viewModel.printDelivery(deliveryId)
        }

        binding.btnDownload.setSafeOnClickListener {
            archivePermissionLauncher.launch(permissionsDownload)
        }

        binding.btnShare.setSafeOnClickListener {
            permissionPdfLauncher.launch(permissionsDownloadAndContact)
        }

        binding.btnFinish.setSafeOnClickListener {
            navigateToDashboard()
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }

        viewModel.printDelivery.observe(viewLifecycleOwner) {
            // Each print payload is sent together with the gartaTor value read from preferences at
            // that moment.
            bluetooth.sendBluetoothPrinter(it, viewModel.gartaTor)
        }

        viewModel.urlPdfDelivery.observe(viewLifecycleOwner) {
            // An empty URL starts no download. The file is saved as the register code plus ".pdf"
            // in the view model's folder, which is the same name onReceiveDownload later looks up.
            if (it.isNotEmpty()) {
                downloadArchive(
                    it,
                    registerCode,
                    viewModel.folderName,
                    ".pdf"
                )
            }
        }

        // The PDF downloaded for WhatsApp is sent once the client's contact is checked; a failed
        // download is said.
        viewModel.pdfDeliveryDownloaded.observe(viewLifecycleOwner) {
            ContactValidationHandler(this)(it)
        }

        // A contact on WhatsApp gets the PDF ("<registerCode>.pdf", the name it was downloaded
        // under), otherwise a message.
        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner, ShareActionObserver(this, 0))

        viewModel.isContactValidatedError.observe(viewLifecycleOwner, ShareActionObserver(this, 1))

        viewModel.delivery.observe(viewLifecycleOwner) { }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Without saved state there is no delivery to confirm, so go back to the dashboard
        savedInstanceState?.let {
            // The "" defaults keep these fields non-null when a key is absent from the bundle.
            deliveryId = savedInstanceState.getString("BUNDLE_DELIVERY_ID", "")
            registerCode = savedInstanceState.getString("BUNDLE_REGISTER_CODE", "")
            clientName = savedInstanceState.getString("BUNDLE_CLIENT_NAME", "")
            clientPhone = savedInstanceState.getString("BUNDLE_CLIENT_PHONE", "")
            originFlow = savedInstanceState.getString("BUNDLE_ORIGIN_FLOW", "")
            deliveryTypeId = savedInstanceState.getInt("BUNDLE_DELIVERY_TYPE_ID")

            binding.tvRegisterCode.text = registerCode
            updateDeliveryMessage()
            updateContactLayout()
        } ?: navigateToDashboard()
    }

    /**
     * Repeats setupView's bundle read and screen update, but without the dashboard fallback,
     * because this hook always receives a non-null bundle.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        deliveryId = savedInstanceState.getString("BUNDLE_DELIVERY_ID", "")
        registerCode = savedInstanceState.getString("BUNDLE_REGISTER_CODE", "")
        clientName = savedInstanceState.getString("BUNDLE_CLIENT_NAME", "")
        clientPhone = savedInstanceState.getString("BUNDLE_CLIENT_PHONE", "")
        originFlow = savedInstanceState.getString("BUNDLE_ORIGIN_FLOW", "")
        deliveryTypeId = savedInstanceState.getInt("BUNDLE_DELIVERY_TYPE_ID")

        binding.tvRegisterCode.text = registerCode
        updateDeliveryMessage()
        updateContactLayout()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in setupView and onRestoreView; a renamed key would
        // restore as "" or 0.
        outState.putString("BUNDLE_DELIVERY_ID", deliveryId)
        outState.putString("BUNDLE_REGISTER_CODE", registerCode)
        outState.putString("BUNDLE_CLIENT_NAME", clientName)
        outState.putString("BUNDLE_CLIENT_PHONE", clientPhone)
        outState.putString("BUNDLE_ORIGIN_FLOW", originFlow)
        outState.putInt("BUNDLE_DELIVERY_TYPE_ID", deliveryTypeId)
    }

    /**
     * Runs when a download finishes. It shows the success text, then finds the file under the same
     * name the download used and opens it. For example, register code A100 is looked up as
     * A100.pdf in folderName.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        showMessageSuccess(resources.getString(R.string.txt_complete_download_register))
        val fileName = "$registerCode.pdf"
        val data = PathFinder.getUriByFileName(
            requireActivity(), fileName, viewModel.folderName, viewModel.applicationId
        )
        showArchive(data)
    }

    override fun onDestroyView() {
        // Releases the printer connection opened in initView before the view is torn down.
        bluetooth.disconnect()
        super.onDestroyView()
    }

    private fun updateDeliveryMessage() {
        // NOW_DELIVERY and any unmatched type share the same text; only SCHEDULE_DELIVERY gets the
        // next-delivery message.
        binding.tvMessage.text = when (deliveryTypeId) {
            DeliveryTypeEnum.NOW_DELIVERY.id -> {
                resources.getString(R.string.txt_your_product_delivery_has_been_recorded)
            }

            DeliveryTypeEnum.SCHEDULE_DELIVERY.id -> {
                resources.getString(R.string.txt_your_next_product_delivery_has_been_recorded)
            }

            else -> {
                resources.getString(R.string.txt_your_product_delivery_has_been_recorded)
            }
        }
    }

    private fun updateContactLayout() {
        // Sharing needs a non-blank phone without a hyphen. For example, 987654321 shows the Share
        // button, while "" or "987-654" hides it.
        if (clientPhone.isNotBlank() && !clientPhone.contains("-")) {
            binding.btnShare.visible()
        } else {
            // Without a usable phone the share option is hidden and the guidelines take its space
            val topHorizontalGuideline =
                binding.guidelineTop.layoutParams as ConstraintLayout.LayoutParams
            // The top guideline moves to half the height and the bottom one to the full height.
            // Assigning layoutParams back to the view applies each change.
            topHorizontalGuideline.guidePercent = 0.5f
            binding.guidelineTop.layoutParams = topHorizontalGuideline

            val bottomHorizontalGuideline =
                binding.guidelineBottom.layoutParams as ConstraintLayout.LayoutParams
            bottomHorizontalGuideline.guidePercent = 1f
            binding.guidelineBottom.layoutParams = bottomHorizontalGuideline

            binding.btnShare.gone()
        }
    }

    /**
     * Opens the dashboard activity, named by a string rather than a class reference, and passes
     * the deliveries screen type in its extras.
     */
    internal fun navigateToDashboard() {
        val bundle = Bundle().apply {
            putString(
                "BUNDLE_TYPE_SCREEN",
                NotebookTypeScreenEnum.DELIVERIES.value
            )
        }
        navigateToActivity(
            "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
            true,
            true
        ) { it.putExtras(bundle) }
    }
}
