/*
 * Builds the expense-info PaneBinding from a LayoutInflater: the layout is inflated detached and
 * cast to ConstraintLayout, then three children are looked up by id. A lookup that returns null
 * aborts with a NullPointerException naming that id's resource, so no binding comes from an
 * incomplete layout.
 */
package expenseinfo

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.panes.PaneBinding

// Inflacion + binding del layout: inflate con parent=null, attachToRoot=false.
object ExpenseInfoInflater : (LayoutInflater) -> PaneBinding {
    override fun invoke(inflater: LayoutInflater): PaneBinding {
        // A null parent with attachToRoot false returns the layout's own root; the cast fails if
        // that root is not a ConstraintLayout.
        val root = inflater.inflate(notebook.expense.loading.ConfirmExpenseLayouts.activity_notebook_expense_info, null, false) as ConstraintLayout
        val v0 = views.ViewFinder.findChildViewById<android.widget.FrameLayout>(root, notebook.expense.loading.ConfirmExpenseIds.flFreeSignUp)
            ?: run { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(notebook.expense.loading.ConfirmExpenseIds.flFreeSignUp)) }
        val v1 = views.ViewFinder.findChildViewById<android.widget.FrameLayout>(root, notebook.expense.loading.ConfirmExpenseIds.flSubscription)
            ?: run { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(notebook.expense.loading.ConfirmExpenseIds.flSubscription)) }
        val v2p = views.ViewFinder.findChildViewById<androidx.fragment.app.FragmentContainerView>(root, notebook.expense.loading.ConfirmExpenseIds.nav_host_fragment_notebook_expense_info)
            ?: run { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(notebook.expense.loading.ConfirmExpenseIds.nav_host_fragment_notebook_expense_info)) }
        // The root fills both first slots, then the two FrameLayouts follow in lookup order.
        return PaneBinding(root, root, v0, v1)
    }
}
