/*
 * Inflates the notebook tooltip activity layout and wraps its root ConstraintLayout in an
 * ActivityGalbeTraBinding. The object is a function reference, so it can be passed wherever a
 * (LayoutInflater) -> Any? is expected. The shared companion instance describes
 * ActivityGalbeTraBinding.inflate. Invoking it inflates the layout without a parent, checks for
 * the required nav host child and then builds the binding.
 */
package notebook.tooltips

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionReferenceImpl
import pe.quadeto.gestiona.notebook_tooltips.databinding.ActivityGalbeTraBinding

class ActivityTooltipBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater) -> Any? {
    override fun invoke(inflater: LayoutInflater): ActivityGalbeTraBinding {
        // A null parent with attachToRoot false returns the layout's own root view unattached.
        val view = inflater.inflate(R.layout.activity_notebook_tooltip, null, false)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        // The navigation host must be present in the inflated layout.
        val navHostId = R.id.nav_host_notebook_tooltip_main
        // A null result means the layout lacks the nav host, so inflation stops with an exception
        // before any binding is created.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, navHostId) == null) {
            // getResourceName gives the package-qualified name of the id, so the message names the
            // missing view.
            val resourceName = view.resources.getResourceName(navHostId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val activityGalbeTraBinding = ActivityGalbeTraBinding(layout, layout)
        return activityGalbeTraBinding
    }

    companion object {
        /**
         * Shared reference to ActivityGalbeTraBinding.inflate; the signature must match
         * that method's JVM descriptor.
         */
        @JvmField
        val inflater = ActivityTooltipBindingInflater(
            1,
            ActivityGalbeTraBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lpe/quadeto/gestiona/notebook_tooltips/databinding/ActivityGalbeTraBinding;",
            0,
        )
    }
}
