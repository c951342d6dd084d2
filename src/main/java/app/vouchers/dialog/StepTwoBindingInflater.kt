/*
 * Builds the view binding for the step-two dialog and serves as the inflater function given to
 * BaseDialogFragment. After inflating and optionally attaching the layout, it looks up seven child
 * views in order, each only if the previous one was found, with lid tracking the id being sought.
 * A missing view leaves the chain null, and the exception names lid's resource. The five views the
 * step-two fragment uses all go into the binding; ivResend and tvTitleSteTwo are only checked for
 * presence.
 */
package app.vouchers.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentResendVoucherStepTwoDialogBinding
import androidx.viewbinding.ViewBindings

object StepTwoBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentResendVoucherStepTwoDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentResendVoucherStepTwoDialogBinding {
        // Inflated unattached, so the group gives layout parameters only; the optional addView
        // below does the attaching.
        val view: View = inflater.inflate(
            VoucherLayoutIds.fragment_resend_voucher_step_two_dialog,
            group,
            false
        )
        // A null group with attachToParent true throws at the !!.
        if(attachToParent) { group!!.addView(view) }
        // ID of the view being looked up; reported when that view is missing
        var lid = VoucherViewIds.btnCreateVoucher
        val r : FragmentResendVoucherStepTwoDialogBinding? = run {
            // The as AppCompatButton? cast throws ClassCastException if a view with this id exists
            // but is of another type; only a missing view gives null.
            val btnCreateVoucher = ViewBindings.findChildViewById(
                view,
                lid
            ) as AppCompatButton?;

            btnCreateVoucher?.let {
                lid = VoucherViewIds.btnResendVoucher
                val btnResendVoucher = ViewBindings.findChildViewById(
                    view,
                    lid
                ) as AppCompatButton?;

                btnResendVoucher?.let {
                    lid = VoucherViewIds.ivClose
                    val ivClose = ViewBindings.findChildViewById(
                        view,
                        lid
                    ) as AppCompatImageView?;

                    ivClose?.let {
                        lid = VoucherViewIds.ivResend
                        val ivResend = ViewBindings.findChildViewById(
                            view,
                            lid
                        ) as AppCompatImageView?;

                        ivResend?.let {
                            lid = VoucherViewIds.tvCreateVoucher
                            val tvCreateVoucher = ViewBindings.findChildViewById(
                                view,
                                lid
                            ) as AppCompatTextView?;

                            tvCreateVoucher?.let {
                                lid = VoucherViewIds.tvResendVoucher
                                val tvResendVoucher = ViewBindings.findChildViewById(
                                    view,
                                    lid
                                ) as AppCompatTextView?;

                                tvResendVoucher?.let {
                                    // Example: if tvTitleSteTwo is absent, lid already equals
                                    // VoucherViewIds.tvTitleSteTwo, so the message names it even
                                    // though the binding never holds it.
                                    lid = VoucherViewIds.tvTitleSteTwo
                                    val tvTitleSteTwo = ViewBindings.findChildViewById(
                                        view,
                                        lid
                                    ) as AppCompatTextView?;

                                    tvTitleSteTwo?.let {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException instead of the missing-view error.
                                        FragmentResendVoucherStepTwoDialogBinding(
                                            view as ConstraintLayout,
                                            btnCreateVoucher,
                                            btnResendVoucher,
                                            ivClose,
                                            tvCreateVoucher,
                                            tvResendVoucher
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null r reaches the name lookup, so a successful build returns without touching
        // lid.
        lid.let {
            val r : FragmentResendVoucherStepTwoDialogBinding = r ?: run {
                // An id the resources do not know would make getResourceName throw
                // Resources.NotFoundException before the intended message is built.
                val name = view.resources.getResourceName(it);
                throw NullPointerException("Missing required view with ID: $name")
            }
            return r
        }
    }
}
