/*
 * Builds the view binding for the expense detail screen by hand. It inflates the layout without
 * attaching it, adds it to the parent only when asked, then looks up each child by id and passes
 * the kept ones to the binding constructor. A missing child fails fast with a NullPointerException
 * naming the resource, so a layout edit that drops or renames a view shows up at inflation rather
 * than at first use.
 */
package app.expenses.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.panes.FragmentDetailNotebookExpenseBinding
import notebook.expense.loading.ConfirmExpenseIds
import notebook.expense.loading.ConfirmExpenseLayouts

object DetailExpenseBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDetailNotebookExpenseBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentDetailNotebookExpenseBinding {
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than the parent; attaching is done explicitly below.
        val view: View = layoutInflater.inflate(ConfirmExpenseLayouts.fragment_detail_notebook_expense, viewGroup, false)
        if (attachToParent) {
            // The caller must pass a non-null group whenever attachToParent is true, or this
            // throws.
            viewGroup!!.addView(view)
        }
        // The layout's root must be a ConstraintLayout; any other root type makes this cast throw.
        val constraintLayout = view as ConstraintLayout
        // Every view of the layout must be present, also those the binding does not keep
        requireChild<ConstraintLayout>(view, ConfirmExpenseIds.clHeader)
        val clLoading = requireChild<ConstraintLayout>(view, ConfirmExpenseIds.clLoading)
        val ivClose = requireChild<AppCompatImageView>(view, ConfirmExpenseIds.ivClose)
        val llBodyExpenseDetail = requireChild<LinearLayout>(view, ConfirmExpenseIds.llBodyExpenseDetail)
        requireChild<ProgressBar>(view, ConfirmExpenseIds.pbLoading)
        val tvAmount = requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvAmount)
        val tvCorrelativeCode = requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvCorrelativeCode)
        val tvCreatedDate = requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvCreatedDate)
        val tvDelete = requireChild<AppCompatImageView>(view, ConfirmExpenseIds.tvDelete)
        val tvReason = requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvReason)
        requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvTitleAmount)
        requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvTitleCorrelativeCode)
        requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvTitleCreatedDate)
        requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvTitleDetail)
        requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvTitleReason)
        requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvTitleWayPay)
        val tvWayPay = requireChild<AppCompatTextView>(view, ConfirmExpenseIds.tvWayPay)
        return FragmentDetailNotebookExpenseBinding(constraintLayout,
            clLoading,
            ivClose,
            llBodyExpenseDetail,
            tvAmount,
            tvCorrelativeCode,
            tvCreatedDate,
            tvDelete,
            tvReason,
            tvWayPay)
    }

    /**
     * Returns the child found by id anywhere under the root, or throws with the id's resource name
     * so the missing view can be identified.
     */
    private fun <T : View> requireChild(viewRoot: View, id: Int): T {
        val childView: T = ViewBindings.findChildViewById(viewRoot, id)
            ?: throw NullPointerException("Missing required view with ID: ${viewRoot.resources.getResourceName(id)}")
        return childView
    }
}
