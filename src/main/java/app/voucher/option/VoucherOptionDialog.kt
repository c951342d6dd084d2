/*
 * Builds a popup menu of actions for a single voucher and reports the chosen action to the host
 * through fragment results. Voucher details are kept in private fields. Those fields are read back
 * from a saved Bundle and written out again on save. updateViews turns them into the visibility,
 * opacity and enabled state of each option. A tap maps the view id to an option string, sends it
 * under "BUNDLE_OPEN_OPTION_OK" after a short delay, and dismisses the dialog. Every dismissal
 * also emits "BUNDLE_OPEN_OPTION_CLOSE".
 */
package app.voucher.option

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.injection.InjectedDialogFragment
import app.dashboard.invoicing.BundleArguments
import app.util.matchesDocumentAlias
import app.ui.binding4.VoucherOptionDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.StatusDocumentEnum
import pe.quadeto.gestiona.common.StatusSunatEnum
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SummaryInvoicing
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_vouchers.dialog.option.VoucherOptionViewModel

/**
 * Hilt-injected dialog whose binding is inflated by the base class. Nothing here reads fragment
 * arguments, so its voucher state arrives only through the saved-state Bundle.
 */
@AndroidEntryPoint
class VoucherOptionDialog :
    InjectedDialogFragment<VoucherOptionDialogBinding>(VoucherOptionDialogBinding::inflate) {

    /**
     * Supplies the access checks used by updateViews and is the source for the four error
     * observers registered in initView.
     */
    private val viewModel: VoucherOptionViewModel by viewModels()

    private var voucherType: String? = null
    private var phone: String? = null
    private var canceledAt: String? = null
    private var status: String? = null
    private var statusSunat: String? = null
    private var summarySend: SummaryInvoicing? = null
    private var summaryCancel: SummaryInvoicing? = null
    /**
     * The Boolean flags default to false, so with no Bundle every option gated on them stays
     * hidden or dimmed.
     */
    private var useElectronicReceipt = false
    private var enableCreditNote = false
    private var someOperationsBlocked = false
    /**
     * Saved and restored under BUNDLE_HAS_REMISSION_GUIDE, not under a key with its own name.
     */
    private var hasSolsaRex: Boolean = false
    private var hasDelivery: Boolean = false


    /**
     * Does nothing when savedInstanceState is null: the fields keep their defaults and updateViews
     * is not called. Otherwise it reads the same keys as onRestoreView, so running both gives the
     * same state.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            voucherType = getString(BUNDLE_VOUCHER_TYPE)
            phone = getString(BUNDLE_TXT_PHONE)
            canceledAt = getString(BUNDLE_CANCELED_AT)
            status = getString(BUNDLE_STATUS)
            statusSunat = getString(BUNDLE_STATUS_SUNAT)
            // On API 33 and above the read goes through BundleArguments. Below that, the untyped
            // getParcelable result is safe-cast, so a value of another type becomes null instead
            // of throwing.
            summarySend = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleArguments.getSummarySend(this)
            else
                getParcelable<Parcelable>(BUNDLE_SUMMARY_SEND) as? SummaryInvoicing
            summaryCancel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                BundleArguments.getSummaryCancel(this)
            else
                getParcelable<Parcelable>(BUNDLE_SUMMARY_CANCEL) as? SummaryInvoicing
            useElectronicReceipt = getBoolean(BUNDLE_IS_USE_ELECTRONIC_RECEIPT)
            enableCreditNote = getBoolean(BUNDLE_IS_ENABLE_CREDIT_NOTE)
            someOperationsBlocked = getBoolean(BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED)
            hasSolsaRex = getBoolean(BUNDLE_HAS_REMISSION_GUIDE)
            hasDelivery = getBoolean(BUNDLE_HAS_DELIVERY)

            // Runs inside apply, so it is reached only when a Bundle was present.
            updateViews()
        }
    }

    /**
     * Repeats the field restore from setupView and then refreshes the views. Keys must stay in
     * step with onSaveInstanceState.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        voucherType = savedInstanceState.getString(BUNDLE_VOUCHER_TYPE)
        phone = savedInstanceState.getString(BUNDLE_TXT_PHONE)
        canceledAt = savedInstanceState.getString(BUNDLE_CANCELED_AT)
        status = savedInstanceState.getString(BUNDLE_STATUS)
        statusSunat = savedInstanceState.getString(BUNDLE_STATUS_SUNAT)
        summarySend = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            BundleArguments.getSummarySend(savedInstanceState)
        else
            savedInstanceState.getParcelable<Parcelable>(BUNDLE_SUMMARY_SEND) as? SummaryInvoicing
        summaryCancel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            BundleArguments.getSummaryCancel(savedInstanceState)
        else
            savedInstanceState.getParcelable<Parcelable>(BUNDLE_SUMMARY_CANCEL) as? SummaryInvoicing
        useElectronicReceipt = savedInstanceState.getBoolean(BUNDLE_IS_USE_ELECTRONIC_RECEIPT)
        enableCreditNote = savedInstanceState.getBoolean(BUNDLE_IS_ENABLE_CREDIT_NOTE)
        someOperationsBlocked = savedInstanceState.getBoolean(BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED)
        hasSolsaRex = savedInstanceState.getBoolean(BUNDLE_HAS_REMISSION_GUIDE)
        hasDelivery = savedInstanceState.getBoolean(BUNDLE_HAS_DELIVERY)

        updateViews()
    }

    /**
     * Writes every field under the companion keys that setupView and onRestoreView read. A field
     * added here also needs reads in both restore paths.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_VOUCHER_TYPE, voucherType)
        outState.putString(BUNDLE_TXT_PHONE, phone)
        outState.putString(BUNDLE_CANCELED_AT, canceledAt)
        outState.putString(BUNDLE_STATUS, status)
        outState.putString(BUNDLE_STATUS_SUNAT, statusSunat)
        outState.putParcelable(BUNDLE_SUMMARY_SEND, summarySend)
        outState.putParcelable(BUNDLE_SUMMARY_CANCEL, summaryCancel)
        outState.putBoolean(BUNDLE_IS_USE_ELECTRONIC_RECEIPT, useElectronicReceipt)
        outState.putBoolean(BUNDLE_IS_ENABLE_CREDIT_NOTE, enableCreditNote)
        outState.putBoolean(BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED, someOperationsBlocked)
        outState.putBoolean(BUNDLE_HAS_REMISSION_GUIDE, hasSolsaRex)
        outState.putBoolean(BUNDLE_HAS_DELIVERY, hasDelivery)
    }

    /**
     * Each option view gets its own listener instance; they all route through the id switch in
     * onClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.txtEdit.setOnClickListener(VoucherOptionClickListener())
        binding.txtGenerateReceipt.setOnClickListener(VoucherOptionClickListener())
        binding.txtShare.setOnClickListener(VoucherOptionClickListener())
        binding.txtPrint.setOnClickListener(VoucherOptionClickListener())
        binding.txtGenerateCreditNote.setOnClickListener(VoucherOptionClickListener())
        binding.txtWhatsapp.setOnClickListener(VoucherOptionClickListener())
        binding.txtSolsaRex.setOnClickListener(VoucherOptionClickListener())
        binding.txtDelivery.setOnClickListener(VoucherOptionClickListener())
        binding.txtDelete.setOnClickListener(VoucherOptionClickListener())

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Recomputes option states from the fields. Edit, generate receipt, share and print are never
     * changed here, so they keep their layout state. WhatsApp is evaluated even when operations
     * are blocked.
     */
    private fun updateViews() {
        // Generate credit note
        if (someOperationsBlocked) {
            //Hidden when some operations are blocked
            binding.txtGenerateCreditNote.gone()
            binding.txtSolsaRex.gone()
            binding.txtDelivery.gone()
            binding.txtDelete.gone()
        } else {
            // voucherType is normalised with formatV1 before the alias match. A null type gives a
            // null argument to both checks.
            val validTypeCreditNote = DocumentsTypeEnum.ELECTRONIC_TICKET.matchesDocumentAlias(voucherType?.formatV1())
                    || DocumentsTypeEnum.ELECTRONIC_INVOICE.matchesDocumentAlias(voucherType?.formatV1())
            // The option is shown only when the user has access and the type is an electronic
            // ticket or invoice. Only its alpha changes after that; isEnabled is left untouched.
            if (viewModel.isHasAccessNewCreditNote() && validTypeCreditNote) {
                binding.txtGenerateCreditNote.visible()
                // Full opacity needs all five conditions. For example, a signed, accepted,
                // uncanceled voucher still shows at 0.5 if enableCreditNote is false.
                if (canceledAt.isNullOrBlank()
                    && useElectronicReceipt
                    && enableCreditNote
                    && status?.formatV1() == StatusDocumentEnum.SIGNED.value.formatV1()
                    && statusSunat?.formatV1() == StatusSunatEnum.ACCEPTED.value.formatV1()
                ) {
                    binding.txtGenerateCreditNote.alpha = 1f
                } else {
                    binding.txtGenerateCreditNote.alpha = .5f
                }
            } else {
                binding.txtGenerateCreditNote.gone()
            }
            // Generate remission guide
            if (viewModel.isHasAccessNewSolsaRex()) {
                binding.txtSolsaRex.visible()
                if (hasSolsaRex) {
                    setLayoutEnabled(binding.txtSolsaRex, true)
                } else {
                    setLayoutEnabled(binding.txtSolsaRex, false)
                }
            } else {
                binding.txtSolsaRex.gone()
            }

            // Delete enabled only when sunat status is neither accepted nor waiting and the voucher is not canceled
            binding.txtDelete.visible()
            // canceledAt null gives null from the safe call, which does not equal true. An empty
            // or blank string gives isNullOrBlank true, then not() is false. Only a non-blank date
            // such as "2020" disables deletion on this branch.
            if (statusSunat?.formatV1() == StatusSunatEnum.ACCEPTED.value.formatV1()
                || statusSunat?.formatV1() == StatusSunatEnum.WAITING.value.formatV1()
                || canceledAt?.isNullOrBlank()?.not() == true)
            {
                setLayoutEnabled(binding.txtDelete, false)
            } else {
                setLayoutEnabled(binding.txtDelete, true)
            }

            // Visibility depends on a device-wide check. The enabled state below is set either
            // way, so a hidden option still carries an enabled flag.
            if (DeviceUtil.isShowAllFunctionalities()) {
                binding.txtDelivery.visible()
            } else {
                binding.txtDelivery.gone()
            }
            // Enabled only when the voucher has delivery and its tax status is accepted. For
            // example, a waiting status leaves it disabled at alpha 0.5.
            if (hasDelivery
                && statusSunat?.formatV1() == StatusSunatEnum.ACCEPTED.value.formatV1()
            ) {
                setLayoutEnabled(binding.txtDelivery, true)
            } else {
                setLayoutEnabled(binding.txtDelivery, false)
            }
        }

        // Phone Empty
        if (phone.isNullOrBlank()) {
            setLayoutEnabled(binding.txtWhatsapp, false)
        } else {
            setLayoutEnabled(binding.txtWhatsapp, true)
        }
    }

    /**
     * Sets the enabled flag and opacity together: 1 when enabled, 0.5 when not. A disabled view
     * does not invoke its click listener, so the option is both dimmed and inert.
     */
    private fun setLayoutEnabled(layout: View, isEnable: Boolean) {
        layout.isEnabled = isEnable
        layout.alpha = if (isEnable) 1f else 0.5f
    }

    /**
     * Publishes the chosen option under "BUNDLE_OPTION" and then dismisses. Dismissing triggers
     * onDismiss, so the host receives the OK result followed by the close result.
     */
    fun sendOption(view: String) {
        val resultBundle = bundleOf("BUNDLE_OPTION" to view)
        setFragmentResult("BUNDLE_OPEN_OPTION_OK", resultBundle)
        dismiss()
    }

    /**
     * Emits an empty close result on every dismissal, whether or not an option was chosen, before
     * the base dismissal logic runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val resultBundle = bundleOf()
        setFragmentResult("BUNDLE_OPEN_OPTION_CLOSE", resultBundle)
        super.onDismiss(dialog)
    }

    /**
     * Runs on every resume. It asks for a wrap-content dialog anchored to the top end corner with
     * a 0.2 dim behind it.
     */
    override fun onResume() {
        super.onResume()
        applyCustomBackground(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity = Gravity.TOP or Gravity.END,
            dimAmount = 0.2F
        )
    }

    /**
     * Inner class so it can reach binding and sendOption on the enclosing dialog.
     */
    inner class VoucherOptionClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // An id matching none of the branches leaves this empty, and the empty string is still
            // sent.
            var optionString = ""
            when (v.id) {
                binding.txtEdit.id -> {
                    optionString = "EDIT"
                }
                binding.txtGenerateReceipt.id -> {
                    optionString = "GENERATE_RECEIPT"
                }
                binding.txtShare.id -> {
                    optionString = "SHARE"
                }
                binding.txtWhatsapp.id -> {
                    optionString = "WHATSAPP"
                }
                binding.txtPrint.id -> {
                    optionString = "PRINT"
                }
                binding.txtDelete.id -> {
                    optionString = "DELETE"
                }
                binding.txtGenerateCreditNote.id -> {
                    optionString = "GENERATE_CREDIT_NOTE"
                }
                binding.txtSolsaRex.id -> {
                    optionString = "GENERATE_REMISSION_GUIDE"
                }
                binding.txtDelivery.id -> {
                    optionString = "GENERATE_DELIVERY"
                }
            }

            //Delay send option
            v.postDelayed({
                // Runs on the tapped view's handler 80 ms after the tap. The result and the
                // dismissal wait until then.
                sendOption(optionString)
            }, 80)
        }
    }

    /**
     * Keys for saving and restoring the dialog's fields. Each must match between
     * onSaveInstanceState and the two restore paths.
     */
    companion object {
        const val BUNDLE_VOUCHER_TYPE = "BUNDLE_VOUCHER_TYPE"
        const val BUNDLE_TXT_PHONE = "BUNDLE_TXT_PHONE"
        const val BUNDLE_CANCELED_AT = "BUNDLE_CANCELED_AT"
        const val BUNDLE_STATUS = "BUNDLE_STATUS"
        const val BUNDLE_STATUS_SUNAT = "BUNDLE_STATUS_SUNAT"
        const val BUNDLE_SUMMARY_SEND = "BUNDLE_SUMMARY_SEND"
        const val BUNDLE_SUMMARY_CANCEL = "BUNDLE_SUMMARY_CANCEL"
        const val BUNDLE_IS_USE_ELECTRONIC_RECEIPT = "BUNDLE_IS_USE_ELECTRONIC_RECEIPT"
        const val BUNDLE_IS_ENABLE_CREDIT_NOTE = "BUNDLE_IS_ENABLE_CREDIT_NOTE"
        const val BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED = "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED"
        const val BUNDLE_HAS_REMISSION_GUIDE = "BUNDLE_HAS_REMISSION_GUIDE"
        const val BUNDLE_HAS_DELIVERY = "BUNDLE_HAS_DELIVERY"
    }
}
