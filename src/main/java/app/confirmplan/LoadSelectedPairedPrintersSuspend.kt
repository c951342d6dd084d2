package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel
import app.repository.GartaTorRepositoryImpl

/**
 * Reads only the local source and returns userId's printers with selected = true. This throws
 * unless the repository is a GartaTorRepositoryImpl.
 */
internal suspend fun ConfirmPlanViewModel.loadSelectedPairedPrintersSuspend() =
    (getListGartaTorSelectedUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource.getListGartaTorSelected(
        userId = userId,
        isSelected = true
    )
