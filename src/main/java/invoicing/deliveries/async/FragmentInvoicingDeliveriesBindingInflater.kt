/*
 * Inflates the deliveries fragment layout into a FragmentInvoicingDeliveriesBinding, the same way
 * generated view binding does. The layout is inflated without attaching and is added to the parent
 * only when asked. Each required child is then looked up by id, and the views it finds are passed
 * to the binding constructor in a fixed order. A missing child stops the build with a
 * NullPointerException that names the missing resource, so the layout and this lookup list must
 * change together.
 */
package invoicing.deliveries.async

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.invoicing_deliveries.databinding.FragmentInvoicingDeliveriesBinding

/**
 * Binding inflater for [FragmentInvoicingDeliveriesBinding].
 */
object FragmentInvoicingDeliveriesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingDeliveriesBinding {
    /**
     * attachToParent set to true needs a non-null parent, because the parent is force-unwrapped
     * before addView; with false, the parent only supplies layout parameters during inflation and
     * may be null.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInvoicingDeliveriesBinding {
        // Passing false here and adding the view by hand below keeps rootView as the inflated
        // layout root itself, not the parent that inflate returns when it attaches.
        val rootView: View = inflater.inflate(InvoicingLayoutIds.fragment_invoicing_deliveries, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        // The layout root must be a ConstraintLayout; any other root type fails this cast with a
        // ClassCastException.
        val root: ConstraintLayout = rootView as ConstraintLayout
        val clEmpty: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, InvoicingViewIds.clEmpty) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.clEmpty)}")
        // clFilter is checked for presence but not kept, since the binding constructor takes no
        // argument for it; removing it from the layout still makes inflation fail here.
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, InvoicingViewIds.clFilter) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.clFilter)}")
        val clLoadingTotal: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, InvoicingViewIds.clLoadingTotal) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.clLoadingTotal)}")
        val ivCleanRange: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, InvoicingViewIds.ivCleanRange) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.ivCleanRange)}")
        val ivEmpty: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, InvoicingViewIds.ivEmpty) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.ivEmpty)}")
        // Like clFilter, the progress bar must exist but is not handed to the binding.
        ViewBindings.findChildViewById<ProgressBar>(rootView, InvoicingViewIds.pbLoadingTotal) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.pbLoadingTotal)}")
        val rvInvoicingDelivery: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, InvoicingViewIds.rvInvoicingDelivery) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.rvInvoicingDelivery)}")
        val sPeriod: ComponentSpinner<*> = ViewBindings.findChildViewById<ComponentSpinner<*>>(rootView, InvoicingViewIds.sPeriod) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.sPeriod)}")
        val srlInvoicingDelivery: SwipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, InvoicingViewIds.srlInvoicingDelivery) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.srlInvoicingDelivery)}")
        val tvRange: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, InvoicingViewIds.tvRange) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.tvRange)}")
        val tvSubTitleEmpty: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, InvoicingViewIds.tvSubTitleEmpty) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.tvSubTitleEmpty)}")
        val tvTitleEmpty: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, InvoicingViewIds.tvTitleEmpty) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(InvoicingViewIds.tvTitleEmpty)}")
        // The argument order must match the constructor's parameter order: root first, then the
        // kept views in the order they were looked up.
        return FragmentInvoicingDeliveriesBinding(
            root,
            clEmpty,
            clLoadingTotal,
            ivCleanRange,
            ivEmpty,
            rvInvoicingDelivery,
            sPeriod,
            srlInvoicingDelivery,
            tvRange,
            tvSubTitleEmpty,
            tvTitleEmpty
        )
    }
}
