/*
 * Inflates the fifth integrator tooltip step and builds an IntegratorTooltipStepFiveBinding from
 * it, throwing if an expected child view is missing. invoke inflates the root and attaches it when
 * asked. It then looks up each view id in order, nesting every lookup inside the success of the
 * previous one. The id variable keeps the lookup in progress so the error names the first missing
 * view, and the companion holds a reusable instance.
 */
package app.syvitro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.BackgroundTooltip
import tooltipbinding.IntegratorTooltipStepFiveBinding
import app.integrator.tooltips.IntegratorTooltipIds
import app.integrator.tooltips.IntegratorTooltipLayouts

class IntegratorTooltipStepFiveBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, IntegratorTooltipStepFiveBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): IntegratorTooltipStepFiveBinding {
        // attachToRoot is false so that the root itself comes back; parent only supplies layout
        // parameters, and any attaching happens below.
        val root: View = layoutInflater.inflate(IntegratorTooltipLayouts.fragment_syvitro,
                parent, false)
        // A true attachToParent with a null parent throws at the !! before any lookup.
        if (attachToParent)
            parent!!.addView(root)
        // Id of the view being looked up, reported if it is missing
        var id: Int = IntegratorTooltipIds.btStepFive
        val btStepFive: BackgroundTooltip? = ViewBindings.findChildViewById(root, id)
        if (btStepFive != null) {
            id = IntegratorTooltipIds.btnBehind
            val btnBehind: AppCompatTextView? = ViewBindings.findChildViewById(root, id)
            if (btnBehind != null) {
                id = IntegratorTooltipIds.btnContinue
                val btnContinue: AppCompatButton? = ViewBindings.findChildViewById(root, id)
                if (btnContinue != null) {
                    id = IntegratorTooltipIds.guideline4
                    val guideline4: Guideline? = ViewBindings.findChildViewById(root, id)
                    if (guideline4 != null) {
                        id = IntegratorTooltipIds.ivClose
                        val ivClose: AppCompatImageView? = ViewBindings.findChildViewById(root, id)
                        if (ivClose != null) {
                            id = IntegratorTooltipIds.tvDescription
                            val tvDescription: AppCompatTextView? = ViewBindings.findChildViewById(root, id)
                            if (tvDescription != null) {
                                id = IntegratorTooltipIds.tvStep
                                val tvStep: AppCompatTextView? = ViewBindings.findChildViewById(root, id)
                                if (tvStep != null) {
                                    id = IntegratorTooltipIds.tvTitle
                                    val tvTitle: AppCompatTextView? = ViewBindings.findChildViewById(root, id)
                                    if (tvTitle != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // must be a ConstraintLayout or the cast throws a
                                        // ClassCastException.
                                        return IntegratorTooltipStepFiveBinding(root as ConstraintLayout, btStepFive, btnBehind, btnContinue, ivClose, tvStep)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup attempted: if ivClose is missing, id is
        // IntegratorTooltipIds.ivClose and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: ${(root.resources.getResourceName(id))}")
    }

    /**
     * The class has no fields, so one instance can serve every inflation.
     */
    companion object {
        @JvmField
        val inflater: IntegratorTooltipStepFiveBindingInflater = IntegratorTooltipStepFiveBindingInflater()
    }
}
