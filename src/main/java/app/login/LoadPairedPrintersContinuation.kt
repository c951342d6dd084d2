package app.login

import app.repository.GartaTorRepositoryImpl
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

class LoadPairedPrintersContinuation(
    private val model: LogInViewModel
) {
    /**
     * Casts the repository to GartaTorRepositoryImpl; any other implementation throws
     * ClassCastException here.
     */
    suspend fun load() =
        (model.getListGartaTorSelectedUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource
            .getListGartaTorSelected(
                model.getUserId(),
                true
            )
}
