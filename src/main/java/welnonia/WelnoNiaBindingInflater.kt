/*
 * Builds a NoPermissionsInvoicingBinding from the fragment_invoicing_no_permissions layout, used
 * as a function of inflater, optional parent and attach flag. It inflates without attaching and
 * attaches when asked. It requires each child id, throwing NullPointerException that names the
 * first absent one. Only the root and four text views are kept, and the companion offers one
 * shared instance.
 */
package welnonia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.invoicing.binding.NoPermissionsInvoicingBinding
import app.main.fragment.LayoutIds
import app.main.fragment.ViewIds
import androidx.viewbinding.ViewBindings

class WelnoNiaBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NoPermissionsInvoicingBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): NoPermissionsInvoicingBinding {
        val root : View = p1.inflate(LayoutIds.fragment_invoicing_no_permissions, p2, false)

        // With p3 true, p2 must be non-null or the !! throws; with p3 false the root stays
        // detached for the caller to add.
        if (p3){
            p2!!.addView(root)
        }
        val clLoading = ViewIds.clLoading
        val pbLoading = ViewIds.pbLoading
        val tvHereYouCanFindModules = ViewIds.tvHereYouCanFindModules
        val tvNotHaveAnyPermissions = ViewIds.tvNotHaveAnyPermissions
        val tvWelcome = ViewIds.tvWelcome
        val tvYouMustContactTheAdministrator = ViewIds.tvYouMustContactTheAdministrator
        val vFirstLine = ViewIds.vFirstLine

        // Here the root is cast before any child lookup, so a root of another type fails with
        // ClassCastException ahead of any missing-view error.
        val layout = root as ConstraintLayout

        // las vistas se comprueban en el orden del layout; la primera que falte lanza la excepción
        clLoading.let { ViewBindings.findChildViewById(root, it) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it)) }
        // clLoading above and pbLoading here are required but discarded: an absent one still
        // throws, yet the binding never receives it.
        pbLoading.let { ViewBindings.findChildViewById(root, it) as ProgressBar?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it)) }
        val tvHereYouCanFindModulesView = tvHereYouCanFindModules.let { ViewBindings.findChildViewById(root, it) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it)) }
        val tvNotHaveAnyPermissionsView = tvNotHaveAnyPermissions.let { ViewBindings.findChildViewById(root, it) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it)) }
        val tvWelcomeView = tvWelcome.let { ViewBindings.findChildViewById(root, it) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it)) }
        val tvYouMustContactTheAdministratorView = tvYouMustContactTheAdministrator.let { ViewBindings.findChildViewById(root, it) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it)) }
        // This lookup has no cast, so vFirstLine may be any View type; it is only checked for
        // presence.
        vFirstLine.let { ViewBindings.findChildViewById(root, it)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it)) }

        // The root comes first, then the four text views by position, matching the constructor's
        // parameter order.
        return NoPermissionsInvoicingBinding(

            layout,

            tvHereYouCanFindModulesView,
            tvNotHaveAnyPermissionsView,
            tvWelcomeView,
            tvYouMustContactTheAdministratorView)
    }

    companion object{
        val inflater : (LayoutInflater, ViewGroup?, Boolean) -> NoPermissionsInvoicingBinding = WelnoNiaBindingInflater()
    }
}
