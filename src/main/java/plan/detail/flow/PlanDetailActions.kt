/*
 * Routes observer values and click events to the plan detail fragment, with the branch chosen by
 * action: 0 toggles the loading view, 1 and 2 show the network or system error state, 3 fills the
 * benefit list, 4 shows the free-plan confirmation dialog, 5 navigates up, and any other action
 * opens the change-plan dialog. Branches 4 and the default replace dialog references held on the
 * fragment.
 */
package plan.detail.flow

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.subscription.dialog.ChangePlanDialogFragment
import app.subscription.dialog.ConfirmChangePlanFreeDialogFragment
import helpers.visiblePb
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.model.PlanBenefit
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment

/** Observer and click callbacks of [PlanDetailFragment], selected by [action]. */
class PlanDetailActions(val fragment: PlanDetailFragment, val action: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (action) {
      // A value that is not a Boolean or null throws ClassCastException here.
      0 -> visiblePb(value as Boolean?, view = fragment.binding.clLoading)
      1 -> PlanDetailFragment.updateEmptyState(fragment, EmptySpaceEnum.NETWORK_ERROR.value)
      2 -> PlanDetailFragment.updateEmptyState(fragment, EmptySpaceEnum.SYSTEM_ERROR.value)
      3 -> {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<PlanBenefit>
        // The adapter gets a mutable copy first; the empty state then follows the list size,
        // EMPTY_ERROR for zero items and NOTHING otherwise.
        fragment.rvPlanBenefitAdapter.update(list.toMutableList())
        if (list.isEmpty()) {
          PlanDetailFragment.updateEmptyState(
              fragment,
              EmptySpaceEnum.EMPTY_ERROR.value,
          )
        }
        else {
          PlanDetailFragment.updateEmptyState(fragment, EmptySpaceEnum.NOTHING.value)
        }
      }
      4 -> {
        // Null and false both do nothing.
        if (value as Boolean? == true) {
          // Dismissing the previous dialog before overwriting the reference stops an older
          // instance from staying on screen with nothing pointing at it.
          fragment.confirmChangePlanFreeDialog?.dismiss()
          fragment.confirmChangePlanFreeDialog = ConfirmChangePlanFreeDialogFragment().apply {
            arguments = Bundle()
          }
          fragment.confirmChangePlanFreeDialog?.show(
              fragment.parentFragmentManager, ConfirmChangePlanFreeDialogFragment::class.simpleName.toString(),
          )
        }
      }
      5 -> {
        // The cast only checks that a click delivered a View; any other value throws.
        value as View
        fragment.findNavController().navigateUp()
      }
      else -> {
        value as View
        fragment.changePlanDialog?.dismiss()
        fragment.changePlanDialog = ChangePlanDialogFragment().apply {
          arguments = Bundle().apply {
            // Both plans are read from the view model when the click happens, not when this
            // callback is created.
            this.putParcelable("BUNDLE_CURRENT_PLAN", fragment.viewModel.currentPlan)
            this.putParcelable("BUNDLE_PLAN", fragment.viewModel.planDetail)
          }
        }
        fragment.changePlanDialog?.show(
            fragment.parentFragmentManager, ChangePlanDialogFragment::class.simpleName.toString(),
        )
      }
    }
  }
}
