/*
 * Inflates the step-two layout with the same signature as a generated binding's inflate, exposed
 * as the shared INFLATE instance.
 */
package app.telnerel.steptwo

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.databinding.FragmentTelneRelStepTwoBinding

class TelneRelBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentTelneRelStepTwoBinding {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentTelneRelStepTwoBinding {
        // Always inflates unattached, then adds the view itself when p3 is true; p2!! throws if
        // attachment is asked for with no parent.
        val rootView = p1.inflate(R.layout.fragment_notebook_quote_step_two, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        return FragmentTelneRelStepTwoBinding.bind(rootView)
    }

    companion object {
        val INFLATE = TelneRelBindingInflater()
    }
}
