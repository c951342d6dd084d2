/*
 * Shows a confirmed voucher and offers printing, PDF download, WhatsApp sharing, pre-printing and
 * delivery actions for it. Voucher id, code, type, payment type, client name, client phone and a
 * cart type come from the setup bundle or from saved state, and they drive the visible texts, the
 * payment icon and whether the WhatsApp button shows. Button clicks, view-model LiveData and
 * permission results go to handler objects built with this fragment and an integer selector.
 * Printing starts in printVoucher with a view-model request, and startPrinterConnection then gives
 * a voucher or bitmap to a Bluetooth printer callback. The Bluetooth helper is created in initView
 * and disconnected in onDestroyView.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.hilt.base.HiltFragment
import app.ui.bindings2.ConfirmVoucherBinding
import app.calrato.ConfirmVoucherObserver
import app.calrato.ConfirmVoucherPrinterCallback
import app.calrato.ConfirmVoucherResultCallback
import app.calrato.ContactValidationHandler
import app.calrato.DeliveryNavigationHandler
import app.calrato.FragmentOrRefreshAction
import app.calrato.VoucherActionClickHandler
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getPermissionBluetooth
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class ConfirmVoucherFragment : HiltFragment<ConfirmVoucherBinding>(4) {
    /**
     * Assigned in initView. onDestroyView and startPrinterConnection both use it, so reaching
     * either before initView would throw an uninitialized-property exception.
     */
    lateinit var bluetooth: Bluetooth
    val permissionDownloadAndContact = getPermissionDownloadAndContact()
    val permissionBluetooth = getPermissionBluetooth()
    val permissionDownload = getPermissionDownload()

    val viewModel: ConfirmVoucherViewModel by viewModels()

    /**
     * These fields start empty and are filled from the same bundle keys in setupView or
     * onRestoreView. onSaveInstanceState writes them back, so they survive recreation.
     */
    var voucherCode: String = ""
    var voucherType: String = ""
    var voucherId: String = ""
    var clientPhone: String = ""
    var paymentType: String = ""
    var clientName: String = ""
    var selmeToType: String = ""

    /**
     * These launchers are registered as property initializers, which run during construction,
     * because AndroidX requires registerForActivityResult before the fragment is created. All five
     * use the same callback class and differ only in the integer passed.
     */
    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ConfirmVoucherResultCallback(this, 0)::onActivityResult)
    val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ConfirmVoucherResultCallback(this, 1)::onActivityResult)
    val contactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ConfirmVoucherResultCallback(this, 2)::onActivityResult)
    /**
     * The first three launchers request permissions and get a map of permission to granted flag.
     * These last two start an activity and get an ActivityResult.
     */
    val downloadPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfirmVoucherResultCallback(this, 3)::onActivityResult)
    val bluetoothPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfirmVoucherResultCallback(this, 4)::onActivityResult)

    override fun initView(bundle: Bundle?) {
        // Created first, because the rest of the fragment assumes the printer helper exists.
        bluetooth = Bluetooth(requireContext(), PrinterTypeEnum.VOUCHER)
        // Delivery is shown only when DeviceUtil.isShowAllFunctionalities() is true, and
        // toVisibility turns that flag into a view visibility.
        binding.buttonDelivery.visibility = DeviceUtil.isShowAllFunctionalities().toVisibility()
        binding.buttonFinish.setSafeOnClickListener(VoucherActionClickHandler(this, 5))
        backNavigation { FragmentOrRefreshAction(this, 1)() }

        binding.buttonPrint.setSafeOnClickListener(VoucherActionClickHandler(this, 6))
        binding.buttonDownload.setSafeOnClickListener(VoucherActionClickHandler(this, 7))
        binding.buttonWhatsApp.setSafeOnClickListener(VoucherActionClickHandler(this, 8))
        binding.buttonPrePrint.setSafeOnClickListener(VoucherActionClickHandler(this, 9))
        binding.buttonDelivery.setSafeOnClickListener(VoucherActionClickHandler(this, 10))
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated. Each emitted value is passed to a handler
        // chosen by its integer.
        viewModel.isLoading.observe(viewLifecycleOwner) { VoucherActionClickHandler(this, 0)(it) }
        viewModel.printVoucher.observe(viewLifecycleOwner) { VoucherActionClickHandler(this, 1)(it) }
        viewModel.urlPdfVoucher.observe(viewLifecycleOwner) { VoucherActionClickHandler(this, 2)(it) }
        viewModel.pdfVoucherDownloaded.observe(viewLifecycleOwner) { ContactValidationHandler(this)(it) }
        // The two contact-validation streams take ConfirmVoucherObserver instances directly as
        // observers, not lambdas.
        viewModel.isContactValidatedSuccess.observe(viewLifecycleOwner, ConfirmVoucherObserver(this, 0))
        viewModel.isContactValidatedError.observe(viewLifecycleOwner, ConfirmVoucherObserver(this, 1))
        viewModel.voucher.observe(viewLifecycleOwner) { VoucherActionClickHandler(this, 3)(it) }
        viewModel.ticketByArray.observe(viewLifecycleOwner) { VoucherActionClickHandler(this, 4)(it) }
        viewModel.isCreateDelivery.observe(viewLifecycleOwner) { DeliveryNavigationHandler(this)(it) }
    }

    override fun onDestroyView() {
        // Disconnects before super tears down the view, so no printer connection outlives the
        // screen.
        bluetooth.disconnect()
        super.onDestroyView()
    }

    override fun onReceiveDownload(fileId: Long?) {
        super.onReceiveDownload(fileId)
        showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
        // The file is looked up by voucher code, so code "F001-23" resolves "F001-23.pdf" in the
        // view model's folder. fileId is only passed to super.
        val filename = "$voucherCode.pdf"
        val archive =
            PathFinder.getUriByFileName(requireActivity(), filename, viewModel.getFolderName(), viewModel.getApplicationId())

        showArchive(archive)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        voucherId = savedInstanceState.getString("BUNDLE_VOUCHER_ID", "")
        voucherCode = savedInstanceState.getString("BUNDLE_VOUCHER_CODE", "")
        voucherType = savedInstanceState.getString("BUNDLE_VOUCHER_TYPE", "")
        paymentType = savedInstanceState.getString("BUNDLE_PAYMENT_TYPE", "")
        clientName = savedInstanceState.getString("BUNDLE_CLIENT_NAME", "")
        clientPhone = savedInstanceState.getString("BUNDLE_CLIENT_PHONE", "")
        selmeToType = savedInstanceState.getString("BUNDLE_INVOICING_CART_TYPE", "")

        // Runs after all fields are restored, because both update methods read clientPhone,
        // paymentType and voucherType.
        binding.textVoucherCode.text = voucherCode
        updateContactLayout()
        updatePaymentView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onRestoreView and setupView, or the restored
        // fields fall back to "".
        outState.putString("BUNDLE_VOUCHER_ID", voucherId)
        outState.putString("BUNDLE_VOUCHER_CODE", voucherCode)
        outState.putString("BUNDLE_VOUCHER_TYPE", voucherType)
        outState.putString("BUNDLE_PAYMENT_TYPE", paymentType)
        outState.putString("BUNDLE_CLIENT_NAME", clientName)
        outState.putString("BUNDLE_CLIENT_PHONE", clientPhone)
        outState.putString("BUNDLE_INVOICING_CART_TYPE", selmeToType)
    }

    fun exitOrNavigateToDashboard() {
        // In the default flow, the activity finishes with RESULT_OK so its caller receives a
        // result. Otherwise the dashboard activity is opened by class name.
        if (viewModel.isDefaultFlow(selmeToType)) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            navigateToActivity("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true, true)
        }
    }

    fun updateContactLayout() {
        // The WhatsApp button is hidden for a blank phone, or for one that contains
        // "-".
        if (clientPhone.isBlank() || clientPhone.contains("-")) {
            // Sin teléfono de contacto: reajusta el diseño y oculta la opción de contacto
            val paramsLayoutWhatsApp = binding.layoutWhatsApp.layoutParams as ConstraintLayout.LayoutParams
            // The biases are set only in this branch. A bias of 0.5 centers the WhatsApp layout
            // between its constraints, and 1 pushes the pre-print layout to its end side.
            paramsLayoutWhatsApp.horizontalBias = 0.5f
            binding.layoutWhatsApp.layoutParams = paramsLayoutWhatsApp

            val paramsLayoutPrePrint = binding.layoutPrePrint.layoutParams as ConstraintLayout.LayoutParams
            paramsLayoutPrePrint.horizontalBias = 1f
            binding.layoutPrePrint.layoutParams = paramsLayoutPrePrint

            binding.buttonWhatsApp.gone()
        } else {
            // For example, "987654321" shows the button, while "" or "999-123" hides it.
            binding.buttonWhatsApp.visible()
        }
    }

    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        // A null bundle means there is no voucher to show, so the screen exits instead of
        // rendering empty fields.
        if (bundle != null) {
            voucherId = bundle.getString("BUNDLE_VOUCHER_ID", "")
            voucherCode = bundle.getString("BUNDLE_VOUCHER_CODE", "")
            voucherType = bundle.getString("BUNDLE_VOUCHER_TYPE", "")
            paymentType = bundle.getString("BUNDLE_PAYMENT_TYPE", "")
            clientName = bundle.getString("BUNDLE_CLIENT_NAME", "")
            clientPhone = bundle.getString("BUNDLE_CLIENT_PHONE", "")
            selmeToType = bundle.getString("BUNDLE_INVOICING_CART_TYPE", "")

            binding.textVoucherCode.text = voucherCode
            updateContactLayout()
            updatePaymentView()
        } else {
            exitOrNavigateToDashboard()
        }
    }

    fun updatePaymentView() {
        // The comparison trims but is case-sensitive, so " Contra entrega " matches and "contra
        // entrega" does not. For example, with voucherType "Factura" the text becomes "Factura -
        // Pago Contra entrega".
        val paymentTypeCleaned = paymentType.trim()
        if (paymentTypeCleaned == "Contra entrega") {
            binding.imagePaymentType.changeBackground(R.drawable.ic_pack)
            binding.textVoucherType.text = "$voucherType - Pago Contra entrega"
        } else {
            binding.imagePaymentType.changeBackground(R.drawable.ic_hand)
            binding.textVoucherType.text = voucherType
        }
    }

    fun printVoucher() {
        // The new printer version fetches a ticket, the older path fetches voucher detail, and
        // both need a non-blank voucherId.
        if (viewModel.getIsPrinterUseNewVersion() && !voucherId.isBlank()) {
            viewModel.getTicketToVoucher(voucherId)
        } else if (!voucherId.isBlank()) {
            viewModel.getVoucherDetailService(voucherId)
        } else {
            // A blank id makes no request that could end the loading state, so it is cleared here
            // before the error is shown.
            viewModel.stopLoading()
            showMessageError(requireContext().getString(R.string.txt_failed_to_print_voucher_please_try_again))
        }
    }

    fun startPrinterConnection(
        voucher: Voucher? = null,
        bitmap: Bitmap? = null
    ) {
        // The callback is set before onStart, so connection events reach it with the voucher or
        // bitmap given here. Both default to null. If getGartaTor() returns null, onStart receives
        // a null address.
        bluetooth.setDeviceCallback(ConfirmVoucherPrinterCallback(this, voucher, bitmap))
        val address = viewModel.getGartaTor()?.address
        bluetooth.onStart(address)
    }
}
