/*
 * Fetches the unit measurements for the notebook code stored in SessionStore from a remote source
 * and converts the response list into UnitProduct models through UnitProductResponse.
 */
package app.repository

import app.contract.NotebookUnitMeasurementRepository
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.UnitProductResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource
import session.SessionStore

class NotebookUnitMeasurementRepositoryImpl(
    private val remoteSource: RemoteNotebookUnitMeasurementDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore,
) : NotebookUnitMeasurementRepository {
    /**
     * The nullable return type is never used for an empty answer. Null data becomes a
     * FailureDataNullError with a fixed message, and a remote Failure passes through unchanged, so
     * only a Success carries a loaded list.
     */
    override suspend fun getListUnitMeasurements(): Result<List<UnitProduct>?> {
        return when (
            val resultService = remoteSource.getListUnitMeasurements(
                preferenceManager.notebookCode
            )
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                if (dataService != null) {
                    Result.Success(UnitProductResponse.toListUnitProduct(dataService))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> resultService
        }
    }
}
