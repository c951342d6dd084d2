/*
 * Builds the binding for the credit note information dialog. It inflates the layout against an
 * optional parent and can attach the root to it. It then checks five child views in order and
 * keeps four of them. Each lookup runs only after the previous one succeeds, so a missing view
 * stops the chain, and the exception names that view.
 */
package app.vouchers.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentInformationCreditNoteDialogBinding

class InformationCreditNoteBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentInformationCreditNoteDialogBinding {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): FragmentInformationCreditNoteDialogBinding {
            // Passing the parent with false lets the layout parameters resolve against it without
            // attaching, and the attach step is left to the flag below.
            val rootView = p1.inflate(VoucherLayoutIds.fragment_information_credit_note_dialog, p2, false)
            // When the attach flag is true, the parent must be non-null, because the !! assertion
            // throws otherwise.
            if (p3) p2!!.addView(rootView)
            // id is updated before each lookup, so after a failed lookup it holds the missing
            // view's id for the message below.
            var id = VoucherViewIds.btnAccept
            ViewBindings.findChildViewById<AppCompatButton>(rootView, id)?.run {
                val btnAccept = this
                id = VoucherViewIds.ivClose
                ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)?.run {
                    val ivClose = this
                    id = VoucherViewIds.ivImage
                    // ivImage is only checked for presence, and the found view is not kept or
                    // passed to the binding.
                    ViewBindings.findChildViewById<AppCompatImageButton>(rootView, id)?.run {
                        id = VoucherViewIds.tvDescription
                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)?.run {
                            val tvDescription = this
                            id = VoucherViewIds.tvTitle
                            ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)?.run {
                                val tvTitle = this
                                // This is reached only when all five views exist. The root is cast
                                // to ConstraintLayout without a check, so another root type throws
                                // ClassCastException.
                                return FragmentInformationCreditNoteDialogBinding(
                                    rootView as ConstraintLayout,
                                    btnAccept,
                                    ivClose,
                                    tvDescription,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
            // For example, if tvTitle is absent, id still holds VoucherViewIds.tvTitle, and the
            // message shows its full resource name.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        }

    companion object {
        /**
         * The inflater holds no fields, so CreditNoteVoucherInfoDialog can share this single
         * instance.
         */
        val INFLATE = InformationCreditNoteBindingInflater()
    }
}
