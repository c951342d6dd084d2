/*
 * Builds the dashboard integrator activity's view binding by hand: it inflates the layout with no
 * parent, looks up by ID the views the binding needs, and wraps them. A missing view stops
 * inflation with a NullPointerException that names the resource, so layout changes must keep these
 * IDs.
 */
package dashboard.integrator

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.di.LayoutIds
import app.di.ViewIds
import bindings.ActivityDashboardIntegratorBinding

object DashboardIntegratorBindingInflater :
    (LayoutInflater) -> ActivityDashboardIntegratorBinding {
    override fun invoke(
        inflater: LayoutInflater,
    ): ActivityDashboardIntegratorBinding {
        val root = inflater.inflate(
            LayoutIds.activity_dashboard_integrator,
            null,
            false,
        ) as ConstraintLayout

        val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(root, ViewIds.flFreeSignUp) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(ViewIds.flFreeSignUp)
        )

        val flSubscription = ViewBindings.findChildViewById<FrameLayout>(root, ViewIds.flSubscription) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(ViewIds.flSubscription)
        )

        // The navigation host container is only checked for presence and is not passed to the
        // binding.
        ViewBindings.findChildViewById<FragmentContainerView>(root, ViewIds.nav_host_fragment_dashboard_integrator)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(ViewIds.nav_host_fragment_dashboard_integrator)
            )

        // The root layout is passed twice, once as the binding's root and once as its second
        // field.
        return ActivityDashboardIntegratorBinding(
            root,
            root,
            flFreeSignUp,
            flSubscription,
        )
    }
}
