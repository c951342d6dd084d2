package app.telnerel.steptwo

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment

/**
 * Two fragment actions chosen by kind: kind 0 returns the fragment itself, and any other kind
 * navigates up unless the view model reports loading, then returns Unit.
 */
class NavigationActions(
    private val fragment: TelneRelStepTwoFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment
            else -> fragment.run {
                if (!viewModel.getIsLoading()) {
                    findNavController().navigateUp()
                }
                Unit
            }
        }
}
