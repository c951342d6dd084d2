/*
 * Builds the view binding for the delete-expense confirmation dialog. It inflates the layout,
 * attaches it to the parent only when asked, then looks up the required child views one after
 * another. The root and four of those views go into the binding. The lookups are nested, so the
 * first missing view ends the search and the binding is never built. The dialog fragment hands
 * this object to its base class as its inflater function.
 */
package expense.delete.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import notebook.expense.loading.ConfirmExpenseIds
import notebook.expense.loading.ConfirmExpenseLayouts
import notebook.expense.loading.FragmentDeleteNotebookExpenseBinding
import androidx.viewbinding.ViewBindings

object DeleteExpenseBindingInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteNotebookExpenseBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentDeleteNotebookExpenseBinding {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // the lookups below search the dialog's views; attaching is done by hand afterwards.
    val view = inflater.inflate(ConfirmExpenseLayouts.fragment_delete_notebook_expense, parent, false)
    if (attachToParent) {
      // A true attachToParent with a null parent throws here through the non-null assertion.
      parent!!.addView(view)
    }
    // id is reassigned before each lookup, so at the throw it names the view that failed; if
    // btnYes is absent, id still holds btnYes.
    var id = ConfirmExpenseIds.btnNo
    val btnNo = ViewBindings.findChildViewById<AppCompatButton>(view, id)
    if (btnNo != null) {
      id = ConfirmExpenseIds.btnYes
      val btnYes = ViewBindings.findChildViewById<AppCompatButton>(view, id)
      if (btnYes != null) {
        id = ConfirmExpenseIds.ivClose
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (ivClose != null) {
          id = ConfirmExpenseIds.tvSubTitle
          val tvSubTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
          // tvSubTitle and tvTitle must exist for the binding to be built, although only the root,
          // both buttons and ivClose are handed to it.
          if (tvSubTitle != null) {
            id = ConfirmExpenseIds.tvTitle
            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (tvTitle != null) {
              // The layout's root must be a ConstraintLayout, or this cast throws
              // ClassCastException.
              return FragmentDeleteNotebookExpenseBinding(view as ConstraintLayout, btnNo, btnYes, ivClose)
            }
          }
        }
      }
    }
    // Turns the failing numeric ID into its resource name so the exception message is readable.
    val missingName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingName))
  }
}
