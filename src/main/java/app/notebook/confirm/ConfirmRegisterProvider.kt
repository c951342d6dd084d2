/*
 * Supplies a value for a Function0 chosen by caseId: case 0 returns the fragment itself, and any
 * other case navigates after registration unless the view model is loading, then returns Unit.
 */
package app.notebook.confirm

import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment

class ConfirmRegisterProvider(
    private val fragment: ConfirmRegisterFragment,
    private val caseId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> return fragment
            else -> {
                if (!fragment.viewModel.getIsLoading()) {
                    fragment.navigateAfterRegister()
                }
            }
        }

        return Unit
    }
}
