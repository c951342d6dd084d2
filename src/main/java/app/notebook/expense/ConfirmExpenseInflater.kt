/*
 * Builds FragmentConfirmNotebookExpenseBinding by hand from the expense confirmation layout. The
 * root is inflated unattached and added to the container only when asked. Ten child ids are then
 * looked up in order, and the first one missing throws a NullPointerException naming it. The
 * binding receives the root and three of those children.
 */
package app.notebook.expense

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import notebook.expense.loading.ConfirmExpenseIds
import notebook.expense.loading.ConfirmExpenseLayouts
import pe.quadeto.gestiona.notebook_expenses.databinding.FragmentConfirmNotebookExpenseBinding
import views.ViewFinder

class ConfirmExpenseInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmNotebookExpenseBinding {

    /**
     * Matches the shape of a generated binding's inflate method, so the fragment can use it as its
     * binding factory.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentConfirmNotebookExpenseBinding {
        // Inflating with attachToRoot false leaves attaching to the check below, so the root is
        // added at most once.
        val root = `inflater`.inflate(ConfirmExpenseLayouts.fragment_confirm_notebook_expense, container, false)
        if (attachToParent) {
            // Requesting attachment with a null container throws at the !! operator.
            `container`!!.addView(root)
        }
        // A null result becomes a NullPointerException carrying the resource name. A view of
        // another class throws ClassCastException at the cast.
        val btnGoToExpenses  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.btnGoToExpenses) as AppCompatButton?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.btnGoToExpenses)
            )
        val clConfirmationExpense  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.clConfirmationExpense) as ConstraintLayout?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.clConfirmationExpense)
            )
        // Throws ClassCastException unless the inflated root is a ConstraintLayout.
        val rootLayout = `root` as ConstraintLayout
        // clConfirmationExpense, clHeader, guideline6, ivConfirmationExpense,
        // tvConfirmationExpense, tvExpenseType and tvTitle are checked but not stored. A layout
        // without any of them still fails here.
        val clHeader  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.clHeader) as ConstraintLayout?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.clHeader)
            )
        val guideline6  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.guideline6) as Guideline?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.guideline6)
            )
        val ivClose  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.ivClose) as AppCompatImageView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.ivClose)
            )
        val ivConfirmationExpense  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.ivConfirmationExpense) as AppCompatImageView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.ivConfirmationExpense)
            )
        val tvConfirmationExpense  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.tvConfirmationExpense) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.tvConfirmationExpense)
            )
        val tvExpenseType  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.tvExpenseType) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.tvExpenseType)
            )
        val tvNumberCode  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.tvNumberCode) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.tvNumberCode)
            )
        // tvTitle is the last of the ten lookups, so reaching the return means all of them
        // matched.
        val tvTitle  = ViewFinder.findChildView(`root`, ConfirmExpenseIds.tvTitle) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ConfirmExpenseIds.tvTitle)
            )
        // Argument order must follow the binding's constructor: the root, then btnGoToExpenses,
        // ivClose and tvNumberCode.
        return FragmentConfirmNotebookExpenseBinding(rootLayout, btnGoToExpenses, ivClose, tvNumberCode)
    }

    companion object {
        /**
         * A single shared instance with no state, and every call inflates a new view tree.
         */
        val INFLATER = ConfirmExpenseInflater()
    }
}
