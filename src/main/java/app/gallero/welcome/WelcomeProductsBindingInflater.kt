/*
 * Inflates the welcome layout, attaches it to the parent on request, and checks five child views
 * in a fixed order before building the binding. The variable id always holds the ID of the view
 * being checked, so a failed lookup leaves id on the missing view.
 */
package app.gallero.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import pe.quadeto.gestiona.notebook_products.R
import app.ui.binding6.FragmentWelcomeGalleRoBinding

/** Inflates the welcome layout and fails when one of its required views is missing. */
object WelcomeProductsBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentWelcomeGalleRoBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWelcomeGalleRoBinding {
        // Inflated with false so that attachment happens explicitly below; LayoutInflater would
        // return the parent rather than the layout root if true were passed here.
        val view = layoutInflater.inflate(
            R.layout.fragment_welcome_notebook_products,
            viewGroup,
            false
        )
        if (attachToParent) {
            // A null viewGroup with attachToParent true makes the !! throw before any view is
            // checked.
            viewGroup!!.addView(view)
        }
        var id = R.id.clLoading
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (clLoading != null) {
            id = R.id.pbLoading
            // The ProgressBar and both text views are only checked for presence; the binding keeps
            // just the root, clLoading and rvProductModes.
            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                id = R.id.rvProductModes
                val rvProductModes = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (rvProductModes != null) {
                    id = R.id.tvSubtitle
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                        id = R.id.tvTitle
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                            // The root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            return FragmentWelcomeGalleRoBinding(
                                view as ConstraintLayout,
                                clLoading,
                                rvProductModes
                            )
                        }
                    }
                }
            }
        }
        // For example, if tvSubtitle is absent, id was last set to R.id.tvSubtitle, so that view's
        // resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
