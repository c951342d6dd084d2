/*
 * Builds the creation screen's binding by hand. It checks the two frame layouts and then the
 * navigation host in order, with each check nested in the one before, while id tracks the view
 * under check.
 */
package app.jalbevia.creation

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.notebook_deliveries.R
import pe.quadeto.gestiona.notebook_deliveries.databinding.ActivityJalbeViaCreationBinding

// Inflates the creation layout and binds its required views; a missing view is reported by its resource name.
object JalbeViaCreationBindingInflater : (LayoutInflater) -> ActivityJalbeViaCreationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityJalbeViaCreationBinding {
        val view = inflater.inflate(R.layout.activity_notebook_delivery_creation, null, false)
        // The root cast happens before any lookup, so a root of another type fails before any
        // child is checked.
        val root = view as ConstraintLayout
        var id = R.id.flFreeSignUp
        val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (flFreeSignUp != null) {
            id = R.id.flSubscription
            val flSubscription = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (flSubscription != null) {
                id = R.id.nav_host_fragment_notebook_delivery_creation
                // The navigation host is only checked for presence, and the binding keeps root
                // twice plus the two frame layouts.
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                    return ActivityJalbeViaCreationBinding(root, root, flFreeSignUp, flSubscription)
                }
            }
        }
        // Reached only when a lookup returned null, so the message names the first missing view in
        // check order.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
