/*
 * Suspending box status read and box opening with a UnitPrecision, both returning InfoStatusBox.
 */
package app.contract

import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; QuavoZaRepositoryImpl implements it.
 */
interface QuavoZaRepository {
    suspend fun getStatusBox(): Result<InfoStatusBox>
    suspend fun openBox(precision: UnitPrecision): Result<InfoStatusBox>
}
