/*
 * Builds the tax types screen binding by hand. It inflates the layout detached and attaches it
 * only on request, then looks up each required child by id, failing fast when one is absent. Only
 * the loading overlay, close icon and list go into the binding; the header, progress bar and title
 * are checked for presence but not kept.
 */
package app.stores.taxes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.drarotra.databinding.FragmentTaxTypesBinding

object TaxTypesBindingInflater {

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTaxTypesBinding {

        // With attach set to false, inflate returns the layout root itself, so the cast to
        // ConstraintLayout below applies to that root.
        val root = inflater.inflate(R.layout.fragment_tax_types, parent, false)

        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; a null parent throws
            // here.
            parent!!.addView(root)
        }

        var id: Int

        id = R.id.clHeader
        // A missing view throws with its resource name, for example naming clHeader, instead of
        // yielding a partial binding.
        ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: throw NullPointerException( "Missing required view with ID: " + root.resources.getResourceName(id) )

        id = R.id.clLoading
        val loading = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: throw NullPointerException( "Missing required view with ID: " + root.resources.getResourceName(id) )

        id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: throw NullPointerException( "Missing required view with ID: " + root.resources.getResourceName(id) )

        id = R.id.pbLoadingTotal
        ViewBindings.findChildViewById<ProgressBar>(root, id) ?: throw NullPointerException( "Missing required view with ID: " + root.resources.getResourceName(id) )

        id = R.id.rvTaxTypes
        val list = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: throw NullPointerException( "Missing required view with ID: " + root.resources.getResourceName(id) )

        id = R.id.tvTitleTaxes
        ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: throw NullPointerException( "Missing required view with ID: " + root.resources.getResourceName(id) )

        return FragmentTaxTypesBinding(
            root as ConstraintLayout,
            loading,
            ivClose,
            list
        )
    }

}
