/*
 * Inflates the new-purchase activity layout with no parent and builds its binding, after checking
 * that each required child view exists. Before each lookup, the id is stored in a variable. The
 * first missing view then ends the labelled block and is reported by its resource name in a
 * NullPointerException.
 */
package app.wellevik.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import pe.quadeto.gestiona.jalrovo.databinding.ActivityNotebookNewPurchaseBinding
import androidx.viewbinding.ViewBindings

object NotebookNewPurchaseBindingInflater : (LayoutInflater) -> ActivityNotebookNewPurchaseBinding {
    override fun invoke(inflater: LayoutInflater): ActivityNotebookNewPurchaseBinding {
        val view = inflater.inflate(GarvoNexLayouts.activity_notebook_new_purchase, null, false)
        // The cast expects the layout root to be a ConstraintLayout. Any other root throws
        // ClassCastException before any lookup runs.
        val root = view as ConstraintLayout
        // Holds the id of the view being looked up, so a failed lookup can name it
        var id = GarvoNexIds.flFreeSignUp
        run missing@{
            val flFreeSignUp = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@missing
            id = GarvoNexIds.flSubscription
            val flSubscription = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@missing
            id = GarvoNexIds.nav_host_fragment_notebook_new_purchase
            // The navigation host is only checked for presence. It is not passed to the binding.
            ViewBindings.findChildViewById(view, id) as FragmentContainerView? ?: return@missing
            // root is passed for both of the first two constructor arguments.
            return ActivityNotebookNewPurchaseBinding(root, root, flFreeSignUp, flSubscription)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
