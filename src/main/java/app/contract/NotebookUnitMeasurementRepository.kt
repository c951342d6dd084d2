package app.contract

import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.platform.Result

/**
 * What NotebookUnitMeasurementRepository offers; the screens and use cases hold this type and the DI module binds
 * NotebookUnitMeasurementRepositoryImpl to it.
 */
interface NotebookUnitMeasurementRepository {
    suspend fun getListUnitMeasurements(): Result<List<UnitProduct>?>
}
