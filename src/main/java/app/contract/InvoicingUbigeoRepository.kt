package app.contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; UbigeoRepositoryImpl2 implements it.
 */
interface InvoicingUbigeoRepository {
    suspend fun getDataUbigeo(page: Int?, size: Int?, valueSearch: String): Result<*>
}
