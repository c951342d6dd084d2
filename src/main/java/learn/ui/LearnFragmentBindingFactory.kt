/*
 * Inflates the learn screen layout and builds its binding from the root and two child views, after
 * checking that four required children exist. Inflation never attaches the view directly; it is
 * added to the parent afterwards when the flag asks for it. Lookups run in a fixed order, so the
 * first missing id is the one reported.
 */
package learn.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.bindings.FragmentLearnBinding
import views.ViewFinder

object LearnFragmentBindingFactory : FunctionReferenceImpl(
    3,
    FragmentLearnBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/integrator_learn/databinding/FragmentLearnBinding;",
    0,
), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): FragmentLearnBinding {
        val inflater = p1 as LayoutInflater
        val group = p2 as ViewGroup?
        val attachToParent = p3 as Boolean

        val view = inflater.inflate(LayoutIds.fragment_learn, group, false)
        if (attachToParent) {
            // With the flag set, a null parent throws here, before the root cast or any lookup.
            group!!.addView(view)
        }
        // Unlike the lookups below, this cast runs first, so a root of another type throws
        // ClassCastException even when every child exists.
        val root = view as ConstraintLayout
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = ViewIds.constraintLayout
        // constraintLayout and tvTitleSettingFastGuide must exist but are not kept in the binding;
        // only ivClose and rvIntegratorNavigates are passed on.
        if (ViewFinder.findChildById<ConstraintLayout>(view, id) != null) {
            id = ViewIds.ivClose
            val ivClose = ViewFinder.findChildById<AppCompatImageView>(view, id)
            if (ivClose != null) {
                id = ViewIds.rvIntegratorNavigates
                val rvIntegratorNavigates = ViewFinder.findChildById<RecyclerView>(view, id)
                if (rvIntegratorNavigates != null) {
                    id = ViewIds.tvTitleSettingFastGuide
                    if (ViewFinder.findChildById<AppCompatTextView>(view, id) != null) {
                        return FragmentLearnBinding(root, ivClose, rvIntegratorNavigates)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
