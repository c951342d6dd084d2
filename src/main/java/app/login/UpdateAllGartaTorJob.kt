package app.login

import app.repository.GartaTorRepositoryImpl
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

suspend fun LogInViewModel.updateAllGartaTorJob() {
    // Casts to GartaTorRepositoryImpl to reach localSource; another repository type throws
    // ClassCastException.
    return with(
        updateAllGartaTorUseCase.gartaTorRepository as GartaTorRepositoryImpl
    ) {
        localSource.updateAllGartaTor(
            userId = getUserId(),
            isSelected = false
        )
    }
}
