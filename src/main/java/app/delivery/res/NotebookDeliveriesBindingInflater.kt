/*
 * Builds FragmentNotebookDeliveriesBinding by inflating fragment_notebook_deliveries and looking
 * up each required child view by id. Every lookup is checked, and a missing view throws
 * NullPointerException naming its resource, so this list and the layout must stay in step. Two
 * views, clFilter and pbLoadingTotal, are only checked for presence and are not passed to the
 * binding. The three parameters are the inflater, the optional parent and whether to attach the
 * result to that parent.
 */
package app.delivery.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.notebook_deliveries.databinding.FragmentNotebookDeliveriesBinding

object NotebookDeliveriesBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotebookDeliveriesBinding {
    /**
     * p2 supplies layout params for the inflated root even when p3 is false.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentNotebookDeliveriesBinding {
        // Inflating with attachToRoot false returns the layout's own root, not the parent, which
        // the ConstraintLayout cast at the end relies on.
        val rootView = p1.inflate(R.layout.fragment_notebook_deliveries, p2, false)
        // When p3 is true, p2 must be non-null or !! throws; attaching happens before any lookup,
        // so a failed lookup below still leaves rootView added to p2.
        if (p3) p2!!.addView(rootView)
        // Inside run, this is rootView, so each lookup searches only its subtree and resources
        // comes from that view.
        return rootView.run {
            // findChildViewById returns null when no descendant has the id; the elvis turns that
            // into an exception carrying the id's resource name.
            val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.clEmpty)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.clEmpty)}"
                )
            // Required by the layout, but not kept in the binding
            ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.clFilter)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.clFilter)}"
                )
            // Its visibility is toggled by NotebookDeliveriesFragmentCallback for index 2.
            val clLoadingTotal = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.clLoadingTotal)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.clLoadingTotal)}"
                )
            val ivCleanRange = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ivCleanRange)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.ivCleanRange)}"
                )
            val ivEmpty = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ivEmpty)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.ivEmpty)}"
                )
            // Required by the layout, but not kept in the binding
            ViewBindings.findChildViewById<ProgressBar>(this, R.id.pbLoadingTotal)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.pbLoadingTotal)}"
                )
            // The fragment callback replaces or appends its adapter items and scrolls it after a
            // page is added.
            val rvJalbeVia = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rvJalbeVia)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.rvJalbeVia)}"
                )
            // Only the view class can be checked at run time; the SpinnerType argument is erased.
            val sPeriod = ViewBindings.findChildViewById<ComponentSpinner<SpinnerType>>(this, R.id.sPeriod)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.sPeriod)}"
                )
            // Its isRefreshing is set by the fragment callback for index 7.
            val srlJalbeVia = ViewBindings.findChildViewById<SwipeRefreshLayout>(this, R.id.srlJalbeVia)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.srlJalbeVia)}")
            // Receives the formatted date range from formatCbgDate when a filter with both bounds
            // is applied.
            val tvRange = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvRange)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.tvRange)}"
                )
            val tvSubTitleEmpty = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvSubTitleEmpty)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tvSubTitleEmpty)}")
            val tvTitleEmpty = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvTitleEmpty)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(R.id.tvTitleEmpty)}"
                )
            // Arguments are positional, listed as the root followed by the kept views in the
            // alphabetical order of their ids; the cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            FragmentNotebookDeliveriesBinding(
                this as ConstraintLayout,
                clEmpty,
                clLoadingTotal,
                ivCleanRange,
                ivEmpty,
                rvJalbeVia,
                sPeriod,
                srlJalbeVia,
                tvRange,
                tvSubTitleEmpty,
                tvTitleEmpty
            )
        }
    }
}
