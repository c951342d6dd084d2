/*
 * Fetches the order cart by the stored notebook cart id and user id.
 */
package app.telnerel.steptwo

import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

internal suspend fun TelneRelStepTwoViewModel.getOrderCartCoroutine() =
    getTelneRelOrderCartByIdUseCase.getById(getNotebookCartId(), getUserId())
