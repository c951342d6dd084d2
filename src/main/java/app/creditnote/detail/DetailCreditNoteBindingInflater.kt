/*
 * Builds a ListRefreshBinding for the credit note detail screen by inflating the layout by hand
 * and resolving each child view by id. As an object typed as a three-argument function, it can be
 * passed wherever an inflate function of that shape is expected. Each lookup fails fast with a
 * NullPointerException that names the missing resource id. Only the views the binding keeps are
 * held in locals.
 */
package app.creditnote.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding.ListRefreshBinding
import app.creditnote2.Ids
import app.creditnote2.Layouts

// Inflates the credit note detail layout; every required view is checked in layout order
internal object DetailCreditNoteBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ListRefreshBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ListRefreshBinding {
        // Inflating with attach set to false, then adding the view by hand, means the returned
        // root is always the inflated layout rather than the parent.
        val root = inflater.inflate(Layouts.fragment_detail_credit_note, parent, false)
        // Asking to attach with a null parent throws NullPointerException here.
        if (attachToParent) parent!!.addView(root)

        // The header, progress bar and title are looked up only to confirm they exist; the binding
        // does not receive them.
        ViewBindings.findChildViewById<ConstraintLayout>(root, Ids.clHeader)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(Ids.clHeader)))
        // The loading container, close icon, list, refresh layout and option view are kept and
        // passed to the binding constructor below.
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, Ids.clLoading)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(Ids.clLoading)))
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, Ids.ivClose)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(Ids.ivClose)))
        ViewBindings.findChildViewById<ProgressBar>(root, Ids.pbLoading)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(Ids.pbLoading)))
        val rvCreditNoteDetail = ViewBindings.findChildViewById<RecyclerView>(root, Ids.rvCreditNoteDetail)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(Ids.rvCreditNoteDetail)))
        val srlCreditNoteDetail = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, Ids.srlCreditNoteDetail)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(Ids.srlCreditNoteDetail)))
        val tvOption = ViewBindings.findChildViewById<AppCompatImageView>(root, Ids.tvOption)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(Ids.tvOption)))
        ViewBindings.findChildViewById<AppCompatTextView>(root, Ids.tvTitleDetail) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(Ids.tvTitleDetail))
        )

        // The layout's top-level element must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        // The screen reads ListRefreshBinding: same views in the same order.
        return ListRefreshBinding(
            root as ConstraintLayout, //rootView
            clLoading,
            ivClose,
            rvCreditNoteDetail,
            srlCreditNoteDetail,
            tvOption
        )
    }
}
