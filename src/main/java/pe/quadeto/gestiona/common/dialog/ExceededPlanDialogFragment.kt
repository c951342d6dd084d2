/*
 * Tells the user that their plan does not include the item named in exceededPlan and offers a way
 * to the plans. setupView or onRestoreView reads that name from BUNDLE_DOCUMENT_EXCEEDED,
 * updateView shows it, and onSaveInstanceState saves it back under the same key. The go-to-plans
 * button posts an empty BUNDLE_PLAN_EXCEEDED_OK result and dismisses; the close button only
 * dismisses.
 */
package pe.quadeto.gestiona.common.dialog

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.databinding.FragmentExceededPlanDialogBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import results.FragmentResults

class ExceededPlanDialogFragment : GlobalBaseDialogFragment<FragmentExceededPlanDialogBinding>(FragmentExceededPlanDialogBinding::inflate) {

    /**
     * Never null, because both readers fall back to an empty string, which updateView shows as a
     * dash.
     */
    private var exceededPlan: String = ""


    // =========================================================================================== Actions
    private fun goToPlans() {
        // The bundle is empty; the caller acts on the result key alone.
        FragmentResults.sendResult(Bundle(), this, "BUNDLE_PLAN_EXCEEDED_OK")
        dismiss()
    }


    // =========================================================================================== UI
    private fun ui() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnGoToPlans.setOnClickListener { goToPlans() }
    }

    private fun updateView() = with(binding) {
        // The same value fills both texts, so a blank name shows "-" in the title and in the
        // description alike.
        tvTitle.text = resources.getString(R.string.txt_you_dont_have_string, exceededPlan.ifNullOrBlank { "-" })
        tvDescription.text = resources.getString(R.string.txt_the_plan_in_which_you_are_subscribed_does_not_have_string_consider_switching_to_our_entrepreneur_plan_for_greater_benefits, exceededPlan.ifNullOrBlank { "-" })
    }


    // =========================================================================================== Setup View & Restore View
    override fun initView(savedInstanceState: Bundle?) { ui() }
    override fun onRestoreView(savedInstanceState: Bundle) { exceededPlan = savedInstanceState.getString("BUNDLE_DOCUMENT_EXCEEDED").orEmpty(); updateView() }
    /**
     * With a null bundle, the ?. and orEmpty leave exceededPlan empty, and the texts are still
     * set.
     */
    override fun setupView(savedInstanceState: Bundle?) { exceededPlan = savedInstanceState?.getString("BUNDLE_DOCUMENT_EXCEEDED").orEmpty(); updateView() }


    // =========================================================================================== View Life Cycle
    override fun onResume() { super.onResume()
        // Unlike the other dialogs here, this one passes isCancelable = false to
        // applyCustomBackground.
        applyCustomBackground(isCancelable = false)
    }

    override fun onSaveInstanceState(outState: Bundle) { super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_DOCUMENT_EXCEEDED", exceededPlan)
    }

    companion object {
        // The static forms that ExceededPlanClickListener calls, one per button.
        @JvmStatic
        fun onCloseClick(fragment: ExceededPlanDialogFragment, view: android.view.View?) = fragment.dismiss()
        @JvmStatic
        fun onGoToPlansClick(fragment: ExceededPlanDialogFragment, view: android.view.View?) = fragment.goToPlans()
    }
}
