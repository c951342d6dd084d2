/*
 * Builds the step-zero binding by hand. It inflates the layout without attaching it, attaches it
 * only when asked, then looks up each required child view. If a view is absent, it fails fast with
 * a NullPointerException that names the missing resource. The companion keeps one shared instance
 * for callers that need this inflater function.
 */
package galbetra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.notebook_tooltips.R
import pe.quadeto.gestiona.notebook_tooltips.databinding.FragmentGalbeTraStepZeroBinding

class GalbeTraStepZeroBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalbeTraStepZeroBinding {
    companion object {
        val INFLATER = GalbeTraStepZeroBindingInflater()
    }
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentGalbeTraStepZeroBinding {
        // Passing false returns the layout's own root rather than the parent, so the final cast
        // applies to that root.
        val root: View = inflater.inflate(R.layout.fragment_notebook_tooltip_step_zero, parent, false)
        // A null parent throws here when attachToParent is true.
        if (attachToParent) { parent!!.addView(root) }
        val btnBegin = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnBegin)
        // Each lookup searches the inflated tree by ID, and the thrown message carries the
        // resource name so a broken layout is easy to trace.
        if (btnBegin == null) { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnBegin)) }
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivClose)
        if (ivClose == null) { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivClose)) }
        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDescription)
        if (tvDescription == null) { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvDescription)) }
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle)
        if (tvTitle == null) { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTitle)) }
        // The layout's root element must be a ConstraintLayout; otherwise this cast throws a
        // ClassCastException.
        return FragmentGalbeTraStepZeroBinding(root as ConstraintLayout, btnBegin, ivClose, tvTitle)
    }
}
