/*
 * Inflates the notebook no-permissions layout and wraps it in a
 * FragmentNotebookNoPermissionsBinding. Invoking the shared FACTORY inflates the layout,
 * optionally attaches it to the parent, looks up each expected view by ID through
 * findRequiredView, and passes the root and four text views to the binding constructor. Because
 * findRequiredView throws on any missing view, a layout lacking an expected ID fails when it is
 * bound.
 */
package app.notebook.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.main.fragment.LayoutIds
import app.main.fragment.ViewIds
import pe.quadeto.gestiona.integrator_main.databinding.FragmentNotebookNoPermissionsBinding

//region API
class NotebookNoPermissionsBindingFactory private constructor() : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNotebookNoPermissionsBinding> {
    override operator fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentNotebookNoPermissionsBinding {
        // Inflating detached makes the call return the layout root itself, which the cast to
        // ConstraintLayout below relies on.
        val root = inflater.inflate(LayoutIds.fragment_notebook_no_permissions, group, false)
        // With attachToParent true the group must not be null, or the !! throws.
        if (attachToParent) group!!.addView(root)

        val rootView = root as ConstraintLayout
        // Views that must exist in the layout even though the binding does not keep them
        root.findRequiredView<ConstraintLayout>(ViewIds.clLoading)
        root.findRequiredView<ProgressBar>(ViewIds.pbLoading)
        val tvHereYouCanFindModules = root.findRequiredView<AppCompatTextView>(ViewIds.tvHereYouCanFindModules)
        val tvNotHaveAnyPermissions = root.findRequiredView<AppCompatTextView>(ViewIds.tvNotHaveAnyPermissions)
        val tvWelcome = root.findRequiredView<AppCompatTextView>(ViewIds.tvWelcome)
        val tvYouMustContactTheAdministrator = root.findRequiredView<AppCompatTextView>(ViewIds.tvYouMustContactTheAdministrator)
        root.findRequiredView<View>(ViewIds.vFirstLine)

        return FragmentNotebookNoPermissionsBinding(
            rootView,
            tvHereYouCanFindModules,
            tvNotHaveAnyPermissions,
            tvWelcome,
            tvYouMustContactTheAdministrator
        )
    }

    /**
     * Throws a NullPointerException naming the missing view's resource, so a layout without an
     * expected ID fails at binding time rather than later.
     */
    private fun <T : View> View.findRequiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    companion object {
        val FACTORY = NotebookNoPermissionsBindingFactory()
    }
}
//endregion
