/*
 * Builds the view binding for the summary register screen. It inflates the layout and attaches it
 * only when asked. It then checks nine required child views in a fixed nested order, stopping at
 * the first one that is missing. The root, the finalize button, the loading container, the back
 * icon and the recycler view go into the binding. The other views only have to be present.
 */
package notebook.register.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ids.ViewIds
import pe.quadeto.gestiona.notebook_new_register.databinding.FragmentSummaryValvoBexBinding
import androidx.viewbinding.ViewBindings

object SummaryRegisterBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSummaryValvoBexBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSummaryValvoBexBinding {
    // Inflating with attachToParent false returns the inflated root itself, so the lookups below
    // search this layout.
    val view = inflater.inflate(LayoutIds.fragment_summary_notebook_register, parent, false)
    if (attachToParent) {
      // A null parent with attachToParent true throws through the non-null assertion.
      parent!!.addView(view)
    }
    // id tracks the view currently being looked up, so the exception at the end names the first
    // missing one; for example, a missing pbLoading leaves id at pbLoading.
    var id = ViewIds.btnFinalizeRegister
    val button = ViewBindings.findChildViewById<AppCompatButton>(view, id)
    if (button != null) {
      id = ViewIds.clLoading
      // This constraintLayout4 holds clLoading, the loading overlay, and becomes the binding's
      // second view.
      val constraintLayout4 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
      if (constraintLayout4 != null) {
        // constraintLayout2, constraintLayout3, pbLoading, tvTitleSummaryRegister and vLine must
        // exist for the binding to be built, though none of them is passed to it.
        id = ViewIds.constraintLayout2
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (constraintLayout != null) {
          id = ViewIds.constraintLayout3
          val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
          if (constraintLayout2 != null) {
            id = ViewIds.ivBack
            val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (appCompatImageView != null) {
              id = ViewIds.pbLoading
              val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
              if (progressBar != null) {
                id = ViewIds.rvSummaryRegister
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                  id = ViewIds.tvTitleSummaryRegister
                  val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                  if (textView != null) {
                    id = ViewIds.vLine
                    val view2 = ViewBindings.findChildViewById<View>(view, id)
                    if (view2 != null) {
                      // The root must be a ConstraintLayout, or this cast throws
                      // ClassCastException.
                      return FragmentSummaryValvoBexBinding(view as ConstraintLayout, button, constraintLayout4, appCompatImageView, recyclerView)
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Turns the failing numeric ID into its resource name for the exception message.
    val missingName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".concat(missingName))
  }
}
