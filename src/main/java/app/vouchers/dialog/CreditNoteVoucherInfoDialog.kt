/*
 * Dialog that explains why a voucher cannot be cancelled, based on its credit note type. Four
 * string fields are filled from a bundle in setupView or onRestoreView, and showMessages then
 * turns them into a title and description. For cancellations, part of the description is made
 * touchable through PaySubscriptionLinkSpan. onSaveInstanceState writes the same four keys back so
 * the fields survive recreation.
 */
package app.vouchers.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import app.base.BaseDialogFragment
import app.subscription.pay.PaySubscriptionLinkSpan
import pe.quadeto.gestiona.common.CreditNoteTypeOperation
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.util.linkTouch.LinkTouchMovementMethod
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentInformationCreditNoteDialogBinding
import java.util.Locale

class CreditNoteVoucherInfoDialog :
    BaseDialogFragment<FragmentInformationCreditNoteDialogBinding>(InformationCreditNoteBindingInflater.INFLATE) {

    /**
     * This is the only field readable from outside. Like the others, it is filled only from the
     * bundle and is saved again in onSaveInstanceState.
     */
    var creditNoteId: String? = null
    private var creditNoteCode: String? = null
    private var creditNoteType: String? = null
    private var voucherType: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            ivClose.setOnClickListener(CancelVoucherClickListener(this@CreditNoteVoucherInfoDialog, 0))
            btnAccept.setOnClickListener(
                CancelVoucherClickListener(this@CreditNoteVoucherInfoDialog, 1)
            )
        }
    }

    /**
     * The two type values come in as parameters, but the credit note code is read from the field,
     * so the fields must be filled before this runs.
     */
    private fun showMessages(paramCreditNoteType: String?, paramVoucherType: String?) {
        //definir mensaje de cancelacion y si contiene una nota de credito
        val voucherTypeAux: String = paramVoucherType.ifNullOrBlank(DashSupplier)

        // A null type matches none of the aliases and falls through to the final branch.
        if (paramCreditNoteType == CreditNoteTypeOperation.TYPE_CANCELLATION.alias) {
            binding.tvTitle.text = resources.getString(
                R.string.txt_voucher_type_cancelled,
                voucherTypeAux.capitalizeAllWords()
            )
            // A null or blank code shows as "-". The null check comes first, so the !! cannot
            // throw.
            val creditNoteAux =
                if (creditNoteCode != null && !creditNoteCode!!.isBlank())
                    creditNoteCode else "-"
            binding.tvDescription.text = resources.getString(
                R.string.txt_voucher_type_cancelled_with_credit_note,
                voucherTypeAux.lowercase(Locale.ROOT),
                creditNoteAux
            )
            // The formatted description is read back. A null text becomes an empty string, which
            // skips the span step.
            val text: String =
                binding.tvDescription.text.run { this?.toString() } ?: ""
            if (!text.isBlank()) {
                //crear mensaje
                val span = SpannableString(text)
                val onClickSpan = PaySubscriptionLinkSpan(
                    this@CreditNoteVoucherInfoDialog,
                    requireContext(),
                    R.color.colorAccent,
                    R.color.red_three,
                    R.color.white
                )
                // This offset skips one character after the phrase, so the span starts after the
                // phrase and that character.
                val initComment = 1
                val creditNoteNumberTxt =
                    requireContext().getString(R.string.txt_has_been_canceled_with_the_credit_note)
                // For example, if the phrase starts at index 10 and has 20 characters, the span
                // starts at 10 + 20 + 1 = 31 and ends at the first ". " in the text.
                val startCreditNoteNumber =
                    text.indexOf(creditNoteNumberTxt)
                val endCreditNoteNumber = text.indexOf(". ")
                //click en el numero de nota de credito
                span.setSpan(
                    onClickSpan,
                    startCreditNoteNumber + creditNoteNumberTxt.length + initComment,
                    endCreditNoteNumber,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDescription.text = span
                // The TextView needs a movement method to pass touches to spans, and this one
                // handles touches on the span set above.
                binding.tvDescription.setMovementMethod(LinkTouchMovementMethod())
            }
        } else if (paramCreditNoteType == CreditNoteTypeOperation.TYPE_RETURN_PER_TOTAL.alias || paramCreditNoteType == CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.alias) {
            binding.tvTitle.text =
                resources.getString(
                    R.string.txt_voucher_type_return_total,
                    voucherTypeAux.capitalizeAllWords()
                )
            binding.tvDescription.text =
                resources.getString(R.string.txt_invoice_not_generate_with_credit_note)
        } else {
            // Any other type, null included, leaves the title and description empty.
            binding.tvTitle.text = ""
            binding.tvDescription.text = ""
        }
    }

    /**
     * This reads the same four keys as setupView and then rebuilds the messages from the restored
     * fields.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {


        with(savedInstanceState) {
            creditNoteId = getString("BUNDLE_CREDIT_NOTE_ID")
            creditNoteCode = getString("BUNDLE_CREDIT_NOTE_CODE")
            creditNoteType = getString("BUNDLE_CREDIT_NOTE_TYPE")
            voucherType = getString("BUNDLE_VOUCHER_TYPE")
        }

        showMessages(creditNoteType, voucherType)
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    /**
     * These keys match the ones read in onRestoreView and setupView, so the dialog rebuilds the
     * same messages after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putString("BUNDLE_CREDIT_NOTE_ID", creditNoteId)
            putString("BUNDLE_CREDIT_NOTE_CODE", creditNoteCode)
            putString("BUNDLE_CREDIT_NOTE_TYPE", creditNoteType)
            putString("BUNDLE_VOUCHER_TYPE", voucherType)
        }
    }

    /*
   * Metodo para nota de crédito
   * info parametros:
   * BUNDLE_CREDIT_NOTE_ID,String : id de la nota de crédito
   * BUNDLE_CREDIT_NOTE_CODE,String : codigo de la nota de crédito
   * BUNDLE_CREDIT_NOTE_TYPE,String : tipo de la nota de crédito
   * BUNDLE_VOUCHER_TYPE,String : tipo de comprobante
   * */

    override fun setupView(savedInstanceState: Bundle?) {

        // With a null bundle, no fields are set and no message is shown.
        if (savedInstanceState != null) {
            with(savedInstanceState) {
                creditNoteId = getString("BUNDLE_CREDIT_NOTE_ID")
                creditNoteCode = getString("BUNDLE_CREDIT_NOTE_CODE")
                creditNoteType = getString("BUNDLE_CREDIT_NOTE_TYPE")
                voucherType = getString("BUNDLE_VOUCHER_TYPE")
            }

            showMessages(creditNoteType, voucherType)
        }
    }
}
