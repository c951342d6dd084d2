/*
 * Builds the binding for the remission guide info screen by hand. It inflates the layout with no
 * parent and checks that three child views exist by id. If any of them is absent, it throws a
 * NullPointerException naming the missing view's resource. The binding is then built from the root
 * and the two frame layouts.
 */
package app.solsarex.info

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import remissionguides.SolsaRexIds
import remissionguides.SolsaRexLayouts
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivitySolsaRexInfoBinding

object SolsaRexInfoBindingInflater : (LayoutInflater) -> ActivitySolsaRexInfoBinding {
    override fun invoke(p1: LayoutInflater): ActivitySolsaRexInfoBinding {
        // There is no parent and attachToRoot is false, so the root is not attached anywhere. The
        // cast requires the layout's root element to be a ConstraintLayout, or a
        // ClassCastException is thrown.
        val rootView = p1.inflate(
            SolsaRexLayouts.activity_remission_guide_info,
            null,
            false
        ) as ConstraintLayout

        // Each lookup searches the root's children, not the root itself. getResourceName yields
        // the "package:type/entry" form for the error text.
        return rootView.let { root ->

            val flFreeSignUp =
                ViewBindings.findChildViewById<FrameLayout>(root, SolsaRexIds.flFreeSignUp)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                    .resources.getResourceName
                        (SolsaRexIds.flFreeSignUp)
                    )

            val flSubscription =
                ViewBindings.findChildViewById<FrameLayout>(root, SolsaRexIds.flSubscription)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                        .resources.getResourceName
                        (SolsaRexIds.flSubscription)
                    )

            // This view is required too: inflation fails here if the layout lacks it.
            val nav_host_fragment_remission_guide_info =
                ViewBindings.findChildViewById<FragmentContainerView>(root, SolsaRexIds.nav_host_fragment_remission_guide_info)
                    ?: throw NullPointerException("Missing required view with ID: " + root
                        .resources.getResourceName
                        (SolsaRexIds.nav_host_fragment_remission_guide_info)
                    )

            // rootView and root are the same object, passed for both root parameters.
            ActivitySolsaRexInfoBinding(
                rootView,
                root,
                flFreeSignUp,
                flSubscription
            )
        }
    }

}
