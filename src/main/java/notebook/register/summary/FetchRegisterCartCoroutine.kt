/*
 * Returns the register order cart for the view model's notebookCartId and userId through the same
 * lookup use case.
 */
package notebook.register.summary

import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

@Suppress("ktlint:standard:property-naming")
suspend fun SummaryRegisterViewModel.fetchRegisterCart() =
    getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
        notebookCartId,
        userId,
    )
