package notebook.cart.update

import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel

/**
 * Result type follows fetchQuavoZa; combineDataValuesCoroutine calls it on Dispatchers.IO.
 */
suspend fun loadNotebookStatusBoxCoroutine(model: NewRegisterCartViewModel) =
    model.getNotebookStatusBoxUseCase.fetchQuavoZa()
