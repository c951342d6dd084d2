package weldadex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeViewModel

/** Loads the cart off the main thread and publishes its notebook step. */
internal suspend fun WeldaDexTypeViewModel.loadNotebookStep() {
    // A null cart publishes a null step, replacing any earlier value; assignment runs after
    // returning from IO.
    _dbNotebookStep.value =
        withContext(Dispatchers.IO) {
            loadRegisterOrderCart()
        }?.notebookStep
}
