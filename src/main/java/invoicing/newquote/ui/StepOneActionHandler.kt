/*
 * A no-argument callback whose type picks the action: 0 returns the fragment itself, 1 closes the
 * activity, and any other value resets the six form boxes, returning Unit.
 */
package invoicing.newquote.ui

import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment

class StepOneActionHandler(private val fragment: InvoicingQuoteStepOneFragment,
                        private val type: Int) : () -> Any {
    override operator fun invoke(): Any { when (type) {0 -> { return fragment }
            // Ignored while the view model reports loading.
            1 -> { if (!fragment.viewModel.getIsLoading()) fragment.closeActivity() }
            else -> { fragment . binding . documentNumberBox.resetBox()

      fragment.binding.nameBox.resetBox()

      fragment.binding.phoneBox.resetBox()

      fragment.binding.addressBox.resetBox()

      fragment.binding.emailBox.resetBox()

      fragment.binding.observationsBox.resetBox()
    }
  }
  return Unit }
}
