/*
 * Builds the binding for the cancel-and-resend voucher dialog. It inflates the layout against an
 * optional parent and can attach the root to it. It then checks four child views in order and
 * keeps the two buttons. A missing view ends in an exception that names it.
 */
package app.vouchers.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentCancelResendAsNewVoucherDialogBinding

class CancelResendAsNewVoucherBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCancelResendAsNewVoucherDialogBinding {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): FragmentCancelResendAsNewVoucherDialogBinding {
            // Passing the parent lets the root's layout parameters resolve against it, while false
            // defers attaching to the flag below.
            val rootView = p1.inflate(VoucherLayoutIds.fragment_cancel_resend_as_new_voucher_dialog, p2, false)
            // When the attach flag is true, the parent must be non-null, because the !! assertion
            // throws otherwise.
            if (p3) p2!!.addView(rootView)
            // id tracks the view being looked up, so after a failed lookup it names the missing
            // view for the message below.
            var id = VoucherViewIds.appCompatImageButton
            ViewBindings.findChildViewById<AppCompatImageButton>(rootView, id)?.run {
                id = VoucherViewIds.btnAccept
                ViewBindings.findChildViewById<AppCompatButton>(rootView, id)?.run {
                    val btnAccept = this
                    id = VoucherViewIds.btnCancel
                    ViewBindings.findChildViewById<AppCompatButton>(rootView, id)?.run {
                        val btnCancel = this
                        id = VoucherViewIds.tvTitle
                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)?.run {
                            // This is reached only when all four views exist. appCompatImageButton
                            // and tvTitle are only checked for presence and are not passed to the
                            // binding.
                            return FragmentCancelResendAsNewVoucherDialogBinding(
                                rootView as ConstraintLayout, btnAccept, btnCancel
                            )
                        }
                    }
                }
            }
            // For example, if btnCancel is absent, id still holds VoucherViewIds.btnCancel, and
            // the message shows its resource name.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        }

    companion object {
        val INFLATE = CancelResendAsNewVoucherBindingInflater()
    }
}
