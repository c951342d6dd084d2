/*
 * Builds the binding for the tenth invoicing tooltip step by inflating its layout, attaching it to
 * the parent if asked, and resolving each required child by ID. A missing ID throws a
 * NullPointerException carrying the resource name, so layout changes surface the first time the
 * step is inflated. The object has the (inflater, parent, attach) shape of a generated inflate
 * method, so it can stand in for one.
 */
package app.ixlerio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import tooltipbinding.FragmentInvoicingTooltipStepTenBinding
import app.invoicing.tooltips3.InvoicingTooltipIds
import app.invoicing.tooltips3.InvoicingTooltipLayouts

object StepTenBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingTooltipStepTenBinding {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, attachToParent: Boolean): FragmentInvoicingTooltipStepTenBinding {
    // Inflating with attachToRoot false applies the parent's layout params; attachment happens
    // only in the explicit step below.
    val root: android.view.View = p1.inflate(InvoicingTooltipLayouts.fragment_invoicing_tooltip_step_ten, p2,
        false)
    if (attachToParent) {
      // A null parent with attachToParent true throws from the not-null assertion.
      p2!!.addView(root)
    }
    // btnBehind is declared as AppCompatTextView, so the layout element with this ID must be that
    // type or a subclass; a different type fails at this assignment.
    val btnBehind: androidx.appcompat.widget.AppCompatTextView =
        ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.btnBehind)
        ?: run {
      val id = InvoicingTooltipIds.btnBehind
      // getResourceName gives the readable entry name used in the exception message.
      val name = root.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val btnContinue: androidx.appcompat.widget.AppCompatButton =
        ViewBindings.findChildViewById<AppCompatButton>(root, InvoicingTooltipIds.btnContinue)
        ?: run {
      val id = InvoicingTooltipIds.btnContinue
      val name = root.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // The Guideline is looked up only as a presence check; the constructor call below shows which
    // views the binding keeps.
    val guideline4: androidx.constraintlayout.widget.Guideline =
        ViewBindings.findChildViewById<Guideline>(root, InvoicingTooltipIds.guideline4)
        ?: run {
      val id = InvoicingTooltipIds.guideline4
      val name = root.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val ivClose: androidx.appcompat.widget.AppCompatImageView =
        ViewBindings.findChildViewById<AppCompatImageView>(root, InvoicingTooltipIds.ivClose)
        ?: run {
      val id = InvoicingTooltipIds.ivClose
      val name = root.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvDescription: androidx.appcompat.widget.AppCompatTextView =
        ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.tvDescription)
        ?: run {
      val id = InvoicingTooltipIds.tvDescription
      val name = root.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvStep: androidx.appcompat.widget.AppCompatTextView =
        ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.tvStep)
        ?: run {
      val id = InvoicingTooltipIds.tvStep
      val name = root.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvTitle: androidx.appcompat.widget.AppCompatTextView =
        ViewBindings.findChildViewById<AppCompatTextView>(root, InvoicingTooltipIds.tvTitle)
        ?: run {
      val id = InvoicingTooltipIds.tvTitle
      val name = root.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // The root must be a ConstraintLayout or the cast throws ClassCastException. Several arguments
    // share the AppCompatTextView type, so a wrong order would compile and silently swap views.
    return FragmentInvoicingTooltipStepTenBinding(root as androidx.constraintlayout.widget.ConstraintLayout,
        btnBehind, btnContinue, ivClose, tvDescription, tvStep, tvTitle)
  }
}
