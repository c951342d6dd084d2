/*
 * Inflates the expense notebook layout and builds its view binding, checking that each required
 * child view exists before returning. The root is inflated unattached and added to the parent only
 * when asked; because the parent is still passed to inflate, its layout params are applied. Before
 * each search, id is set to the view being looked up, so when a view is missing the thrown message
 * names exactly that view. Only six views go into the binding; the image views, progress bar and
 * title are checked for presence only.
 */
package notebook.expense.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.notebook_expenses.R
import pe.quadeto.gestiona.notebook_expenses.databinding.FragmentNotebookExpenseBinding

class ExpenseBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotebookExpenseBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNotebookExpenseBinding {
        val root = inflater.inflate(R.layout.fragment_notebook_expense, parent, false)
        // With attachToParent true and a null parent, the !! operator throws NullPointerException.
        if (attachToParent) parent!!.addView(root)
        // id of the view currently looked up, reported when it is missing
        var id = R.id.cfdPeriod
        val cfdPeriod = ViewBindings.findChildViewById<ComponentDateType>(root, id)
        if (cfdPeriod != null) {
            // The root is cast only after cfdPeriod is found; a root of any other type throws
            // ClassCastException.
            val cl0 = root as ConstraintLayout
            id = R.id.clItemNewExpense
            val clItemNewExpense = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
            if (clItemNewExpense != null) {
                id = R.id.clLoading
                val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                if (clLoading != null) {
                    id = R.id.imageView
                    if (ViewBindings.findChildViewById<AppCompatImageView>(root, id) != null) {
                        id = R.id.ivIconTransport
                        if (ViewBindings.findChildViewById<AppCompatImageView>(root, id) != null) {
                            id = R.id.pbLoading
                            if (ViewBindings.findChildViewById<ProgressBar>(root, id) != null) {
                                id = R.id.rvExpenses
                                val rvExpenses = ViewBindings.findChildViewById<RecyclerView>(root, id)
                                if (rvExpenses != null) {
                                    id = R.id.srlExpense
                                    val srlExpense = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, id)
                                    if (srlExpense != null) {
                                        id = R.id.tvTitle
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                                            return FragmentNotebookExpenseBinding(cl0, cfdPeriod, clItemNewExpense, clLoading, rvExpenses, srlExpense)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id holds the id of that lookup,
        // and getResourceName turns it into its full resource name for the message.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        val INFLATER = ExpenseBindingInflater()
    }
}
