/*
 * Inflates the sellers fragment layout and builds its FragmentSellersBinding, first checking that
 * each required child view exists. The lookups run in a fixed nested order, and the first one that
 * finds nothing ends the chain, its id naming the view in the thrown exception. Seven child views
 * are checked, but only the root and four of them are passed to the binding.
 */
package app.sellers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.resources3.LayoutIds
import app.resources3.ViewIds
import pe.quadeto.gestiona.drarotra.databinding.FragmentSellersBinding

class FragmentSellersBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSellersBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSellersBinding {
        // Inflates without attaching, then adds the root to the parent itself when attachToParent
        // is true; parent must be non-null in that case or the !! throws.
        val root = inflater.inflate(LayoutIds.fragment_sellers, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // holds the id being looked up, so a missing view is reported by its own id
        var viewId = ViewIds.clHeader
        if (ViewBindings.findChildViewById<ConstraintLayout>(root, viewId) != null) {
            viewId = ViewIds.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, viewId)
            if (clLoading != null) {
                viewId = ViewIds.ivClose
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, viewId)
                if (ivClose != null) {
                    viewId = ViewIds.pbLoadingTotal
                    if (ViewBindings.findChildViewById<ProgressBar>(root, viewId) != null) {
                        viewId = ViewIds.rvSellers
                        val rvSellers = ViewBindings.findChildViewById<RecyclerView>(root, viewId)
                        if (rvSellers != null) {
                            viewId = ViewIds.srlSellers
                            val srlSellers = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, viewId)
                            if (srlSellers != null) {
                                viewId = ViewIds.tvTitleSellers
                                if (ViewBindings.findChildViewById<AppCompatTextView>(root, viewId) != null) {
                                    // The cast requires the layout's top element to be a
                                    // ConstraintLayout.
                                    return FragmentSellersBinding(root as ConstraintLayout,
                                        clLoading,
                                        ivClose,
                                        rvSellers,
                                        srlSellers)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup found nothing; viewId still holds that lookup's id, so a
        // missing rvSellers is reported by rvSellers's resource name.
        val missingId = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        /**
         * One shared instance, as the inflater keeps no state.
         */
        val instance = FragmentSellersBindingInflater()
    }
}
