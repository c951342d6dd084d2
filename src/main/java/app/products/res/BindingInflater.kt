/*
 * Inflates the notebook products fragment layout and builds its binding, checking that the loading
 * container and progress bar exist. As a function object it can be passed wherever a
 * three-argument binding inflater is expected.
 */
package app.products.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.notebook_products.databinding.FragmentMainGalleRoBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainGalleRoBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMainGalleRoBinding {
        // The layout is inflated unattached and added by hand, so the returned view is always the
        // layout root; with `attachToParent` true and a null parent, the `!!` throws.
        val view = inflater.inflate(R.layout.fragment_main_notebook_products, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }

        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        val container = view as ConstraintLayout
        // A missing `clLoading` fails fast with its resource name in the message.
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clLoading) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.clLoading)}"
        )
        // The progress bar must exist in the layout but is not kept in the binding
        ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.pbLoading)}"
        )

        return FragmentMainGalleRoBinding(container, clLoading)
    }
}
