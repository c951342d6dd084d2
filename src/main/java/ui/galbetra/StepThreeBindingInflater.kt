/*
 * Builds a FragmentGalbeTraStepThreeBinding by inflating the step-three tooltip layout and looking
 * up each required child view by ID. The layout is never inflated straight into the parent; when
 * attachToParent is true, the root is added to parent afterwards, so parent must then be non-null
 * or the !! throws. Any missing child stops the build with a NullPointerException that names the
 * resource. The views found go to the binding constructor in a fixed order.
 */
package ui.galbetra

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import pe.quadeto.gestiona.common.R

import pe.quadeto.gestiona.common.component.BackgroundTooltip
import pe.quadeto.gestiona.notebook_tooltips.databinding.FragmentGalbeTraStepThreeBinding

object StepThreeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalbeTraStepThreeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentGalbeTraStepThreeBinding {
        // Passing false makes inflate return the inflated root rather than the parent, which the
        // root cast below relies on; a non-null parent still supplies layout params.
        val inflated = inflater.inflate(R.layout.fragment_notebook_tooltip_step_three, parent, false)

        if (attachToParent) {
            parent!!.addView(inflated)
        }

        // The lookup searches only the inflated hierarchy, and the error message turns the numeric
        // ID into its resource name so the missing view can be identified.
        val btStepThree =
            ViewBindings
                .findChildViewById<BackgroundTooltip>(inflated, R.id.btStepThree) ?: throw NullPointerException(
                "Missing required view with ID: ${inflated.resources.getResourceName(R.id.btStepThree)}"
            )
        val btnBehind =
            ViewBindings
                .findChildViewById<AppCompatTextView>(inflated, R.id.btnBehind) ?: throw NullPointerException(
                "Missing required view with ID: ${inflated.resources.getResourceName(R.id.btnBehind)}"
            )
        val btnContinue =
            ViewBindings
                .findChildViewById<AppCompatButton>(inflated, R.id.btnContinue) ?: throw NullPointerException(
                "Missing required view with ID: ${inflated.resources.getResourceName(R.id.btnContinue)}"
            )
        val ivClose =
            ViewBindings
                .findChildViewById<AppCompatImageView>(inflated, R.id.ivClose) ?: throw NullPointerException(
                "Missing required view with ID: ${inflated.resources.getResourceName(R.id.ivClose)}"
            )
        val tvDescription =
            ViewBindings
                .findChildViewById<AppCompatTextView>(inflated, R.id.tvDescription) ?: throw NullPointerException(
                "Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvDescription)}"
            )
        // tvOption must be present but is not kept in the binding
        ViewBindings
            .findChildViewById<AppCompatTextView>(inflated, R.id.tvOption) ?: throw NullPointerException(
            "Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvOption)}"
        )
        val tvStep =
            ViewBindings
                .findChildViewById<AppCompatTextView>(inflated, R.id.tvStep) ?: throw NullPointerException(
                "Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvStep)}"
            )
        val tvTitle =
            ViewBindings
                .findChildViewById<AppCompatTextView>(inflated, R.id.tvTitle) ?: throw NullPointerException(
                "Missing required view with ID: ${inflated.resources.getResourceName(R.id.tvTitle)}"
            )

        // The root must be a ConstraintLayout or the cast throws; the arguments follow the
        // constructor's parameter order, and tvOption is not among them.
        return FragmentGalbeTraStepThreeBinding(
            inflated as ConstraintLayout,
            btStepThree,
            btnBehind,
            btnContinue,
            ivClose,
            tvDescription,
            tvStep,
            tvTitle
        )
    }
}
