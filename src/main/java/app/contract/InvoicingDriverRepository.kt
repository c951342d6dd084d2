/*
 * Suspending driver lookups by query, returning one driver or a list.
 */
package app.contract

import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; InvoicingDriverRepositoryImpl implements it.
 */
interface InvoicingDriverRepository {
    /**
     * isActive is a String here but a Boolean in getListDriver.
     */
    suspend fun getDriver(query: String?, isActive: String?): Result<Driver?>
    suspend fun getListDriver(query: String?, isActive: Boolean?, isDeleted: Boolean?): Result<List<Driver>?>
}
