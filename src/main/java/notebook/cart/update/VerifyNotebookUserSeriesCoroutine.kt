/*
 * Returns the result of the view model's series-assignment check; combineDataValuesCoroutine runs
 * it on IO.
 */
package notebook.cart.update

import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel

suspend fun verifyNotebookUserSeriesCoroutine(model: NewRegisterCartViewModel) =
    model.verifyNotebookUserSeriesAssignedUseCase.verifyUserSeriesAssigned()
