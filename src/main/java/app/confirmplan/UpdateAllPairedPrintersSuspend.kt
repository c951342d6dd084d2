package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel
import app.repository.GartaTorRepositoryImpl

/**
 * Marks every paired printer of userId as unselected through the local source. This throws unless
 * the repository is a GartaTorRepositoryImpl.
 */
internal suspend fun ConfirmPlanViewModel.updateAllPairedPrintersSuspend() =
    (updateAllGartaTorUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource.updateAllGartaTor(
        userId = userId,
        isSelected = false
    )
