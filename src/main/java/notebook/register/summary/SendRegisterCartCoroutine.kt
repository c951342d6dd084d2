/*
 * Sends the cart request through the register repository and returns its Result; the cast throws
 * ClassCastException if the use case holds a repository other than RegisterRepositoryImpl.
 */
package notebook.register.summary

import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.NotebookCartRequest
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel
import app.repository.RegisterRepositoryImpl

@Suppress("ktlint:standard:property-naming")
suspend fun SummaryRegisterViewModel.sendRegisterCart(notebookCart: NotebookCartRequest): Result<DataGeneric> =
    (sendRegisterUseCase.repository as RegisterRepositoryImpl).sendRegister(notebookCart)
