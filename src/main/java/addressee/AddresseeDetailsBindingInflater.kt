/*
 * Inflates the addressee details layout with no parent and checks that five views are present
 * before wrapping the root in a ContainerFramesBinding. The lookups are nested, so the first
 * missing ID stops the chain and throws a NullPointerException that names that ID's resource. Only
 * the root and the two frame layouts are passed into the binding. The loading container, the
 * fragment container and the progress bar are only checked for presence.
 */
package addressee

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ContainerFramesBinding
import pe.quadeto.gestiona.common.R

object AddresseeDetailsBindingInflater : (LayoutInflater) -> ContainerFramesBinding {

    override fun invoke(inflater: LayoutInflater): ContainerFramesBinding {
        // With a null root and attachToParent false, the inflated view is returned detached, and
        // no parent layout params are applied to it.
        val localLayoutInflater = inflater.inflate(R.layout.activity_addressee_details, null, false)
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        val constraintLayout = localLayoutInflater as ConstraintLayout
        val localView = localLayoutInflater.findViewById<ConstraintLayout>(R.id.clLoading)

        if (localView != null) {
            val localFrameLayout = localLayoutInflater.findViewById<android.widget.FrameLayout?>(R.id.flFreeSignUp)

            if (localFrameLayout != null) {
                val localFrameLayout1 = localLayoutInflater.findViewById<android.widget.FrameLayout?>(R.id.flSubscription)

                if (localFrameLayout1 != null) {
                    val localFragmentContainerView = localLayoutInflater.findViewById<androidx.fragment.app.FragmentContainerView>(R.id.nav_host_fragment_invoicing_creation_addressee)

                    if (localFragmentContainerView != null) {
                        val localProgressBar = localLayoutInflater.findViewById<ProgressBar>(R.id.pbLoading)

                        if (localProgressBar != null)
                            // The root is passed in both of the first two positions, and the two
                            // frame layouts follow in lookup order.
                            return ContainerFramesBinding(constraintLayout, constraintLayout, localFrameLayout, localFrameLayout1)
                        else {
                            val idName = localLayoutInflater.resources.getResourceName(R.id.pbLoading)

                            throw NullPointerException("Missing required view with ID: " + idName)
                        }
                    } else {
                        val idName = localLayoutInflater.resources.getResourceName(R.id.nav_host_fragment_invoicing_creation_addressee)

                        throw NullPointerException("Missing required view with ID: " + idName)
                    }
                } else {
                    val idName = localLayoutInflater.resources.getResourceName(R.id.flSubscription)

                    throw NullPointerException("Missing required view with ID: " + idName)
                }
            } else {
                val idName = localLayoutInflater.resources.getResourceName(R.id.flFreeSignUp)

                throw NullPointerException("Missing required view with ID: " + idName)
            }
        } else {
            val idName = localLayoutInflater.resources.getResourceName(R.id.clLoading)

            throw NullPointerException("Missing required view with ID: " + idName)
        }
    }
}
