/*
 * Returns the result of the use case that checks whether the user has a series assigned, untyped.
 */
package app.notebook.convert

import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun ConvertTelneRelToRegisterViewModel.verifyUserSeriesAssigned(): Any? {
    return verifyNotebookUserSeriesAssignedUseCase.verifyUserSeriesAssigned()
}
