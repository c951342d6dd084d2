/*
 * Builds the tooltip activity's view binding: the returned lambda inflates the layout with no
 * parent, treats its root as a ConstraintLayout, and checks that the navigation host child exists
 * before wrapping the root.
 */
package app.integrator.tooltips

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.integrator_tooltips.databinding.ActivityIntegratorTooltipBinding

fun IntegratorTooltipBindingInflater() = { inflater: LayoutInflater ->
    val rootView = inflater.inflate(IntegratorTooltipLayouts.activity_integrator_tooltip, null, false)
    val root = rootView as ConstraintLayout
    val id_nav_host_integrator_tooltip = IntegratorTooltipIds.nav_host_integrator_tooltip
    ViewBindings.findChildViewById<FragmentContainerView>(rootView, id_nav_host_integrator_tooltip) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id_nav_host_integrator_tooltip)))
    ActivityIntegratorTooltipBinding(root, root)
}
