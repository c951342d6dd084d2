/*
 * A menu dialog for a quote. Each row click sends its option key as a fragment result and
 * dismisses, while a tap on the top or start spacer only dismisses. The phone number, both unit
 * controls and the blocked flag come in through readState, from the setup bundle or from saved
 * state. updateEditButtons combines them with the view model's edit access to set each row's
 * visibility and enabled state, and onSaveInstanceState writes them back under the same keys.
 */
package options

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import androidx.fragment.app.viewModels
import app.extras.BundleExtractors
import dagger.hilt.android.AndroidEntryPoint
import fragmentresult.FragmentResults
import app.injection.InjectedDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.invoicing_quotes.databinding.FragmentInvoicingQuoteOptionDialogBinding
import pe.quadeto.gestiona.invoicing_quotes.dialog.option.InvoicingQuoteOptionViewModel

/**
 * Options of the invoicing quote detail. A chosen row reports under "BUNDLE_OPEN_OPTION_OK" with
 * its name in "BUNDLE_OPTION"; every dismissal also reports "BUNDLE_OPEN_OPTION_CLOSE".
 */
@AndroidEntryPoint
class InvoicingQuoteOptionDialogFragment :
    InjectedDialogFragment<FragmentInvoicingQuoteOptionDialogBinding>(FragmentInvoicingQuoteOptionDialogBinding::inflate) {

    /**
     * Supplies the edit-access check, and the four error observers registered in initView listen
     * to it.
     */
    private val viewModel by viewModels<InvoicingQuoteOptionViewModel>()

    private var phoneNumber: String? = null
    private var voucherControl: UnitControl? = null
    private var registerControl: UnitControl? = null
    /**
     * False when the key is absent, since getBoolean defaults to false.
     */
    private var operationsBlocked: Boolean = false

    override fun initView(bundle: Bundle?) {
        // Spacer taps send no option, only the close result from onDismiss.
        binding.vSpaceTop.setOnClickListener { dismiss() }
        binding.vSpaceStart.setOnClickListener { dismiss() }
        binding.clDownload.setOnClickListener { sendOptionResult("OPTION_DOWNLOAD") }
        binding.clPrint.setOnClickListener { sendOptionResult("OPTION_PRINT") }
        binding.clShareByWhatsapp.setOnClickListener { sendOptionResult("OPTION_WHATSAPP") }
        binding.clEdit.setOnClickListener { sendOptionResult("OPTION_EDIT") }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    fun sendOptionResult(option: String) {
        val bundle = Bundle()
        bundle.putString("BUNDLE_OPTION", option)
        // Sent before dismiss, so a listener gets the option first and the close result after it.
        FragmentResults.sendResult(bundle, this, "BUNDLE_OPEN_OPTION_OK")
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reached from every dismiss call, after a row click as well as a spacer tap; the close
        // bundle is empty.
        FragmentResults.sendResult(Bundle(), this, "BUNDLE_OPEN_OPTION_CLOSE")
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // -2 is WRAP_CONTENT, so the dialog's width fits its rows, placed at the top end of the
        // screen over a light dim.
        applyCustomBackground(width = -2, gravity = Gravity.TOP or Gravity.END, dimAmount = 0.2f)
    }

    override fun setupView(bundle: Bundle?) {
        // A null bundle leaves all fields at their defaults and the rows unrefreshed.
        bundle?.let { readState(it) }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        readState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones readState reads.
        outState.putString("BUNDLE_TXT_PHONE", phoneNumber)
        outState.putParcelable("BUNDLE_VOUCHER_CONTROL", voucherControl)
        outState.putParcelable("BUNDLE_REGISTER_CONTROL", registerControl)
        outState.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", operationsBlocked)
    }

    private fun readState(bundle: Bundle) {
        phoneNumber = bundle.getString("BUNDLE_TXT_PHONE")
        voucherControl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // Android 13 and later use the extractor. Older versions read the parcelable untyped,
            // and as? turns one of another type into null.
            BundleExtractors.extractVoucherControl(bundle) as UnitControl?
        else bundle.getParcelable<Parcelable>("BUNDLE_VOUCHER_CONTROL") as? UnitControl
        registerControl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            BundleExtractors.extractRegisterControl(bundle) as UnitControl?
        else bundle.getParcelable<Parcelable>("BUNDLE_REGISTER_CONTROL") as? UnitControl
        operationsBlocked = bundle.getBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED")
        // Called only after all four fields are read, since the row checks combine them.
        updateEditButtons()
    }

    /**
     * Edit shows only with edit access, no voucher or register control and nothing blocked. A
     * blank phone disables and dims the WhatsApp row.
     */
    fun updateEditButtons() {
        binding.apply {
            // Example: with edit access granted and nothing blocked, a set registerControl still
            // hides the row.
            if (!viewModel.isHasAccessEditQuote() || voucherControl != null || registerControl != null || operationsBlocked)
                clEdit.gone()
            else clEdit.visible()
            // Null, empty and whitespace-only numbers all count as no phone.
            val hasPhone = !phoneNumber.isNullOrBlank()
            clShareByWhatsapp.isEnabled = hasPhone
            clShareByWhatsapp.alpha = if (hasPhone) 1f else 0.5f
        }
    }
}
