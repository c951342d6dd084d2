/*
 * Inflates the SolsaRex creation activity layout and builds its binding. First it checks that the
 * two frame layouts and the navigation host container exist below the root with the expected
 * types. A missing view ends inflation with a NullPointerException that names the view's resource,
 * and a view of the wrong type throws ClassCastException.
 */
package dalnetix

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivityCreationSolsaRexBinding
import remissionguides.SolsaRexIds
import remissionguides.SolsaRexLayouts

object SolsaRexBindingInflater : Function1<LayoutInflater, ActivityCreationSolsaRexBinding> {
    override fun invoke(p1: LayoutInflater): ActivityCreationSolsaRexBinding {
        // There is no parent, so the layout is never attached; the root's own layout_ attributes
        // are not turned into layout params here, and the root must be a ConstraintLayout.
        val root = p1.inflate(SolsaRexLayouts.`activity_creation_remission_guide`, null, false) as ConstraintLayout
        val frameLayout = ViewBindings.findChildViewById<View>(root, SolsaRexIds.flFreeSignUp) as FrameLayout?
        if (frameLayout == null) {
            val id = SolsaRexIds.flFreeSignUp
            val name = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val frameLayout2 = ViewBindings.findChildViewById<View>(root, SolsaRexIds.flSubscription) as FrameLayout?
        if (frameLayout2 == null) {
            val id = SolsaRexIds.flSubscription
            val name = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        // The navigation host must be a FragmentContainerView to pass this check.
        val fragmentContainerView = ViewBindings.findChildViewById<View>(root, SolsaRexIds.nav_host_fragment_remission_guide_creation) as FragmentContainerView?
        if (fragmentContainerView == null) {
            val id = SolsaRexIds.nav_host_fragment_remission_guide_creation
            val name = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        // The root fills both of the first two parameters; the frame layouts follow in sign-up,
        // then subscription order.
        return ActivityCreationSolsaRexBinding(root, root, frameLayout, frameLayout2)
    }
}
