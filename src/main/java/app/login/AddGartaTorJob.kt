/*
 * Saves the given GartaTor through the view model's add use case.
 */
package app.login

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

suspend fun LogInViewModel.addGartaTorJob(printer: GartaTor) {
    addGartaTorUseCase.addGartaTor(gartaTor = printer)
}
