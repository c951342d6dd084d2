/*
 * Shows a dialog comparing the user's current plan with the plan they would switch to. Both plans
 * arrive as parcelables in a bundle. setupView reads them when the dialog is first set up, and
 * onRestoreView reads them on recreation. onSaveInstanceState writes them back under the same
 * keys, so they survive that round trip. updatePlanTexts builds the two summary lines from the
 * stored plans, and ChangePlanClickListener reads newPlan back from this fragment when the user
 * continues.
 */
package app.subscription.dialog

import android.os.Build
import android.os.Bundle
import app.ui.binding.ChangePlanBinding
import extras.extractCurrentPlan
import extras.extractPlan
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.model.Plan

class ChangePlanDialogFragment : GlobalBaseDialogFragment<ChangePlanBinding>(ChangePlanDialogInflater) {
  /**
   * Both plan fields stay null when setupView gets a null bundle; the texts are still built in
   * that case.
   */
  var currentPlan: Plan? = null
  var newPlan: Plan? = null

  override fun initView(bundle: Bundle?) {
    binding.image.setOnClickListener(ChangePlanClickListener(this, 0))
    binding.button.setOnClickListener(ChangePlanClickListener(this, 1))
  }

  override fun onRestoreView(bundle: Bundle) {
    // On API 33 and later, the typed extension helpers read the plan. Older releases use the
    // untyped getParcelable with a safe cast, so a value of another type gives null rather than an
    // exception.
    currentPlan =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.extractCurrentPlan()
        else bundle.getParcelable("BUNDLE_CURRENT_PLAN") as? Plan
    newPlan =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.extractPlan() else bundle.getParcelable(
            "BUNDLE_PLAN") as? Plan
    updatePlanTexts()
  }

  override fun onResume() {
    super.onResume()
    this.applyCustomBackground(isCancelable = false)
  }

  override fun onSaveInstanceState(bundle: Bundle) {
    super.onSaveInstanceState(bundle)
    // The keys must match the ones read in onRestoreView and setupView, or a recreated dialog
    // loses its plans.
    bundle.putParcelable("BUNDLE_CURRENT_PLAN", currentPlan)
    bundle.putParcelable("BUNDLE_PLAN", newPlan)
  }

  override fun setupView(bundle: Bundle?) {
    currentPlan =
        if (bundle != null) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.extractCurrentPlan()
        else bundle.getParcelable("BUNDLE_CURRENT_PLAN") as? Plan else null
    newPlan =
        if (bundle != null) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.extractPlan() else bundle.getParcelable(
            "BUNDLE_PLAN") as? Plan else null
    updatePlanTexts()
  }

  fun updatePlanTexts() =
      with(binding) {

        val currentPlanName = currentPlan?.name
        val currentPeriod = currentPlan?.period?.capitalized().orEmpty()
        // A null plan name is concatenated as the literal text null, while a null period becomes
        // an empty string through orEmpty.
        tvInfoCurrentPlan.text =
            getString(R.string.txt_current_plan) + ": " + currentPlanName + "\n" +
                currentPeriod + " " + getString(R.string.txt_cost) + ": " +
                requireContext().formatSolesPositive(currentPlan?.currentPrice.divideUnitPrecisionS2())


        val newPlanName = newPlan?.name
        tvInfoNewPlan.text =
            getString(R.string.txt_new_plan) + ": " + newPlanName + " " +
                getString(R.string.txt_cost) + ": " +
                requireContext().formatSolesPositive(newPlan?.currentPrice.divideUnitPrecisionS2())

      }

}
