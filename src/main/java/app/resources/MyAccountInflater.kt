/*
 * Builds the view binding for the my-account layout. It inflates the layout unattached, adds it to
 * the parent when asked, then checks in a fixed order that each required child view exists. Only
 * the root, the close icon and the navigation list go into the binding; the other two checked
 * views only have to exist.
 */
package app.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.integrator_settings.databinding.FragmentMyAccountBinding
import androidx.viewbinding.ViewBindings

object MyAccountInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyAccountBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMyAccountBinding {
        // Passing false makes inflate return the layout root itself, so the cast and child lookups
        // below work on it; attaching is done by hand next.
        val view = inflater.inflate(LayoutIds.fragment_my_account, parent, false)
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws here.
            parent!!.addView(view)
        }
        // The layout root must be a ConstraintLayout or this cast throws.
        val root = view as ConstraintLayout
        // Every required child view must exist; otherwise the id that was not found is reported
        var missingId = ViewIds.constraintLayout
        if ((ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?) != null) {
            missingId = ViewIds.ivClose
            val ivClose = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
            if (ivClose != null) {
                missingId = ViewIds.rvIntegratorNavigates
                val rvIntegratorNavigates = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                if (rvIntegratorNavigates != null) {
                    missingId = ViewIds.tvTitleSettingFastGuide
                    if ((ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?) != null) {
                        return FragmentMyAccountBinding(root, ivClose, rvIntegratorNavigates)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
