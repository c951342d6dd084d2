/*
 * Builds the view binding for the first tooltip step. It inflates the layout, attaches it to the
 * parent if asked, checks that every expected child view exists, and wraps the root and the views
 * the binding keeps. A missing view stops inflation with a NullPointerException naming the
 * resource, so a layout change fails at inflation time rather than later, when a view is used.
 */
package altanor.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.integrator.tooltips.IntegratorTooltipIds
import app.integrator.tooltips.IntegratorTooltipLayouts
import pe.quadeto.gestiona.common.component.BackgroundTooltip
import pe.quadeto.gestiona.integrator_tooltips.databinding.FragmentIntegratorTooltipStepOneBinding

/**
 * Implements the three-argument function type (inflater, parent, attach flag), so it can be passed
 * anywhere a function of that type is expected.
 */
object TooltipStepOneInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentIntegratorTooltipStepOneBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentIntegratorTooltipStepOneBinding {
        // Inflates with attachToRoot false even when p3 is true. p2 still supplies layout
        // parameters, and attaching is done by hand below, so root is always the inflated view
        // itself, never the parent.
        val root = p1.inflate(IntegratorTooltipLayouts.fragment_integrator_tooltip_step_one, p2, false)
        if (p3) {
            // Precondition: when p3 is true, p2 must not be null, or the !! throws.
            p2!!.addView(root)
        }
        // Lookups run in a fixed order, so only the first missing view is reported, with its full
        // resource name from getResourceName.
        val btStepOne: BackgroundTooltip = root.findViewById(IntegratorTooltipIds.btStepOne)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            IntegratorTooltipIds.btStepOne
                        )
                    }"
                )
        val btnBehind: AppCompatTextView = root.findViewById(IntegratorTooltipIds.btnBehind)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            IntegratorTooltipIds.btnBehind
                        )
                    }"
                )
        val btnContinue: AppCompatButton = root.findViewById(IntegratorTooltipIds.btnContinue)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            IntegratorTooltipIds.btnContinue
                        )
                    }"
                )
        // guideline4, tvDescription and tvTitle are only checked for presence; the binding does
        // not keep references to them.
        root.findViewById<Guideline>(IntegratorTooltipIds.guideline4)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            IntegratorTooltipIds.guideline4
                        )
                    }"
                )
        val ivClose: AppCompatImageView = root.findViewById(IntegratorTooltipIds.ivClose)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            IntegratorTooltipIds.ivClose
                        )
                    }"
                )
        root.findViewById<AppCompatTextView>(IntegratorTooltipIds.tvDescription)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            IntegratorTooltipIds.tvDescription
                        )
                    }"
                )
        val tvStep: AppCompatTextView = root.findViewById(IntegratorTooltipIds.tvStep)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            IntegratorTooltipIds.tvStep
                        )
                    }"
                )
        root.findViewById<AppCompatTextView>(IntegratorTooltipIds.tvTitle)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            IntegratorTooltipIds.tvTitle
                        )
                    }"
                )
        // The root is cast to ConstraintLayout, so a layout whose top view is another type throws
        // ClassCastException here. The argument order must match the binding constructor.
        return FragmentIntegratorTooltipStepOneBinding(
            root as ConstraintLayout,
            btStepOne,
            btnBehind,
            btnContinue,
            ivClose,
            tvStep
        )
    }
}
