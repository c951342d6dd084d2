/*
 * Delegates the series check to verifyNotebookUserSeriesAssignedUseCase and returns its result
 * unchanged.
 */
package app.telnerel.steptwo

import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

internal suspend fun TelneRelStepTwoViewModel.verifySeriesAssignedCoroutine() =
    verifyNotebookUserSeriesAssignedUseCase.verifyUserSeriesAssigned()
