/*
 * Serves three parameterless callbacks of the step one screen, chosen by kind. Kind 0 returns the
 * fragment itself, kind 1 resets the form to its default unless the view model is loading, and any
 * other kind resets every input box.
 */
package app.quote.stepone

import app.delivery.binding.FragmentTelneRelStepOneBinding
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment

// One parameterless callback of the step one screen; [kind] selects which one.
class StepOneFragmentAction(
    val kind: Int,
    val fragment: TelneRelStepOneFragment,
) : () -> Any {

    override fun invoke(): Any {

        return when (kind) {

            0 -> {

                fragment
            }

            1 -> {

                // While getIsLoading is true the form is left as it is.
                if (fragment.viewModel.getIsLoading().not()) fragment.setDefaultForm()
                // Unit is returned because the callback type requires a value.
                Unit
            }

            else -> {

                (fragment.binding as FragmentTelneRelStepOneBinding).boxDocumentNumber.resetBox()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxName.resetBox()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxPhone.resetBox()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxAddress.resetBox()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxEmail.resetBox()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxObservations.resetBox()
                Unit
            }
        }
    }
}
