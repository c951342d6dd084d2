/*
 * Inflates the third integrator tooltip step layout and builds its view binding, reporting itself
 * as a three-argument function reference to FragmentIntegratorTooltipStepThreeBinding.inflate.
 * Inflation never attaches the view to the parent directly; the view is added afterwards only when
 * the third argument is true. Eight children are looked up in a fixed order, and each step records
 * its id so that a failure names the first missing view. The binding receives the root and five
 * children, while guideline4, tvDescription and tvTitle are only checked for presence.
 */
package app.tooltip.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionReferenceImpl
import pe.quadeto.gestiona.common.component.BackgroundTooltip
import pe.quadeto.gestiona.integrator_tooltips.R
import pe.quadeto.gestiona.integrator_tooltips.databinding.FragmentIntegratorTooltipStepThreeBinding

class IntegratorTooltipStepThreeBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        FunctionReferenceImpl(arity, owner, name, signature, flags),
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentIntegratorTooltipStepThreeBinding> {
    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentIntegratorTooltipStepThreeBinding {
        val v = p1.inflate(R.layout.fragment_integrator_tooltip_step_three, p2, false)
        if (p3)
            // p2 must be non-null when p3 is true, otherwise this throws NullPointerException
            // before any lookup.
            p2!!.addView(v)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.btStepThree
        val btStepThree = ViewBindings.findChildViewById<BackgroundTooltip>(v, id)
        if (btStepThree != null) {
            id = R.id.btnBehind
            val btnBehind = ViewBindings.findChildViewById<AppCompatTextView>(v, id)

            if (btnBehind != null) {
                id = R.id.btnContinue
                val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(v, id)

                if (btnContinue != null) {
                    id = R.id.guideline4

                    if (ViewBindings.findChildViewById<Guideline>(v, id) != null) {
                        id = R.id.ivClose
                        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(v, id)

                        if (ivClose != null) {
                            id = R.id.tvDescription

                            if (ViewBindings.findChildViewById<AppCompatTextView>(v, id) != null) {
                                id = R.id.tvStep
                                val tvStep = ViewBindings.findChildViewById<AppCompatTextView>(v, id)

                                if (tvStep != null) {
                                    id = R.id.tvTitle

                                    if (ViewBindings.findChildViewById<AppCompatTextView>(v, id) != null)
                                        // The root is cast only after every lookup passes, so a
                                        // wrong root type surfaces as ClassCastException rather
                                        // than as a missing-view error.
                                        return FragmentIntegratorTooltipStepThreeBinding(
                                                v as ConstraintLayout, btStepThree, btnBehind, btnContinue, ivClose, tvStep
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if ivClose is absent, id still holds R.id.ivClose, and its resource name
        // appears in the message.
        throw NullPointerException("Missing required view with ID: ${v.resources.
                getResourceName(id)}")
    }

    companion object {
        /**
         * Shared instance with arity 3, the binding class as owner, the name inflate and the JVM
         * signature of that static method, with flags 0.
         */
        val instance = IntegratorTooltipStepThreeBindingInflater(3, FragmentIntegratorTooltipStepThreeBinding::class.java,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/integrator_tooltips/databinding/FragmentIntegratorTooltipStepThreeBinding;",
                0)
    }
}
