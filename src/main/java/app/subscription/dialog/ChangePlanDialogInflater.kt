/*
 * Inflates the change-plan layout and builds its binding by looking up each required child view in
 * turn. The lookups are nested, so the first missing view ends the chain. Because id is reassigned
 * just before each lookup, the exception after the chain names exactly the resource that was not
 * found. ivChangePlan and tvDescription must be present but are not passed to the binding, and the
 * root must be a ConstraintLayout for the cast on success.
 */
package app.subscription.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ChangePlanBinding
import fenmevel.LayoutIds
import fenmevel.ViewIds
import views.ViewFinder

object ChangePlanDialogInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ChangePlanBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ChangePlanBinding {
    // Always inflated detached and then added by hand only when attachToParent is true. In that
    // case parent must be non-null, or the !! throws.
    val root: View = inflater.inflate(LayoutIds.fragment_change_plan_dialog, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Holds the id of the view being looked up, reported if it is missing
    var id: Int = ViewIds.btnContinue
    val btnContinue: AppCompatButton? =
        ViewFinder.findChildView<AppCompatButton>(root, id)
    if (btnContinue != null) {
      id = ViewIds.ivChangePlan
      val ivChangePlan: LinearLayout? = ViewFinder.findChildView<LinearLayout>(root, id)
      if (ivChangePlan != null) {
        id = ViewIds.ivClose
        val ivClose: AppCompatImageView? = ViewFinder.findChildView<AppCompatImageView>(root,
            id)
        if (ivClose != null) {
          id = ViewIds.tvDescription
          val tvDescription: AppCompatTextView? =
              ViewFinder.findChildView<AppCompatTextView>(root, id)
          if (tvDescription != null) {
            id = ViewIds.tvInfoCurrentPlan
            val tvInfoCurrentPlan: AppCompatTextView? =
                ViewFinder.findChildView<AppCompatTextView>(root, id)
            if (tvInfoCurrentPlan != null) {
              id = ViewIds.tvInfoNewPlan
              val tvInfoNewPlan: AppCompatTextView? =
                  ViewFinder.findChildView<AppCompatTextView>(root, id)
              if (tvInfoNewPlan != null) {
                return ChangePlanBinding(root as ConstraintLayout, btnContinue, ivClose,
                    tvInfoCurrentPlan, tvInfoNewPlan)
              }
            }
          }
        }
      }
    }
    val missingId: String = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
