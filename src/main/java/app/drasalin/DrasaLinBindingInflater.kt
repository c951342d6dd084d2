/*
 * Builds a FragmentDrasaLinBinding from the fragment_list_printers layout and serves as the
 * inflate function that creates it. The layout is inflated unattached and added to the container
 * only when asked. Each required child is then looked up by ID in a fixed order. Five views go
 * into the binding: the root plus four children; the other children are only checked for presence.
 * If any lookup fails, the ID held in `id` names the missing view in the thrown exception.
 */
package app.drasalin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_printers.databinding.FragmentDrasaLinBinding

class DrasaLinBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrasaLinBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentDrasaLinBinding {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // the container; attaching is done by hand just below.
        val view = inflater.inflate(R.layout.fragment_list_printers, container, false)
        if (attachToRoot) {
            // A null container with attachToRoot true throws a NullPointerException here.
            container!!.addView(view)
        }
        // The layout's root must be a ConstraintLayout; any other root throws ClassCastException
        // before any child lookup.
        val rootView = view as ConstraintLayout
        // `id` is set before each lookup so it names the failed view when the block is left; e.g.
        // if clHeader and clLoading exist but clSearchDevices does not, the exception names
        // clSearchDevices.
        var id = R.id.clHeader
        // Leaves the block at the first required child view that is missing
        run {
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clSearchDevices
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.pbLoadingTotal
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.rvBluetoothDevices
            val rvBluetoothDevices = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.swSearchDevices
            val swSearchDevices = ViewBindings.findChildViewById<Switch>(view, id) ?: return@run
            id = R.id.tvMyDevices
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvSearchDevices
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvTitleConfigureTicketing
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            // This returns from invoke itself, out of the inline run, so the code after the block
            // runs only when a lookup failed.
            return FragmentDrasaLinBinding(rootView, clLoading, ivClose, rvBluetoothDevices, swSearchDevices)
        }
        // getResourceName yields the full package:type/entry name, which makes the message
        // readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
