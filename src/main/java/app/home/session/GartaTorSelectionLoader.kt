package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel
import app.repository.GartaTorRepositoryImpl

/**
 * Queries the local source for the user's paired printers, passing true; the repository must be
 * GartaTorRepositoryImpl or the cast throws.
 */
class GartaTorSelectionLoader(private val model: HomeSessionViewModel) {
    /**
     * Carga las impresoras emparejadas seleccionadas.
     */
    suspend operator fun invoke() =
        (model.getListGartaTorSelectedUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource.getListGartaTorSelected(
            model.getUserId(),
            true
        )
}
