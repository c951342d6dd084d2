/*
 * Inflates the expense filter layout and looks up each required child view in a fixed order. It
 * builds a NotebookExpenseFilterBinding only when every lookup finds its view. The variable i
 * holds the id currently being checked, so when a lookup fails the nested ifs fall through and the
 * error names exactly that view. Several views are only checked for presence and are not passed to
 * the binding. INSTANCE provides one shared inflater that callers can use as a (LayoutInflater) ->
 * binding function.
 */
package notebook.expense.filter

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder
import app.ui.panes.NotebookExpenseFilterBinding
import notebook.expense.loading.ConfirmExpenseIds
import notebook.expense.loading.ConfirmExpenseLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

// Inflates the expense filter screen and binds its required views
class NotebookExpenseFilterBindingInflater: (LayoutInflater) -> NotebookExpenseFilterBinding {
  override fun invoke(inflater: LayoutInflater): NotebookExpenseFilterBinding {
    // Inflated with no parent and attachToRoot false, so the caller decides where the root view
    // goes.
    val root = inflater.inflate(ConfirmExpenseLayouts.activity_notebook_expense_filter, null, false)
    // i is reassigned before every lookup, and the failure path after the nested ifs reads it to
    // report which id was missing.
    var i = ConfirmExpenseIds.btnFilter
    val btnFilter = ViewFinder.findChildViewById(root, i) as AppCompatButton?
    if (btnFilter != null) {
      i = ConfirmExpenseIds.cbgDate
      val cbgDate = ViewFinder.findChildViewById(root, i) as ComponentBoxGeneric?
      if (cbgDate != null) {
        // The root is cast to ConstraintLayout without a check, so a different root type fails
        // here with ClassCastException instead of the missing-view error.
        val constraintRoot = root as ConstraintLayout
        i = ConfirmExpenseIds.clHeader
        // The header, loading panel, progress bar, both titles and the divider line must exist,
        // but they are not kept in the binding.
        if ((ViewFinder.findChildViewById(root, i) as ConstraintLayout?) != null) {
          i = ConfirmExpenseIds.clLoading
          if ((ViewFinder.findChildViewById(root, i) as ConstraintLayout?) != null) {
            i = ConfirmExpenseIds.flFreeSignUp
            val flFreeSignUp = ViewFinder.findChildViewById(root, i) as FrameLayout?
            if (flFreeSignUp != null) {
              i = ConfirmExpenseIds.flSubscription
              val flSubscription = ViewFinder.findChildViewById(root, i) as FrameLayout?
              if (flSubscription != null) {
                i = ConfirmExpenseIds.ivClose
                val ivClose = ViewFinder.findChildViewById(root, i) as AppCompatImageView?
                if (ivClose != null) {
                  i = ConfirmExpenseIds.pbLoading
                  if ((ViewFinder.findChildViewById(root, i) as ProgressBar?) != null) {
                    i = ConfirmExpenseIds.tvClean
                    val tvClean = ViewFinder.findChildViewById(root, i) as AppCompatTextView?
                    if (tvClean != null) {
                      i = ConfirmExpenseIds.tvCleanFilters
                      val tvCleanFilters = ViewFinder.findChildViewById(root, i) as AppCompatTextView?
                      if (tvCleanFilters != null) {
                        i = ConfirmExpenseIds.tvTitleFilter
                        if ((ViewFinder.findChildViewById(root, i) as AppCompatTextView?) != null) {
                          i = ConfirmExpenseIds.tvTitleRanges
                          if ((ViewFinder.findChildViewById(root, i) as AppCompatTextView?) != null) {
                            i = ConfirmExpenseIds.vFirstLine
                            if (ViewFinder.findChildViewById(root, i) != null) {
                              // The root view is passed both first and fourth, so it fills two
                              // ConstraintLayout slots of the binding.
                              return NotebookExpenseFilterBinding(
                                  constraintRoot,
                                  btnFilter,
                                  cbgDate,
                                  constraintRoot,
                                  flFreeSignUp,
                                  flSubscription,
                                  ivClose,
                                  tvClean,
                                  tvCleanFilters
                              )
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. If tvClean were absent, for example, i still holds
    // its id and getResourceName turns it into the name shown in the message.
    val resourceName = root.resources.getResourceName(i)
    // Throwing instead of returning null means a layout lacking any required view fails as soon as
    // it is inflated.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {
    @JvmField
    val INSTANCE = NotebookExpenseFilterBindingInflater()
  }
}
