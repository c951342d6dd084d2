package app.contract

import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result

/**
 * What QuavoZaRepository offers; the screens and use cases hold this type and the DI module binds
 * QuavoZaRepositoryImpl to it.
 */
interface QuavoZaRepository {
    suspend fun getStatusBox(): Result<InfoStatusBox>

    suspend fun openBox(precision: UnitPrecision): Result<InfoStatusBox>
}
