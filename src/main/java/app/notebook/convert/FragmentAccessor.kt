/*
 * Holds a fragment and a case index. Index 0 returns the fragment itself, and any other index
 * opens the cancel-conversion dialog when neither loading flag is set, then returns Unit.
 */
package app.notebook.convert

import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment

class FragmentAccessor(
    private val fragment: ConvertTelneRelToRegisterFragment,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return fragment
            else -> {
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    fragment.showCancelConversionDialog()
                }
            }
        }
        return kotlin.Unit
    }
}
