/*
 * Inflates the delivery info layout and builds its view binding. Two FrameLayout panels and a
 * FragmentContainerView must be present, or a NullPointerException names the missing ID.
 */
package obrinex

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds
import pe.quadeto.gestiona.notebook_deliveries.databinding.ActivityObriNexBinding

object DeliveryInfoBindingInflater : (LayoutInflater) -> ActivityObriNexBinding {

  override fun invoke(inflater: LayoutInflater): ActivityObriNexBinding {

    val root = inflater.inflate(JalbeViaLayoutIds.activity_notebook_delivery_info, null, false)

    // The layout's root element must be a ConstraintLayout, or this cast throws.
    val clRoot = root as ConstraintLayout

    val panelStart: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(root, JalbeViaViewIds.flFreeSignUp)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(JalbeViaViewIds.flFreeSignUp))

    val panelEnd: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(root, JalbeViaViewIds.flSubscription)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(JalbeViaViewIds.flSubscription))

    // The navigation host is only required to exist; it is not passed to the binding.
    ViewBindings.findChildViewById<FragmentContainerView>(root, JalbeViaViewIds.nav_host_fragment_delivery_info)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(JalbeViaViewIds.nav_host_fragment_delivery_info))

    // clRoot fills both the root and the root-field positions, followed by the two panels.
    return ActivityObriNexBinding(clRoot, clRoot, panelStart, panelEnd)

  }

}
