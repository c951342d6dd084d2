/*
 * Inflates the step-one change-password layout and returns a ButtonLayoutBinding that holds its
 * ConstraintLayout root and the change-password button. The layout is inflated detached and
 * attached by hand only when asked. Five child views are then looked up by ID, and any missing one
 * stops inflation with a NullPointerException that names the resource.
 */
package authentication.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding3.ButtonLayoutBinding
import auth.LayoutIds
import auth.ViewIds

object ChangePasswordStepOneBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ButtonLayoutBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ButtonLayoutBinding {

        // Passing false keeps inflate from attaching, so the conditional addView below is the only
        // attach and it runs at most once.
        val root = inflater.inflate(
            LayoutIds.fragment_change_password_step_one,
            container,
            false
        )

        if (attachToParent) {
            // When attachToParent is true the container must be non-null, or the !! throws before
            // any lookup runs.
            container!!.addView(root)
        }

        // Lookups run in this order and the first missing ID is the one reported, as in "Missing
        // required view with ID: <package>:id/ivLogoTop" when the logo is absent.
        val btnChangePassword = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btnChangePassword)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.btnChangePassword)}")

        val ivLogoTop = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivLogoTop)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.ivLogoTop)}")

        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvDescription)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.tvDescription)}")

        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.tvTitle)}")

        val vLine = ViewBindings.findChildViewById<View>(root, ViewIds.vLine)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.vLine)}")

        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return ButtonLayoutBinding(
            root as ConstraintLayout,
            btnChangePassword
        )
    }
}
