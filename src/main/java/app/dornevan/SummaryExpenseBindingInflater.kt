/*
 * Builds the view binding for the expense summary screen by hand. It inflates the layout, attaches
 * it to the given parent if asked, then looks up each required child by ID. A lookup that finds
 * nothing throws a NullPointerException naming the missing resource, so a layout edit that drops
 * or renames an ID fails at inflation rather than later. The object is a function value with the
 * same (inflater, parent, attach) shape as a generated binding's inflate method, so it can be
 * passed wherever such a factory is expected.
 */
package app.dornevan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import expensebinding.FragmentSummaryNotebookExpenseBinding
import notebook.expense.loading.ConfirmExpenseIds
import notebook.expense.loading.ConfirmExpenseLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/**
 * Stateless singleton: every call inflates a fresh view tree and returns a new binding, so no
 * views are shared between fragments or between recreations of one fragment.
 */
object SummaryExpenseBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSummaryNotebookExpenseBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    attachToParent: Boolean
  ): FragmentSummaryNotebookExpenseBinding {
    // Inflating with attachToRoot false still applies the parent's layout params to the root.
    // Attachment is left to the explicit step below, so the root is added to the parent at most
    // once.
    val root: android.view.View =
        p1.inflate(ConfirmExpenseLayouts.fragment_summary_notebook_expense, p2, false)
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent here throws from
      // the not-null assertion.
      p2!!.addView(root)
    }
    // findChildViewById searches the tree under root; the elvis branch runs only when no view
    // carries this ID.
    val btnNewExpense: androidx.appcompat.widget.AppCompatButton =
        ViewBindings.findChildViewById<AppCompatButton>(root, ConfirmExpenseIds.btnNewExpense)
        ?: run {
          val id = ConfirmExpenseIds.btnNewExpense
          // getResourceName turns the integer ID into its package:type/entry name, so the
          // exception message says which view is missing.
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    val cbgAmount: pe.quadeto.gestiona.common.component.ComponentBoxGeneric =
        ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ConfirmExpenseIds.cbgAmount)
        ?: run {
          val id = ConfirmExpenseIds.cbgAmount
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    val cbgReason: pe.quadeto.gestiona.common.component.ComponentBoxGeneric =
        ViewBindings.findChildViewById<ComponentBoxGeneric>(root, ConfirmExpenseIds.cbgReason)
        ?: run {
          val id = ConfirmExpenseIds.cbgReason
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    // Each lookup also acts as a presence check; the constructor call at the end shows which of
    // the found views the binding keeps.
    val clHeader: androidx.constraintlayout.widget.ConstraintLayout =
        ViewBindings.findChildViewById<ConstraintLayout>(root, ConfirmExpenseIds.clHeader)
        ?: run {
          val id = ConfirmExpenseIds.clHeader
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    val clLoading: androidx.constraintlayout.widget.ConstraintLayout =
        ViewBindings.findChildViewById<ConstraintLayout>(root, ConfirmExpenseIds.clLoading)
        ?: run {
          val id = ConfirmExpenseIds.clLoading
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    val ivClose: androidx.appcompat.widget.AppCompatImageView =
        ViewBindings.findChildViewById<AppCompatImageView>(root, ConfirmExpenseIds.ivClose)
        ?: run {
          val id = ConfirmExpenseIds.ivClose
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    val pbLoading: android.widget.ProgressBar =
        ViewBindings.findChildViewById<ProgressBar>(root, ConfirmExpenseIds.pbLoading)
        ?: run {
          val id = ConfirmExpenseIds.pbLoading
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    val rvWayPays: androidx.recyclerview.widget.RecyclerView =
        ViewBindings.findChildViewById<RecyclerView>(root, ConfirmExpenseIds.rvWayPays)
        ?: run {
          val id = ConfirmExpenseIds.rvWayPays
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    val tvTitleDetail: androidx.appcompat.widget.AppCompatTextView =
        ViewBindings.findChildViewById<AppCompatTextView>(root, ConfirmExpenseIds.tvTitleDetail)
        ?: run {
          val id = ConfirmExpenseIds.tvTitleDetail
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    val txtTitleWayPay: androidx.appcompat.widget.AppCompatTextView =
        ViewBindings.findChildViewById<AppCompatTextView>(root, ConfirmExpenseIds.txtTitleWayPay)
        ?: run {
          val id = ConfirmExpenseIds.txtTitleWayPay
          val name = root.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    // The cast requires the layout's top element to be a ConstraintLayout; any other root type
    // throws ClassCastException. Arguments follow the binding constructor's parameter order, not
    // the lookup order. Views of the same type, such as cbgAmount and cbgReason, would be swapped
    // silently if reordered.
    return FragmentSummaryNotebookExpenseBinding(root as androidx.constraintlayout.widget.ConstraintLayout,
        btnNewExpense, cbgAmount, cbgReason, clLoading, ivClose, rvWayPays)
  }
}
