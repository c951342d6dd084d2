/*
 * Inflates the step zero tooltip layout and builds its binding by checking btnBegin, ivClose,
 * tvDescription and tvTitle in that order and throwing at the first one missing. tvDescription
 * must exist but is not kept in the binding. The id variable always holds the view last looked up,
 * which names the missing view in the exception.
 */
package integrator.tooltip.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.integrator_tooltips.R
import pe.quadeto.gestiona.integrator_tooltips.databinding.FragmentIntegratorTooltipStepZeroBinding

object StepZeroBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentIntegratorTooltipStepZeroBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    group: ViewGroup?,
    attachToParent: Boolean
  ): FragmentIntegratorTooltipStepZeroBinding {
    // group is used only for layout params here; the view is added to it below when requested, and
    // group!! throws if attachToParent is true with no parent.
    val _inflate: View = inflater.inflate(R.layout.fragment_integrator_tooltip_step_zero, group,
        false)
    if (attachToParent) {
      group!!.addView(_inflate)
    }
    // Holds the id of the view being looked up, reported if it is missing
    var id = R.id.btnBegin
    val btnBegin = ViewBindings.findChildViewById(_inflate, id) as AppCompatButton?
    if (btnBegin != null) {
      id = R.id.ivClose
      val ivClose = ViewBindings.findChildViewById(_inflate, id) as AppCompatImageView?
      if (ivClose != null) {
        id = R.id.tvDescription
        if ((ViewBindings.findChildViewById(_inflate, id) as AppCompatTextView?) != null) {
          id = R.id.tvTitle
          val tvTitle = ViewBindings.findChildViewById(_inflate, id) as AppCompatTextView?
          if (tvTitle != null) {
            // The root is cast without a check, so a top view that is not a ConstraintLayout
            // throws ClassCastException.
            return FragmentIntegratorTooltipStepZeroBinding(_inflate as ConstraintLayout, btnBegin,
                ivClose, tvTitle)
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(_inflate.resources.getResourceName(id)))
  }
}
