/*
 * Inflates the notebook balance info activity layout and builds its binding from a LayoutInflater
 * alone. The layout is inflated with no parent, so its root gets no parent layout params. Three
 * child IDs must be present, but only flFreeSignUp is kept in the binding.
 */
package notebook.balance.info

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_balance.databinding.ActivitySolnoZoInfoBinding

object SolnoZoInfoInflater : (LayoutInflater) -> ActivitySolnoZoInfoBinding {
    override fun invoke(p1: LayoutInflater): ActivitySolnoZoInfoBinding {
        val view = p1.inflate(
            R.layout.activity_notebook_balance_info, null, false
        )
        // The root must be a ConstraintLayout, and this same object is later passed both as the
        // binding root and as the frameLayout field.
        val frameLayout = view as ConstraintLayout
        val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flFreeSignUp)
            ?: throw missingView(view, R.id.flFreeSignUp)
        // Required in the layout, but not kept in the binding.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.flSubscription)
            ?: throw missingView(view, R.id.flSubscription)
        // The navigation host container is likewise required but not kept.
        ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment_notebook_balance_info)
            ?: throw missingView(view, R.id.nav_host_fragment_notebook_balance_info)
        // Both first arguments are the one inflated root view.
        return ActivitySolnoZoInfoBinding(view, frameLayout, flFreeSignUp)
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
