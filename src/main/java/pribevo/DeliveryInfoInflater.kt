/*
 * Builds the delivery-info screen binding. It inflates the layout without a parent, requires both
 * frame containers and the navigation host to be present, and wraps them in a DualFrameBinding; a
 * missing view throws NullPointerException naming its resource.
 */
package pribevo

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import invoicing.deliveries.async.InvoicingLayoutIds
import invoicing.deliveries.async.InvoicingViewIds
import app.ui.binding5.DualFrameBinding

internal object DeliveryInfoInflater : (LayoutInflater) -> DualFrameBinding {
    override fun invoke(p1: LayoutInflater): DualFrameBinding {
        // With a null parent, the root's XML layout parameters are not applied until the view is
        // added to a parent.
        val root = p1.inflate(InvoicingLayoutIds.activity_invoicing_delivery_info, null, false)
        val flFreeSignUp: FrameLayout = root.findViewById(InvoicingViewIds.flFreeSignUp)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            InvoicingViewIds.flFreeSignUp
                        )
                    }"
                )
        val flSubscription: FrameLayout = root.findViewById(InvoicingViewIds.flSubscription)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            InvoicingViewIds.flSubscription
                        )
                    }"
                )
        // The nav host container is only checked for presence; it is not passed to the binding.
        root.findViewById<FragmentContainerView>(InvoicingViewIds.nav_host_fragment_delivery_info)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            InvoicingViewIds.nav_host_fragment_delivery_info
                        )
                    }"
                )
        // The root is passed twice, once cast to ConstraintLayout and once as a plain view, so
        // both arguments are the same view.
        return DualFrameBinding(
            root as ConstraintLayout,
            root,
            flFreeSignUp,
            flSubscription
        )
    }
}
