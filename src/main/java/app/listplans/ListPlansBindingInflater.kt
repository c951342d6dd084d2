/*
 * Builds the list-plans screen binding as a function value taking an inflater, an optional parent
 * and an attach flag. The layout is inflated unattached and added to the parent by hand when
 * asked. Eight child views must all exist. Only the button, loading container, recycler view and
 * swipe layout go into the binding, while the logo, progress bar, description and title are just
 * checked for presence.
 */
package app.listplans

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.integrator_authentication.databinding.FragmentListPlansBinding
import auth.LayoutIds
import auth.ViewIds

class ListPlansBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentListPlansBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentListPlansBinding {
        // Passing false makes inflate return the inflated root rather than the parent, which the
        // ConstraintLayout cast at the end relies on.
        val root = inflater.inflate(LayoutIds.fragment_list_plans, parent, false)
        // With attachToParent true the parent must be non-null, or the `!!` throws.
        if (attachToParent) parent!!.addView(root)
        // Required views are checked in order; the first missing one is reported by its ID
        var id = ViewIds.btnActivate
        val btnActivate = ViewBindings.findChildViewById<AppCompatButton>(root, id)
        if (btnActivate != null) {
            id = ViewIds.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
            if (clLoading != null) {
                id = ViewIds.ivLogoTop
                if (ViewBindings.findChildViewById<AppCompatImageView>(root, id) != null) {
                    id = ViewIds.pbLoading
                    if (ViewBindings.findChildViewById<ProgressBar>(root, id) != null) {
                        id = ViewIds.rvPlans
                        val rvPlans = ViewBindings.findChildViewById<RecyclerView>(root, id)
                        if (rvPlans != null) {
                            id = ViewIds.srlPlans
                            val srlPlans = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, id)
                            if (srlPlans != null) {
                                id = ViewIds.tvDescription
                                if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                                    id = ViewIds.tvTitle
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                                        // The layout's top-level view must be a ConstraintLayout
                                        // for this cast to hold.
                                        return FragmentListPlansBinding(root as ConstraintLayout, btnActivate, clLoading, rvPlans, srlPlans)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
