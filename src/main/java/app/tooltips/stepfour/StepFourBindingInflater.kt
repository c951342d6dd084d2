/*
 * Inflates the step four tooltip layout and checks its child IDs in a fixed order. Each lookup
 * that fails stops the chain, and the last ID tried is used for the error message. The guideline,
 * description and title are only checked for presence. The tooltip background, both buttons, the
 * close icon and the step text go into the returned binding.
 */
package app.tooltips.stepfour

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import app.integrator.tooltips.IntegratorTooltipIds
import app.integrator.tooltips.IntegratorTooltipLayouts
import app.integrator.tooltips.databinding.FragmentIntegratorTooltipStepFourBinding

import pe.quadeto.gestiona.common.component.BackgroundTooltip

// Inflates the step four layout and binds its views, failing on the first missing one.
fun inflateStepFour(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): FragmentIntegratorTooltipStepFourBinding {
    // Passing parent with attachToParent false lets the parent's layout params apply without
    // attaching the view yet.
    val root: View = inflater.inflate(IntegratorTooltipLayouts.fragment_integrator_tooltip_step_four, parent, false)
    // The root is attached here by hand when requested. If attachToParent is true and parent is
    // null, the !! throws a NullPointerException before any view lookup runs.
    if (attachToParent) {
        parent!!.addView(root)
    }
    // The id is updated before each lookup so the final throw can name the view that failed.
    var id = IntegratorTooltipIds.btStepFour
    val tooltip = ViewBindings.findChildViewById<BackgroundTooltip>(root, id)
    if (tooltip != null) {
        id = IntegratorTooltipIds.btnBehind
        val btnBehind = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
        if (btnBehind != null) {
            id = IntegratorTooltipIds.btnContinue
            val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(root, id)
            if (btnContinue != null) {
                id = IntegratorTooltipIds.guideline4
                if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                    id = IntegratorTooltipIds.ivClose
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                    if (ivClose != null) {
                        id = IntegratorTooltipIds.tvDescription
                        if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                            id = IntegratorTooltipIds.tvStep
                            val tvStep = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                            if (tvStep != null) {
                                id = IntegratorTooltipIds.tvTitle
                                if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                                    // The cast assumes the layout root is a ConstraintLayout,
                                    // otherwise a ClassCastException is thrown.
                                    return FragmentIntegratorTooltipStepFourBinding(
                                        root as ConstraintLayout, tooltip, btnBehind, btnContinue, ivClose, tvStep
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // This runs only after a null lookup, and id still holds that missing view's ID for
    // getResourceName.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
