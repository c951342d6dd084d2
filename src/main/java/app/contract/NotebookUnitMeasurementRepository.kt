/*
 * Suspending fetch of unit measurements as UnitProduct items, where the list may be null.
 */
package app.contract

import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; NotebookUnitMeasurementRepositoryImpl implements it.
 */
interface NotebookUnitMeasurementRepository {
    suspend fun getListUnitMeasurements(): Result<List<UnitProduct>?>
}
