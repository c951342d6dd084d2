/*
 * Inflates the step-one change-plan layout and builds its binding. It first checks that every
 * expected view id is present. The view is never attached during inflation; when attach is true it
 * is added to the parent afterwards, which needs a non-null parent. Each listed id is looked up,
 * so a layout that lacks any of them fails at once with a NullPointerException naming the
 * resource. Only nine of these views are kept in the binding.
 */
package plan.change

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import android.widget.ProgressBar
import android.view.View
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import app.ui.binding.FragmentStepOneChangePlanBinding

object StepOneChangePlanInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStepOneChangePlanBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentStepOneChangePlanBinding {
        // With attachToRoot false, inflate returns the layout's own root instead of the parent.
        val view = inflater.inflate(R.layout.fragment_step_one_change_plan, parent, false)
        if (attach) {
            // A null parent combined with attach true throws here.
            parent!!.addView(view)
        }

        // Looks up a view the layout must contain, failing with its resource name otherwise.
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnNext = required<AppCompatButton>(R.id.btnNext)
        val clLoading = required<ConstraintLayout>(R.id.clLoading)
        // The result is thrown away, because this call only checks that the view exists.
        required<ConstraintLayout>(R.id.clStepOne)
        val clStepThree = required<ConstraintLayout>(R.id.clStepThree)
        val clStepTwo = required<ConstraintLayout>(R.id.clStepTwo)
        required<ConstraintLayout>(R.id.clSteps)
        required<ConstraintLayout>(R.id.clToolbar)
        required<ConstraintLayout>(R.id.clWarningNotice)
        val ivBack = required<AppCompatImageView>(R.id.ivBack)
        required<AppCompatImageView>(R.id.ivInformation)
        required<NestedScrollView>(R.id.nsChangePlanStepOne)
        required<ProgressBar>(R.id.pbLoading)
        val tvCost = required<AppCompatTextView>(R.id.tvCost)
        required<AppCompatTextView>(R.id.tvDescriptionStepOne)
        required<AppCompatTextView>(R.id.tvDescriptionWarningNotice)
        required<AppCompatTextView>(R.id.tvInfoSteps)
        val tvNewPlan = required<AppCompatTextView>(R.id.tvNewPlan)
        required<AppCompatTextView>(R.id.tvNumberStepOne)
        required<AppCompatTextView>(R.id.tvNumberStepThree)
        required<AppCompatTextView>(R.id.tvNumberStepTwo)
        required<AppCompatTextView>(R.id.tvOneTheDepositIsMadeContinueWithStepTwo)
        required<AppCompatTextView>(R.id.tvTitleChangePlan)
        required<AppCompatTextView>(R.id.tvTitleStepOne)
        val tvWeHaveTheFollowingPaymentMethods = required<AppCompatTextView>(R.id.tvWeHaveTheFollowingPaymentMethods)
        required<View>(R.id.vLine1)
        required<View>(R.id.vLine2)

        // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
        // The kept views are passed by position, so their order must match the constructor's
        // parameters.
        return FragmentStepOneChangePlanBinding(
            view as ConstraintLayout,
            btnNext,
            clLoading,
            clStepThree,
            clStepTwo,
            ivBack,
            tvCost,
            tvNewPlan,
            tvWeHaveTheFollowingPaymentMethods,
        )
    }
}
