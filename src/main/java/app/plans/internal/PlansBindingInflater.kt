/*
 * Inflates the fragment_plans layout and builds a FragmentPlansBinding from it, as a function
 * object that takes the same inflater, parent and attach flag as a generated binding's inflate.
 * Each child view is looked up by ID under the root, and every lookup is checked for null before
 * any is used. Only then is the binding built, so a layout lacking any listed ID fails at
 * inflation rather than later in the fragment.
 */
package app.plans.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.fenmevel.R
import app.ui.binding.FragmentPlansBinding

object PlansBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlansBinding {

    override fun invoke(
        inf: LayoutInflater,
        con: ViewGroup?,
        at: Boolean
    ): FragmentPlansBinding {
        // Passing false keeps the returned view as the layout root rather than con, while a
        // non-null con still supplies the layout params the root is inflated with.
        val root = inf.inflate(R.layout.fragment_plans, con, false)
        // Attaching by hand after inflation follows the attach flag; with at true, con must be
        // non-null.
        if ( at ) con!!.addView(root)

        val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clEmpty)
        val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clHeader)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading)
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivClose)
        val ivEmpty = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivEmpty)
        val pbLoadingTotal = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoadingTotal)
        val rvPlans = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvPlans)
        val tvSubTitleEmpty = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvSubTitleEmpty)
        val tvTitleEmpty = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleEmpty)
        val tvTitleToolbar = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleToolbar)

        // Every view of the layout is required, even those the binding does not keep.
        if ( clEmpty == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clEmpty)}")
        // The checks run in this order, so when several views are missing only the first is named,
        // in the qualified package:type/entry form that getResourceName returns.
        if ( clHeader == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clHeader)}")
        if ( clLoading == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.clLoading)}")
        if ( ivClose == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivClose)}")
        if ( ivEmpty == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivEmpty)}")
        if ( pbLoadingTotal == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.pbLoadingTotal)}")
        if ( rvPlans == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rvPlans)}")
        if ( tvSubTitleEmpty == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvSubTitleEmpty)}")
        if ( tvTitleEmpty == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitleEmpty)}")
        if ( tvTitleToolbar == null ) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tvTitleToolbar)}")

        // The cast requires the layout's top element to be a ConstraintLayout, else
        // ClassCastException; the !! operators cannot fail after the checks above.
        return FragmentPlansBinding(
            root as ConstraintLayout,
            clEmpty!!, clLoading!!,
            ivClose!!, ivEmpty!!,
            rvPlans!!,
            tvSubTitleEmpty!!, tvTitleEmpty!!
        )
    }

}
