/*
 * Passes the one printer given at construction to the model's addGartaTor use case when invoked.
 */
package app.home.session

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

class GartaTorAdder(private val model: HomeSessionViewModel, private val printer: GartaTor) {
    /**
     * Agrega una impresora emparejada.
     */
    suspend operator fun invoke() {
        model.addGartaTorUseCase.addGartaTor(printer)
    }
}
