/*
 * Builds the view binding for the step-one dialog and is handed to BaseDialogFragment as its
 * inflater function. It inflates the layout, optionally attaches it, then looks up seven child
 * views in a fixed order. Each lookup runs only if the previous one found its view. A missing view
 * ends the chain with null, and the id held in lid at that moment is named in the thrown
 * exception. Of the seven, only btnContinue, btnSupport, ivClose and tvImportant go into the
 * binding; the rest must exist but are not kept.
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
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentResendVoucherStepOneDialogBinding
import androidx.viewbinding.ViewBindings

object StepOneBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentResendVoucherStepOneDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentResendVoucherStepOneDialogBinding {
        // Inflated with attachToRoot false, so the group only supplies layout parameters; the next
        // line does the attaching by hand.
        val view: View = inflater.inflate(
            VoucherLayoutIds.fragment_resend_voucher_step_one_dialog,
            group,
            false
        )
        // When attachToParent is true, the group must be non-null, or the !! throws.
        if(attachToParent) { group!!.addView(view) }
        // ID of the view being looked up; reported when that view is missing
        var lid = VoucherViewIds.btnContinue
        val r : FragmentResendVoucherStepOneDialogBinding? = run {
            val btnContinue = ViewBindings.findChildViewById(
                view,
                lid
            ) as AppCompatButton?;

            btnContinue?.let {
                // lid is updated before each lookup, so after a failed chain it still holds the id
                // that was not found. For example, a missing btnSupport leaves lid at
                // VoucherViewIds.btnSupport.
                lid = VoucherViewIds.btnSupport
                val btnSupport = ViewBindings.findChildViewById(
                    view,
                    lid
                ) as AppCompatButton?;

                btnSupport?.let {
                    lid = VoucherViewIds.ivClose
                    val ivClose = ViewBindings.findChildViewById(
                        view,
                        lid
                    ) as AppCompatImageView?;

                    ivClose?.let {
                        lid = VoucherViewIds.ivWarning
                        val ivWarning = ViewBindings.findChildViewById(
                            view,
                            lid
                        ) as AppCompatImageView?;

                        ivWarning?.let {
                            lid = VoucherViewIds.tvDescription
                            val tvDescription = ViewBindings.findChildViewById(
                                view,
                                lid
                            ) as AppCompatTextView?;

                            tvDescription?.let {
                                lid = VoucherViewIds.tvImportant
                                val tvImportant = ViewBindings.findChildViewById(
                                    view,
                                    lid
                                ) as AppCompatTextView?;

                                tvImportant?.let {
                                    lid = VoucherViewIds.tvTitle
                                    val tvTitle = ViewBindings.findChildViewById(
                                        view,
                                        lid
                                    ) as AppCompatTextView?;

                                    tvTitle?.let {
                                        // The root view must be a ConstraintLayout, or this cast
                                        // throws ClassCastException instead of the missing-view
                                        // error.
                                        FragmentResendVoucherStepOneDialogBinding(
                                            view as ConstraintLayout,
                                            btnContinue,
                                            btnSupport,
                                            ivClose,
                                            tvImportant,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On success lid ends at tvTitle but goes unused; only a null r reaches the resource
        // lookup.
        lid.let {
            val r : FragmentResendVoucherStepOneDialogBinding = r ?: run {
                // Turns the numeric id into its resource name for the message; an id the resources
                // do not know would throw Resources.NotFoundException instead.
                val name = view.resources.getResourceName(it);
                throw NullPointerException("Missing required view with ID: $name")
            }
            return r
        }
    }
}
