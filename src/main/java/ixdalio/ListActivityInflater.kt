/*
 * Inflates the product list screen and builds a SearchBinding from it by hand, acting as a
 * function from LayoutInflater to binding. Each required child is looked up by id in a fixed
 * order. The single id variable always holds the id being checked, so a missing view raises an
 * error naming that exact resource. Several views are looked up only to confirm they exist and are
 * not passed to the binding. The companion holds one shared instance.
 */
package ixdalio

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import app.ui.bindings2.SearchBinding
import pe.quadeto.gestiona.invoicing_new_voucher.R

class ListActivityInflater : Function1<LayoutInflater, SearchBinding> {
    override fun invoke(p1: LayoutInflater): SearchBinding {
        // Inflated with no parent and without attaching, so nothing is added to a container here.
        val root = p1.inflate(R.layout.activity_invoicing_list_product_to_vouchers, null, false)
        var id: Int = R.id.acSearch

        // A missing id yields null and the elvis throws; a view that exists but has another type
        // makes the cast throw ClassCastException instead.
        val searchField = ViewBindings.findChildViewById<View>(root, id) as ComponentAutoCompleteTextView?
            ?: throw errorNullViewId(id, root)

        id = R.id.clHeader
        // The result is discarded: the header, both progress bars and the title are only checked
        // for presence.
        ViewBindings.findChildViewById<View>(root, id) as ConstraintLayout?
            ?: throw errorNullViewId(id, root)

        id = R.id.clLoading
        val clLoading = ViewBindings.findChildViewById<View>(root, id) as ConstraintLayout?
            ?: throw errorNullViewId(id, root)

        id = R.id.clSearchLoading
        val clSearchLoading = ViewBindings.findChildViewById<View>(root, id) as ConstraintLayout?
            ?: throw errorNullViewId(id, root)

        id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<View>(root, id) as AppCompatImageView?
            ?: throw errorNullViewId(id, root)

        id = R.id.pbLoading
        ViewBindings.findChildViewById<View>(root, id) as ProgressBar?
            ?: throw errorNullViewId(id, root)

        id = R.id.pbSearchLoading
        ViewBindings.findChildViewById<View>(root, id) as ProgressBar?
            ?: throw errorNullViewId(id, root)

        id = R.id.rvInventoryProducts
        val recyclerView = ViewBindings.findChildViewById<View>(root, id) as RecyclerView?
            ?: throw errorNullViewId(id, root)

        id = R.id.srlInventoryProducts
        val refreshLayout = ViewBindings.findChildViewById<View>(root, id) as SwipeRefreshLayout?
            ?: throw errorNullViewId(id, root)

        id = R.id.tvTitle
        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
            ?: throw errorNullViewId(id, root)

        // The root layout fills both the root and its own layout field of the binding
        return SearchBinding(
            root as ConstraintLayout, searchField, root as ConstraintLayout, clLoading, clSearchLoading, ivClose, recyclerView, refreshLayout
        )
    }

    /**
     * Returns the exception rather than throwing it, so each lookup can throw it from an elvis.
     * getResourceName turns the numeric id into its full resource name and throws if the id is
     * unknown.
     */
    private fun errorNullViewId(id: Int, root: View): NullPointerException  {
        val partResId = root.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $partResId")
    }

    companion object {
        /**
         * The class keeps no state, so this one instance can serve every inflation.
         */
        val INFLATER = ListActivityInflater()
    }
}
