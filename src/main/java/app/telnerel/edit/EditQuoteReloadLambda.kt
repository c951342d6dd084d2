/*
 * Supplies Function0 callbacks for the edit-quote fragment. Case 0 returns the fragment itself;
 * any other case opens the delete-cart dialog when neither loading flag is set, then returns Unit.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment

class EditQuoteReloadLambda(
    private val fragment: EditTelneRelFragment,
    private val caseIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> fragment
            else -> {
                val vm = fragment.viewModel
                if (!vm.isDBLoading() && !vm.getIsLoading()) {
                    fragment.showDeleteCartDialog()
                }
                Unit
            }
        }
    }
}
