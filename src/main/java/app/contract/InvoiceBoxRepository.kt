/*
 * Suspending calls to read the box status and to open the box with an amount.
 */
package app.contract

import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; InvoiceBoxRepositoryImpl implements it.
 */
interface InvoiceBoxRepository {
    suspend fun getStatusBox(): Result<*>
    suspend fun openBox(amount: UnitPrecision): Result<*>
}
