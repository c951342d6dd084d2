/*
 * Builds the view binding for the step-three dialog and serves as the inflater function passed to
 * BaseDialogFragment. The layout is inflated and attached to the group only on request. Twelve
 * child views are then looked up in a fixed order through nested lets, so each lookup happens only
 * after every earlier one has succeeded. lid holds the id being sought; when a view is missing,
 * the chain yields null and the exception reports that id's resource name. Only the root,
 * btnContinue and ivClose end up in the binding; the other ten views are only checked for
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
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentResendVoucherStepThreeDialogBinding
import androidx.viewbinding.ViewBindings

object StepThreeBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentResendVoucherStepThreeDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentResendVoucherStepThreeDialogBinding {
        // Passing false keeps inflate from attaching the view; the group still supplies layout
        // parameters, and the next line handles attaching.
        val view: View = inflater.inflate(
            VoucherLayoutIds.fragment_resend_voucher_step_three_dialog,
            group,
            false
        )
        // group!! makes a non-null group a precondition whenever attachToParent is true.
        if(attachToParent) { group!!.addView(view) }
        // ID of the view being looked up; reported when that view is missing
        var lid = VoucherViewIds.btnContinue
        // r is null if any lookup fails; nothing is thrown inside the chain itself.
        val r : FragmentResendVoucherStepThreeDialogBinding? = run {
            val btnContinue = ViewBindings.findChildViewById(
                view,
                lid
            ) as AppCompatButton?;

            // Each let body runs only when the cast result is non-null, and the binding receives
            // the captured locals, not it.
            btnContinue?.let {
                // Setting lid before each findChildViewById is what lets the error name the right
                // view; assigning it after the lookup would report the previous id.
                lid = VoucherViewIds.ivAlert
                val ivAlert = ViewBindings.findChildViewById(
                    view,
                    lid
                ) as AppCompatImageView?;

                ivAlert?.let {
                    lid = VoucherViewIds.ivClose
                    val ivClose = ViewBindings.findChildViewById(
                        view,
                        lid
                    ) as AppCompatImageView?;

                    ivClose?.let {
                        // The three dot images and the three review texts are each required, even
                        // though the binding keeps none of them.
                        lid = VoucherViewIds.ivFirstDot
                        val ivFirstDot = ViewBindings.findChildViewById(
                            view,
                            lid
                        ) as AppCompatImageView?;

                        ivFirstDot?.let {
                            lid = VoucherViewIds.ivSecondDot
                            val ivSecondDot = ViewBindings.findChildViewById(
                                view,
                                lid
                            ) as AppCompatImageView?;

                            ivSecondDot?.let {
                                lid = VoucherViewIds.ivThirdDot
                                val ivThirdDot = ViewBindings.findChildViewById(
                                    view,
                                    lid
                                ) as AppCompatImageView?;

                                ivThirdDot?.let {
                                    lid = VoucherViewIds.tvDescriptionOne
                                    val tvDescriptionOne = ViewBindings.findChildViewById(
                                        view,
                                        lid
                                    ) as AppCompatTextView?;

                                    tvDescriptionOne?.let {
                                        lid = VoucherViewIds.tvDescriptionTwo
                                        val tvDescriptionTwo = ViewBindings.findChildViewById(
                                            view,
                                            lid
                                        ) as AppCompatTextView?;

                                        tvDescriptionTwo?.let {
                                            lid = VoucherViewIds.tvFirstReview
                                            val tvFirstReview = ViewBindings.findChildViewById(
                                                view,
                                                lid
                                            ) as AppCompatTextView?;

                                            tvFirstReview?.let {
                                                // Example: if tvSecondReview is absent, the chain
                                                // stops here with lid equal to
                                                // VoucherViewIds.tvSecondReview, and the message
                                                // names that resource.
                                                lid = VoucherViewIds.tvSecondReview
                                                val tvSecondReview = ViewBindings.findChildViewById(
                                                    view,
                                                    lid
                                                ) as AppCompatTextView?;

                                                tvSecondReview?.let {
                                                    lid = VoucherViewIds.tvThirdReview
                                                    val tvThirdReview = ViewBindings.findChildViewById(
                                                        view,
                                                        lid
                                                    )  as AppCompatTextView?;

                                                    tvThirdReview?.let {
                                                        lid = VoucherViewIds.tvTitle
                                                        val tvTitle = ViewBindings.findChildViewById(
                                                            view,
                                                            lid
                                                        ) as AppCompatTextView?;

                                                        tvTitle?.let {
                                                            // The root must be a ConstraintLayout; any other
                                                            // root type makes this cast throw ClassCastException
                                                            // rather than the missing-view exception.
                                                            FragmentResendVoucherStepThreeDialogBinding(
                                                                view as ConstraintLayout,
                                                                btnContinue,
                                                                ivClose,
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // let passes the last id tried as it. The lookup below runs only when r is null, so on
        // success lid is ignored.
        lid.let {
            val r : FragmentResendVoucherStepThreeDialogBinding = r ?: run {
                // Gets the resource name from the id for a readable message; an id the resources
                // do not know would throw Resources.NotFoundException first.
                val name = view.resources.getResourceName(it);
                throw NullPointerException("Missing required view with ID: $name")
            }
            return r
        }
    }
}
