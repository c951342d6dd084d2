/*
 * Inflates the delivery-creation activity layout without a parent and builds its binding. It first
 * checks that both frame layouts and the navigation host container exist, and otherwise throws
 * with the missing view's resource name.
 */
package app.invoicing.deliverycreation

import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.databinding.ActivityInvoicingDeliveryCreationBinding

class InvoicingDeliveryCreationBindingInflater : (LayoutInflater) -> ActivityInvoicingDeliveryCreationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityInvoicingDeliveryCreationBinding {
        // With no parent to supply layout parameters, the root is inflated detached and cast to
        // ConstraintLayout. It is then passed as both of the binding's first two constructor
        // arguments.
        val root = inflater.inflate(R.layout.activity_invoicing_delivery_creation, null, false)
            as ConstraintLayout
        var currentId = R.id.flFreeSignUp
        ViewBindings.findChildViewById<FrameLayout>(root, currentId)?.let { flFreeSignUp ->
            currentId = R.id.flSubscription
            ViewBindings.findChildViewById<FrameLayout>(root, currentId)?.let { flSubscription ->
                currentId = R.id.nav_host_fragment_invoicing_delivery_creation
                // The navigation host must be present for the binding to be built, even though it
                // is not passed to the constructor.
                ViewBindings.findChildViewById<FragmentContainerView>(root, currentId)?.let { navHostFragmentInvoicingDeliveryCreation ->
                    return ActivityInvoicingDeliveryCreationBinding(
                        root, root, flFreeSignUp,
                        flSubscription
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(currentId)}")
    }

    companion object {
        val INFLATER = InvoicingDeliveryCreationBindingInflater()
    }
}
