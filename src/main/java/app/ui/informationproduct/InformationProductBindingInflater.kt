/*
 * Inflates the information-product layout without a parent and wraps it in a
 * ConstraintFrameAltBinding. Three children are looked up in nested order, and only when all three
 * are found does the method return. Otherwise control falls out of the nesting and throws a
 * NullPointerException naming the id that was last tried.
 */
package app.ui.informationproduct

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.products.res.LayoutIds
import app.products.res.ViewIds
import app.ui.binding6.ConstraintFrameAltBinding

class InformationProductBindingInflater : (LayoutInflater) -> ConstraintFrameAltBinding {
    override fun invoke(
        inflater: LayoutInflater
    ): ConstraintFrameAltBinding {
        val view = inflater.inflate(LayoutIds.activity_information_product, null, false)
        val rootLayout = view as ConstraintLayout
        // Holds the id of the view being looked up, reported if it is missing
        var id = ViewIds.flFreeSignUp
        val freeSignUp = ViewBindings.findChildViewById<FrameLayout>(view, id)
        // Each id is set before its lookup, so when a lookup fails, id still names that view for
        // the error.
        if (freeSignUp != null) run {
            id = ViewIds.flSubscription
            val subscription = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (subscription != null) run {
                id = ViewIds.nav_host_fragment_information_product
                val navHost = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
                if (navHost != null) run {
                    // The root is passed twice, and navHost is left out of the binding; it only
                    // has to exist.
                    return ConstraintFrameAltBinding(rootLayout, rootLayout, freeSignUp, subscription)
                }
            }
        }
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
