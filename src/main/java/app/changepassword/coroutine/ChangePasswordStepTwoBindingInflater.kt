/*
 * Builds the step-two password-form binding by inflating its layout, optionally attaching it to
 * the container, and resolving each child view by ID. Any absent view fails inflation at once,
 * with the resource name in the message. The views the binding needs are passed by position into
 * PasswordFormBinding, and the companion keeps one shared instance to hand out wherever a binding
 * factory of this shape is expected.
 */
package app.changepassword.coroutine

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import auth.LayoutIds
import auth.ViewIds
import app.binding3.PasswordFormBinding
import pe.quadeto.gestiona.common.component.ComponentBoxPassword

/**
 * Takes an inflater, an optional parent and an attach flag, the same three inputs as the platform
 * inflate call, so it can be passed as a binding factory.
 */
class ChangePasswordStepTwoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PasswordFormBinding {
	override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): PasswordFormBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the
        // container, which the lookups and the final cast need; the parent still supplies layout
        // parameters.
        val root = inflater.inflate(LayoutIds.fragment_change_password_step_two, container, false)
        // Attaching is done by hand afterwards; with attach true the container must be non-null,
        // or the !! throws NullPointerException before any lookup runs.
        if (attach) container!!.addView(root)

        // Every required view must exist, otherwise report the missing ID
        val btnConfirmPassword = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btnConfirmPassword) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.btnConfirmPassword)))
        // getResourceName returns the full package:type/entry form of the ID, so the message names
        // exactly which view is absent.
        val cbpConfirmPassword = ViewBindings.findChildViewById<ComponentBoxPassword>(root, ViewIds.cbpConfirmPassword) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.cbpConfirmPassword)))
        // findChildViewById searches the descendants of root, so these views may sit at any depth
        // in the layout, not only as direct children.
        val cbpPassword = ViewBindings.findChildViewById<ComponentBoxPassword>(root, ViewIds.cbpPassword) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.cbpPassword)))
        val clInformation = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clInformation) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.clInformation)))
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.clLoading)))
        val clPasswordError = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clPasswordError) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.clPasswordError)))
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivClose) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.ivClose)))
        val ivInformation = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivInformation) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.ivInformation)))
        val ivLogoTop = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivLogoTop) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.ivLogoTop)))
        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, ViewIds.pbLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.pbLoading)))
        val rvPasswordConditions = ViewBindings.findChildViewById<RecyclerView>(root, ViewIds.rvPasswordConditions) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.rvPasswordConditions)))
        val tvConfirmPassword = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvConfirmPassword) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.tvConfirmPassword)))
        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvDescription) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.tvDescription)))
        val tvPassword = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvPassword) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.tvPassword)))
        val tvPasswordMessageError = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvPasswordMessageError) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.tvPasswordMessageError)))
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvTitle) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(ViewIds.tvTitle)))

        // Arguments are positional, so their order here, not the lookup order above, must match
        // the binding constructor; cbpPassword comes before cbpConfirmPassword although it is
        // looked up second. The cast throws ClassCastException if the layout root is not a
        // NestedScrollView.
        return PasswordFormBinding(
            root as NestedScrollView, btnConfirmPassword, cbpPassword, cbpConfirmPassword, clLoading, clPasswordError, rvPasswordConditions, tvPasswordMessageError
        )
    }

    /**
     * The inflater holds no state, so one instance serves every inflation.
     */
    companion object { val INFLATER = ChangePasswordStepTwoBindingInflater() }
}
