/*
 * Deletes the current notebook cart from local storage on the IO dispatcher. Only after the
 * deletion returns does it clear the DB-loading flag and mark the flow finished.
 */
package app.notebook.convert

import app.repository.ValvoBexOrderCartRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

suspend fun ConvertTelneRelToRegisterViewModel.deleteAndFinishCart() {
    withContext(Dispatchers.IO) {
        (deleteRegisterOrderCartByIdUseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl)
            .localSource.deleteRegisterOrderCartById(getNotebookCartId(), getUserId())
    }
    // If the deletion throws, neither flag is changed.
    _isDBLoading.value = false
    _isFinished.value = true
}
