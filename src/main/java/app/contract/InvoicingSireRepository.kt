/*
 * Suspending fetches of Sire Excel and TXT output for a year and month, both given as Strings.
 */
package app.contract

import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; SireRepositoryImpl implements it.
 */
interface InvoicingSireRepository {
    suspend fun fetchSireExcel(year: String?, month: String?): Result<*>
    suspend fun fetchSireTxt(year: String?, month: String?): Result<*>
}
