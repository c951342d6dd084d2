/*
 * Builds the printers screen binding. The layout is inflated unattached and optionally added to
 * the given parent, then five children are checked in order. On success it returns a binding of
 * the root, the close icon and the printer-type list; the first missing child aborts with that
 * child's resource name.
 */
package printers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.bindings3.FragmentPrintersBinding

object PrintersFragmentBindingInflater : Function3<LayoutInflater,ViewGroup?,Boolean,FragmentPrintersBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) : FragmentPrintersBinding {
        // Inflating with attachToParent false returns the layout's own root, which the final
        // ConstraintLayout cast relies on, so attaching is done separately.
        val root = p1.inflate(DrasaLinLayouts.fragment_printers, p2, false)
        // When p3 is true, p2 must be non-null, or the !! throws NullPointerException.
        if(p3){
            p2!!.addView(root)
        }

        // id holds the view currently checked, so a missing one can be reported by name
        var id = DrasaLinIds.clHeader
        // The header, description and title are only checked for presence and are not stored in
        // the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(root, id) != null) {
            id = DrasaLinIds.ivClose
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
            if (ivClose != null) {
                id = DrasaLinIds.rvPrintersType
                val rvPrintersType = ViewBindings.findChildViewById<RecyclerView>(root, id)
                if (rvPrintersType != null) {
                    id = DrasaLinIds.tvDescription
                    if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                        id = DrasaLinIds.tvTitleConfigureTicketing
                        if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                            val resource = FragmentPrintersBinding(
                                root as ConstraintLayout,  ivClose, rvPrintersType)

                            return resource
                        }
                    }
                }
            }
        }

        // This point is reached only after a failed lookup, and id still holds the id of the child
        // that was missing.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
