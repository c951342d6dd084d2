package app.contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * What InvoicingSireRepository offers; the screens and use cases hold this type and the DI module binds
 * SireRepositoryImpl to it.
 */
interface InvoicingSireRepository {
    suspend fun fetchSireExcel(year: String, month: String): Result<Any?>

    suspend fun fetchSireTxt(year: String, month: String): Result<Any?>
}
