/*
 * Calls updateAllGartaTor on the local source behind the model's update use case, passing the
 * model's user id and false.
 */
package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel
import app.repository.GartaTorRepositoryImpl

/**
 * The use case's repository must be a GartaTorRepositoryImpl, or the cast throws.
 */
class GartaTorUpdater(private val model: HomeSessionViewModel) {
    /**
     * Actualiza las impresoras emparejadas.
     */
    suspend operator fun invoke() =
        (model.updateAllGartaTorUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource.updateAllGartaTor(
            model.getUserId(),
            false
        )
}
