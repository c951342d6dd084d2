/*
 * Builds the product history screen's view binding by hand: invoke inflates the layout and
 * optionally attaches it, then bind looks up each required child by id. The lookups are nested so
 * the first absent view stops the rest, and the shared viewId variable records which id failed so
 * the thrown message can name it. A successful bind passes the root, cast to ConstraintLayout,
 * together with the found children to the binding's constructor.
 */
package productHistory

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
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.databinding.FragmentProductHistoryBinding

class ProductHistoryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductHistoryBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProductHistoryBinding {
        // Passing parent lets the root's layout parameters be resolved against it, while false
        // keeps inflate returning the layout's own root instead of the parent.
        val root = inflater.inflate(R.layout.fragment_product_history, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise !! throws
            // NullPointerException.
            parent!!.addView(root)
        }
        return bind(root)
    }

    /**
     * Throws NullPointerException naming the missing view's resource if any of the thirteen
     * lookups returns null; rootView must also be a ConstraintLayout or the final cast throws
     * ClassCastException.
     */
    fun bind(rootView: View): FragmentProductHistoryBinding {
        // Each required child view is checked in turn; the first missing one is reported below
        var viewId: Int
        // viewId is reassigned before every lookup, so when a branch fails it still holds the id
        // that was not found.
        viewId = R.id.clHeader
        val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId)
        if (clHeader != null) {
            viewId = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId)
            if (clLoading != null) {
                viewId = R.id.clToolbar
                val clToolbar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId)
                if (clToolbar != null) {
                    viewId = R.id.ivBack
                    val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, viewId)
                    if (ivBack != null) {
                        viewId = R.id.pbLoading
                        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(rootView, viewId)
                        if (pbLoading != null) {
                            viewId = R.id.rvProductHistory
                            val rvProductHistory = ViewBindings.findChildViewById<RecyclerView>(rootView, viewId)
                            if (rvProductHistory != null) {
                                viewId = R.id.srlProductHistory
                                val srlProductHistory = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, viewId)
                                if (srlProductHistory != null) {
                                    viewId = R.id.tvProductCode
                                    val tvProductCode = ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId)
                                    if (tvProductCode != null) {
                                        viewId = R.id.tvProductName
                                        val tvProductName = ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId)
                                        if (tvProductName != null) {
                                            viewId = R.id.tvSeeDetails
                                            val tvSeeDetails = ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId)
                                            if (tvSeeDetails != null) {
                                                viewId = R.id.tvStock
                                                val tvStock = ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId)
                                                if (tvStock != null) {
                                                    viewId = R.id.tvTitle
                                                    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId)
                                                    if (tvTitle != null) {
                                                        viewId = R.id.vLine
                                                        val vLine = ViewBindings.findChildViewById<View>(rootView, viewId)
                                                        if (vLine != null) {
                                                            // Argument order must match the binding
                                                            // constructor's parameter order, since several
                                                            // arguments share the AppCompatTextView type and a
                                                            // swap would still compile.
                                                            return FragmentProductHistoryBinding(
                                                                rootView as ConstraintLayout, clLoading, ivBack, rvProductHistory, srlProductHistory, tvProductCode, tvProductName, tvSeeDetails, tvStock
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
        // Only reached when some lookup returned null; if tvStock is absent, viewId holds
        // R.id.tvStock and the message ends with that id's full resource name.
        val resourceName = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
