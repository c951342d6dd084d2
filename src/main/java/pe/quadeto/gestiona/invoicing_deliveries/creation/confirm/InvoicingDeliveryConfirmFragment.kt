/*
 * Shows the confirmation after a delivery is registered and offers printing, PDF download,
 * WhatsApp sending and a return to the deliveries dashboard. Its state (delivery id, voucher code,
 * client name and phone, origin flow, delivery type) is read only from the saved-instance bundle
 * and written back under the same keys in onSaveInstanceState. Button clicks and view model
 * emissions are handed to handler objects built with this fragment and a case number. Two
 * permission launchers gate the PDF flows. The view model does the network, file and contact work
 * and reports back through one-shot events observed here.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.confirm

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.ui.binding5.InvoicingDeliveryConfirmBinding
import pe.quadeto.gestiona.common.DeliveryTypeEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.base.BaseFragment
import invoicing.delivery.confirm.DeliveryConfirmActionHandler
import invoicing.delivery.confirm.PermissionResultCallback
import invoicing.delivery.confirm.ValidateContactObserver
import invoicing.delivery.confirm.WhatsappSendObserver

class InvoicingDeliveryConfirmFragment :
    income.balance.load.HiltFragment<InvoicingDeliveryConfirmBinding>(4) {

    /**
     * Resolved once when the fragment is constructed, before any view or argument exists.
     */
    val permissionsDownloadAndContact: Array<String> = getPermissionDownloadAndContact()
    val permissionsDownload: Array<String> = getPermissionDownload()

    val viewModel: InvoicingDeliveryConfirmViewModel by viewModels()

    /**
     * PDF action. The permission contract answers with a map of permission to grant; the callback
     * downloads with V1 once all are granted.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            PermissionResultCallback(this, 0).onActivityResult(permissions)
        }

    /**
     * Because all on an empty map is true, the isNotEmpty check stops a download when the request
     * returns no entries, for example after it is cancelled. Only when every permission is granted
     * does the V2 save run, for the current deliveryId and voucherCode.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it }) {
                viewModel.downloadPdfDeliveryV2(deliveryId, voucherCode)
            }
        }

    /**
     * These defaults hold until setupView or onRestoreView fill them from the bundle. A
     * deliveryTypeId of -1 falls to the default message, and an empty clientPhone hides the
     * WhatsApp button.
     */
    var deliveryId: String = ""
    var deliveryTypeId: Int = -1
    var voucherCode: String = ""
    var clientName: String = ""
    var clientPhone: String = ""
    private var originFlow: String = ""
    /**
     * Created in initView and closed in onDestroyView, so nothing may touch it before initView
     * runs.
     */
    private lateinit var bluetooth: Bluetooth

    override fun initView(savedInstanceState: Bundle?) {

        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.REGISTER)

        // Every click builds a new DeliveryConfirmActionHandler keyed by a case number. The same
        // class also serves the observers below with other numbers, so each number must stay
        // matched to the action the handler runs for it.
        binding.btnPrint.setSafeOnClickListener { DeliveryConfirmActionHandler(this, 7).invoke(it) }
        // System back is routed to navigateToDashboard.
        backNavigation { navigateToDashboard() }
        binding.btnDownload.setSafeOnClickListener { DeliveryConfirmActionHandler(this, 5).invoke(it) }
        binding.btnWhatsapp.setSafeOnClickListener { DeliveryConfirmActionHandler(this, 6).invoke(it) }
        binding.btnGoDelivery.setSafeOnClickListener { DeliveryConfirmActionHandler(this, 3).invoke(it) }
        binding.ivBack.setSafeOnClickListener { DeliveryConfirmActionHandler(this, 4).invoke(it) }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The loading flag comes from the base view model, which each confirm action sets through
        // startLoading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isShowLoading ->
            DeliveryConfirmActionHandler(this, 0).invoke(isShowLoading)
        }

        // The print result's message, as success or error.
        viewModel.printDelivery.observe(viewLifecycleOwner) { genericPrint ->
            DeliveryConfirmActionHandler(this, 1).invoke(genericPrint)
        }

        // V1 flow. The URL is fetched by the download manager under the voucher code.
        viewModel.urlPdfDelivery.observe(viewLifecycleOwner) { url ->
            DeliveryConfirmActionHandler(this, 2).invoke(url)
        }

        // V2 flow. The saved PDF is sent once the client phone is found among the contacts.
        viewModel.pdfDeliveryDownloaded.observe(viewLifecycleOwner) { isSaved ->
            ValidateContactObserver(this).invoke(isSaved)
        }

        // Emitted only after the phone number was found in the device contacts: the PDF goes by
        // WhatsApp.
        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner) {
            WhatsappSendObserver(this, 0).onChanged(true)
        }

        // No payload is carried; the emission alone means the phone could not be matched to a
        // device contact.
        viewModel.isContactValidatedError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.error_no_contact, Toast.LENGTH_SHORT).show()
        }

        viewModel.delivery.observe(viewLifecycleOwner) { }
    }

    /**
     * The Bluetooth link opened in initView is closed together with the view, so a recreated view
     * starts with a fresh instance.
     */
    override fun onDestroyView() {
        bluetooth.disconnect()
        super.onDestroyView()
    }

    /**
     * Runs when a download completes. The file is found by name: voucher code "F001-123" gives
     * "F001-123.pdf", inside the preference folder for this application id. It is then opened with
     * showArchive.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)

        showMessageSuccess(resources.getString(R.string.txt_complete_download_register))

        showArchive(
            PathFinder.getUriByFileName(
                requireActivity(),
                voucherCode + ".pdf",
                viewModel.getFolderName(),
                viewModel.getApplicationId()
            )
        )
    }

    /**
     * The run block ends in updateContactVisibility, which returns Unit, so the elvis branch fires
     * only when there is no bundle; in that case the user goes to the dashboard. A missing string
     * key reads as "", and a missing delivery type reads as 0.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        savedInstanceState?.run {
            deliveryId = getString("BUNDLE_DELIVERY_ID", "")
            voucherCode = getString("BUNDLE_VOUCHER_CODE", "")
            clientName = getString("BUNDLE_CLIENT_NAME", "")
            clientPhone = getString("BUNDLE_CLIENT_PHONE", "")
            originFlow = getString("BUNDLE_ORIGIN_FLOW", "")
            deliveryTypeId = getInt("BUNDLE_DELIVERY_TYPE_ID")
            binding.tvNumberCode.text = voucherCode
            updateDeliveryMessage()
            updateContactVisibility()
        } ?: navigateToDashboard()
    }

    /**
     * This performs the same restoration as setupView, but the bundle is non-null here, so there
     * is no dashboard fallback.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        savedInstanceState.run {
            deliveryId = getString("BUNDLE_DELIVERY_ID", "")
            voucherCode = getString("BUNDLE_VOUCHER_CODE", "")
            clientName = getString("BUNDLE_CLIENT_NAME", "")
            clientPhone = getString("BUNDLE_CLIENT_PHONE", "")
            originFlow = getString("BUNDLE_ORIGIN_FLOW", "")
            deliveryTypeId = getInt("BUNDLE_DELIVERY_TYPE_ID")
            binding.tvNumberCode.text = voucherCode
            updateDeliveryMessage()
            updateContactVisibility()
        }
    }

    /**
     * Writes exactly the six keys that setupView and onRestoreView read. A key renamed in one
     * place but not the others silently reverts to its default.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_DELIVERY_ID", deliveryId)
        outState.putString("BUNDLE_VOUCHER_CODE", voucherCode)
        outState.putString("BUNDLE_CLIENT_NAME", clientName)
        outState.putString("BUNDLE_CLIENT_PHONE", clientPhone)
        outState.putString("BUNDLE_ORIGIN_FLOW", originFlow)
        outState.putInt("BUNDLE_DELIVERY_TYPE_ID", deliveryTypeId)
    }

    /**
     * Opens the dashboard activity by class name, with the deliveries screen type in its extras.
     */
    fun navigateToDashboard() {
        val bundle = Bundle()
        bundle.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
        navigateToActivity(
            "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
            true,
            true
        ) { it.putExtras(bundle) }
    }

    private fun updateDeliveryMessage() {
        // Only a scheduled delivery gets its own text. A now delivery and any other id, including
        // the -1 default, share the recorded message.
        binding.tvDescriptionDelivery.text = when (deliveryTypeId) {
            DeliveryTypeEnum.NOW_DELIVERY.id -> resources.getString(R.string.txt_your_product_delivery_has_been_recorded)
            DeliveryTypeEnum.SCHEDULE_DELIVERY.id -> resources.getString(R.string.txt_your_next_product_delivery_has_been_recorded)
            else -> resources.getString(R.string.txt_your_product_delivery_has_been_recorded)
        }
    }

    private fun updateContactVisibility() {
        // A phone that is empty, whitespace only or the literal "-" counts as no phone.
        if (clientPhone.isBlank() || clientPhone.equals("-")) {
            // Without a phone the contact action is hidden, so the remaining actions are re-aligned
            binding.guideline1.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = 0.5f
            }

            binding.guideline2.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = 1f
            }

            binding.btnWhatsapp.gone()
        } else {
            binding.btnWhatsapp.visible()
        }
    }
}
