/*
 * Writes a GartaTor through the local source of the injected repository, which must be a
 * GartaTorRepositoryImpl.
 */
package gartator

import app.repository.GartaTorRepositoryImpl
import contract.GartaTorRepository
import pe.quadeto.gestiona.common.model.GartaTor

class GartaTorAdder(val gartaTorRepository: GartaTorRepository) {

    suspend fun addGartaTor(gartaTor: GartaTor) {
        (gartaTorRepository as GartaTorRepositoryImpl).localSource.addGartaTor(gartaTor)
    }
}
