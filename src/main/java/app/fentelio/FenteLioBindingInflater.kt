/*
 * Builds a FragmentFenteLioBinding from the fragment_assigned_correlatives layout. It inflates the
 * layout unattached and adds it to the container only when attachToRoot is true. Seven child IDs
 * are checked in order, and the root plus four of them go into the binding. The first missing
 * child stops the checks, and a NullPointerException is thrown that names it.
 */
package app.fentelio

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
import pe.quadeto.gestiona.drarotra.databinding.FragmentFenteLioBinding

class FenteLioBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFenteLioBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentFenteLioBinding {
        // Passing false makes inflate return the layout's root rather than the container.
        val view = inflater.inflate(R.layout.fragment_assigned_correlatives, container, false)
        if (attachToRoot) {
            // A null container with attachToRoot true throws a NullPointerException here.
            container!!.addView(view)
        }
        // Holds the ID under check; e.g. if pbLoading is absent the block ends there, the message
        // names pbLoading, and rvFenteLio and the later views are never looked up.
        var id = R.id.clHeader
        // Leaves the block at the first required child view that is missing
        run {
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.rvFenteLio
            val rvFenteLio = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.srlFenteLio
            val srlFenteLio = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: return@run
            id = R.id.tvTitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            // The root is cast only after every child has been found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return FragmentFenteLioBinding(
                view as ConstraintLayout,
                clLoading,
                ivClose,
                rvFenteLio,
                srlFenteLio
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
