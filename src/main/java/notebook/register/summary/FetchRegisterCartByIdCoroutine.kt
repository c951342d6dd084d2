/*
 * Loads the register order cart for the view model's notebookCartId and userId, returning null
 * when the use case finds none.
 */
package notebook.register.summary

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

@Suppress("ktlint:standard:property-naming")
suspend fun SummaryRegisterViewModel.fetchRegisterCartById(): RegisterOrderCart? =
    getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
        notebookCartId,
        userId,
    )
