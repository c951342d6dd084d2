/*
 * Fills the plan detail header from a Plan: title, name, current price, optional earlier offer
 * price, get-plan button visibility, and tints taken from the plan's color. The view model's
 * current-plan flag is read once and drives both the title wording and whether the line and button
 * are hidden. A null plan skips all of this and switches the fragment to the system-error empty
 * state.
 */
package plan.detail.flow

import android.graphics.Color
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.changeBtnBackground
import pe.quadeto.gestiona.common.ktx.changeTintRGB
import pe.quadeto.gestiona.common.ktx.changeTintV2
import pe.quadeto.gestiona.common.ktx.convertAlpha
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.removeStrikeThrough
import pe.quadeto.gestiona.common.ktx.strikeThrough
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment

class PlanRenderer(val fragment: PlanDetailFragment) : (Plan?) -> Unit {
  override operator fun invoke(plan: Plan?) {
    if (plan != null) {
      // Read once so the title and the button visibility cannot disagree within one call.
      val isCurrentPlan = fragment.viewModel.getIsCurrentPlan()
      val title_ = if (isCurrentPlan) {
        // The current plan title and other plan titles use different capitalization helpers on the
        // resource text joined to the period by a space.
        fragment.requireContext().getString(R.string.txt_current_plan).plus(" ").plus(plan.period).capitalized()
      }
      else {
        fragment.requireContext().getString(R.string.txt_plan).plus(" ").plus(plan.period).capitalizeAllWords()
      }
      fragment.binding.tvTitleDetail.text = title_
      fragment.binding.tvNamePlan.text = plan.name
      // Prices pass through divideUnitPrecisionS2 before formatting; the offer branch converts
      // plan.price the same way.
      fragment.binding.tvTotalPlan.text = fragment.requireContext().formatSolesPositive(plan.currentPrice.divideUnitPrecisionS2())
      if (plan.isHasOfferValue) {
        fragment.binding.tvOffer.visible()
        fragment.binding.tvOfferValue.visible()
        fragment.binding.tvOfferValue.text = fragment.resources.getString(
            R.string.txt_before_string, fragment.requireContext().formatSolesPositive(
                plan.price.divideUnitPrecisionS2(),
            ),
        )
        // The earlier price is struck through next to the current total, which is shown above.
        fragment.binding.tvOfferValue.strikeThrough()
      }
      else {
        fragment.binding.tvOffer.gone()
        fragment.binding.tvOfferValue.gone()
        // Clearing the text and strike-through as well as hiding the views means a later call with
        // a plan that has no offer leaves nothing from an earlier offer plan.
        fragment.binding.tvOfferValue.text = ""
        fragment.binding.tvOfferValue.removeStrikeThrough()
      }
      if (isCurrentPlan) {
        fragment.binding.llLine.gone()
        fragment.binding.btnGetPlan.gone()
      }
      else {
        fragment.binding.llLine.visible()
        fragment.binding.btnGetPlan.visible()
      }
      // plan.color is used as a color resource id; null falls back to colorAccent.
      val color = fragment.requireContext().getColor(plan.color ?: R.color.colorAccent)
      fragment.binding.tvNamePlan.setTextColor(color)
      fragment.binding.clBorder.changeTintV2(color)
      fragment.binding.ivLine.changeTintV2(color)
      // The header tint and the button's second color reuse the plan color's red, green and blue
      // with the alpha from convertAlpha(0.1), giving the same hue at low opacity.
      val alpha = convertAlpha(0.1)
      val color_ = Color.argb(
          alpha,
          Color.red(color),
          Color.green(color),
          Color.blue(color),
      )
      fragment.binding.clHeaderPlan.changeTintRGB(color_)
      fragment.binding.btnGetPlan.changeBtnBackground(
          fragment.requireContext().getDrawable(R.drawable.background_white10_border_primary_total_r8),
          fragment.requireContext().getDrawable(R.drawable.background_white_total_r8),
          color,
          color_,
      )
    }
    else {
      // The null case only changes the empty state and leaves the header views as they were.
      PlanDetailFragment.updateEmptyState(fragment, EmptySpaceEnum.SYSTEM_ERROR.value)
    }
  }
}
