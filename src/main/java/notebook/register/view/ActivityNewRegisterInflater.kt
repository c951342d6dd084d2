/*
 * Builds ActivityNewRegisterBinding by hand from the activity_new_register layout, and
 * inflaterFunction exposes that builder as a function value. Each required child is looked up by
 * id, and a missing one throws a NullPointerException naming its resource.
 */
package notebook.register.view

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_register.databinding.ActivityNewRegisterBinding

internal val inflaterFunction: (LayoutInflater) -> ActivityNewRegisterBinding
    get() = ::inflate

internal fun inflate(
    inflater: LayoutInflater,
): ActivityNewRegisterBinding {
    // With no parent and attach set to false, the view comes back detached and the caller must
    // attach it.
    val root = inflater.inflate(R.layout.activity_new_register, null, false)
    // The root must be a ConstraintLayout, and it is passed to the binding twice: once as root and
    // once as the typed view.
    val view = root as ConstraintLayout
    val id = R.id.flFreeSignUp
    val flFreeSignUpFragment = ViewBindings.findChildViewById<FrameLayout>(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    val id2 = R.id.flSubscription
    val flSubscriptionFragment = ViewBindings.findChildViewById<FrameLayout>(root, id2)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id2))
    val id3 = R.id.nav_host_fragment_notebook_create_new_register
    // The nav host is required in the layout but not kept in the binding
    ViewBindings.findChildViewById<FragmentContainerView>(root, id3)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id3))
    return ActivityNewRegisterBinding(
        root,
        view,
        flFreeSignUpFragment,
        flSubscriptionFragment,
    )
}
