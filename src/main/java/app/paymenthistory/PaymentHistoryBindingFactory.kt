/*
 * Inflates the payment history layout and builds its binding by finding each required child view
 * by ID. It fails fast with a NullPointerException naming the first missing view. Only the root
 * and four of the children go into the binding.
 */
package app.paymenthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentPaymentHistoryBinding
import fenmevel.LayoutIds
import fenmevel.ViewIds

internal object PaymentHistoryBindingFactory {
    /**
     * Follows the generated view-binding pattern: inflate without attaching, then optionally add
     * to the parent, so attaching is controlled by the caller's flag.
     */
    operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attached: Boolean): FragmentPaymentHistoryBinding {
        val root = inflater.inflate(LayoutIds.fragment_payment_history, parent, false)
        // Attaching requires a non-null parent; a null parent with attached = true throws here
        // before any view lookup.
        if (attached) parent!!.addView(root)
        // The header, progress bar and toolbar title are not stored, but they are still looked up
        // so a layout lacking them fails at bind time instead of later.
        ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clHeader) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.clHeader))
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clLoading) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.clLoading))
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivClose) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.ivClose))
        ViewBindings.findChildViewById<ProgressBar>(root, ViewIds.pbLoading) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.pbLoading))
        val rvPaymentHistory = ViewBindings.findChildViewById<RecyclerView>(root, ViewIds.rvPaymentHistory) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.rvPaymentHistory))
        val srlPaymentHistory = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, ViewIds.srlPaymentHistory) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.srlPaymentHistory))
        ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvTitleToolbar) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.tvTitleToolbar))
        // The cast assumes the layout's root element is a ConstraintLayout, which is then exposed
        // as the binding root.
        return FragmentPaymentHistoryBinding(root as ConstraintLayout, clLoading, ivClose, rvPaymentHistory, srlPaymentHistory)
    }
}
