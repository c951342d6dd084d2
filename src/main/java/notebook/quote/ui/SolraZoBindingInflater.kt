/*
 * Builds the new-quote activity's view binding by hand. It inflates the layout without a parent,
 * casts its root to ConstraintLayout, and looks up three required children by id. If any child is
 * missing, it throws NullPointerException naming the resource. The fragment host is checked for
 * presence but not kept.
 */
package notebook.quote.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import notebook.newquote.TelneRelIds
import notebook.newquote.TelneRelLayouts
import pe.quadeto.gestiona.notebook_new_quote.databinding.ActivitySolraZoBinding

internal data object SolraZoBindingInflater : (LayoutInflater) -> ActivitySolraZoBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivitySolraZoBinding {
        // With no parent, the returned root still has to be attached by the caller.
        val view = layoutInflater.inflate(TelneRelLayouts.activity_notebook_new_quote, null, false)
        // If the layout's root is not a ConstraintLayout, this throws ClassCastException.
        val root = view as ConstraintLayout

        // id is reused across the lookups so each error message names the view being sought at
        // that moment.
        var id = TelneRelIds.flFreeSignUp
        val freeLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }

        id = TelneRelIds.flSubscription
        val subscriptionLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }

        id = TelneRelIds.nav_host_fragment_notebook_create_new_quote
        ViewBindings.findChildViewById<FragmentContainerView>(view, id) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }

        // The same root is passed for both of the first two binding parameters.
        return ActivitySolraZoBinding(root, root, freeLayout, subscriptionLayout)
    }
}
