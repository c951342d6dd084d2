/*
 * Inflates the delivery detail layout and builds its view binding by checking each required child
 * view in a fixed order. Its untyped three-argument invoke expects a LayoutInflater, an optional
 * parent and an attach flag, so a caller passing other types gets a ClassCastException from the
 * casts. The lookups are nested, so the first missing view stops the chain. One shared id variable
 * lets the final throw name the view that was missing.
 */
package notebook.delivery.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.notebook_deliveries.databinding.FragmentDetailJalbeViaBinding
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds

/** Inflates the detail layout and binds it, failing on the first required child view that is missing. */
object DetailDeliveryBindingInflater : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
    ): Any {
        val layoutInflater = arg1 as LayoutInflater
        val parent = arg2 as ViewGroup?
        val attachToRoot = arg3 as Boolean
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand just below when asked.
        val root = layoutInflater.inflate(JalbeViaLayoutIds.fragment_detail_notebook_delivery, parent, false)
        // When attachToRoot is true the parent must be non-null, otherwise the !! throws
        // NullPointerException.
        if (attachToRoot) {
            parent!!.addView(root)
        }
        // Holds the id of the view being looked up, so the error names the one that is missing.
        var viewId = JalbeViaViewIds.btnDeliverPendingProducts
        val btnDeliverPendingProducts = ViewBindings.findChildViewById<AppCompatButton>(root, viewId)
        if (btnDeliverPendingProducts != null) {
            viewId = JalbeViaViewIds.clGenerate
            val clGenerate = ViewBindings.findChildViewById<ConstraintLayout>(root, viewId)
            if (clGenerate != null) {
                viewId = JalbeViaViewIds.clLoading
                val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, viewId)
                if (clLoading != null) {
                    viewId = JalbeViaViewIds.constraintLayout2
                    // constraintLayout2, pbLoading, tvTitleSummaryVoucher and vLine are only
                    // checked for presence; the binding constructor below takes none of them.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(root, viewId) != null) {
                        viewId = JalbeViaViewIds.ivBack
                        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, viewId)
                        if (ivBack != null) {
                            viewId = JalbeViaViewIds.pbLoading
                            if (ViewBindings.findChildViewById<ProgressBar>(root, viewId) != null) {
                                viewId = JalbeViaViewIds.rvDetailJalbeVia
                                val rvDetailJalbeVia = ViewBindings.findChildViewById<RecyclerView>(root, viewId)
                                if (rvDetailJalbeVia != null) {
                                    viewId = JalbeViaViewIds.srlJalbeViaDetail
                                    val srlJalbeViaDetail =
                                        ViewBindings.findChildViewById<SwipeRefreshLayout>(root, viewId)
                                    if (srlJalbeViaDetail != null) {
                                        viewId = JalbeViaViewIds.tvTitleSummaryVoucher
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(root, viewId) != null) {
                                            viewId = JalbeViaViewIds.vLine
                                            if (ViewBindings.findChildViewById<View>(root, viewId) != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root is cast to ConstraintLayout, so a layout
                                                // whose root is another view type throws
                                                // ClassCastException here.
                                                return FragmentDetailJalbeViaBinding(
                                                    root as ConstraintLayout,
                                                    btnDeliverPendingProducts,
                                                    clGenerate,
                                                    clLoading,
                                                    ivBack,
                                                    rvDetailJalbeVia,
                                                    srlJalbeViaDetail,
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
        // Every failed lookup falls through to here with viewId still holding that view's id, so a
        // missing ivBack, for example, is reported by ivBack's resource name.
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
