/*
 * Inflates the free-plan confirmation layout and returns a ButtonImageRowBinding once the continue
 * button, ivChangePlan, the close image and the description are all found. The nested checks stop
 * at the first null, and because id was set just before that lookup, the thrown exception names
 * the missing resource. ivChangePlan and tvDescription are required but not kept in the binding,
 * and the root is cast to ConstraintLayout.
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
import app.ui.binding.ButtonImageRowBinding
import fenmevel.LayoutIds
import fenmevel.ViewIds
import views.ViewFinder

object ConfirmChangePlanFreeDialogInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ButtonImageRowBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ButtonImageRowBinding {
    // Always inflated detached. Attaching is done by hand only when attachToParent is true, which
    // then requires a non-null parent.
    val root: View = inflater.inflate(LayoutIds.fragment_confirm_change_plan_free_dialog, parent, false)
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
            return ButtonImageRowBinding(root as ConstraintLayout, btnContinue, ivClose)
          }
        }
      }
    }
    val missingId: String = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
