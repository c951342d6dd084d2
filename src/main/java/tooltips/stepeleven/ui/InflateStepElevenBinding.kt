/*
 * Inflates the step-eleven tooltip layout and builds its binding by looking up each required child
 * in a fixed order. The local id always holds the view currently being looked up. When any lookup
 * returns null, control falls out of the nested checks and the failure reports that first missing
 * ID.
 */
package tooltips.stepeleven.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_tooltips.databinding.FragmentInvoicingTooltipStepElevenBinding

// Binds the step-eleven tooltip layout; a missing view fails with its resource name.
internal object InflateStepElevenBinding :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingTooltipStepElevenBinding {
    
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentInvoicingTooltipStepElevenBinding {
        // Inflating with attachToRoot false returns the layout's own root; the parent only
        // supplies layout parameters, and attaching is done separately below.
        val root = inflater.inflate(R.layout.fragment_invoicing_tooltip_step_eleven, parent, false)
        if (attachToParent) {
            // A null parent combined with attachToParent true throws here.
            parent!!.addView(root)
        }
        var id = R.id.btnBehind
        val btnBehind = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
        if (btnBehind != null) {
            id = R.id.btnEnd
            val btnEnd = ViewBindings.findChildViewById<AppCompatButton>(root, id)
            if (btnEnd != null) {
                id = R.id.guideline4
                // The guideline must be present for binding to succeed, even though it is not
                // passed to the binding constructor.
                val guideline = ViewBindings.findChildViewById<Guideline>(root, id)
                if (guideline != null) {
                    id = R.id.ivClose
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                    if (ivClose != null) {
                        id = R.id.tvDescription
                        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                        if (tvDescription != null) {
                            id = R.id.tvStep
                            val tvStep = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                            if (tvStep != null) {
                                id = R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                if (tvTitle != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return FragmentInvoicingTooltipStepElevenBinding(root as ConstraintLayout, btnBehind, btnEnd, ivClose, tvDescription, tvStep, tvTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvDescription is absent, id still equals R.id.tvDescription and the
        // message names that resource.
        val missingViewName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingViewName)
    }
}
