package info.debt.ui

import tls.NavigationHelper
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsFragment

/**
 * Position 0 supplies the fragment itself; any other position closes the screen unless it is loading.
 */
class DebtsFragmentAction(fragment: InformationRegisterDebtsFragment, position: Int) :
    Function0<Any> {
    private val position = position
    private val fragment = fragment

    /**
     * Returns the fragment for position 0. Otherwise it closes the screen unless loading and
     * returns Unit either way.
     */
    override fun invoke(): Any {
        return when (position) {
            0 -> fragment
            else -> {
                with(fragment) {
                    if (!viewModel.getIsLoading()) {
                        NavigationHelper.findNavController(this).navigateUp()
                    }
                }
                Unit
            }
        }
    }

}
