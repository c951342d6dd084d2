/*
 * Suspending register operations: filtered paged listing, detail, detail for delivery, cancel,
 * print, PDF, payment history, ticket image, sending a cart, a new voucher, and a series check.
 */
package app.contract

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.DataRegister
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.RegisterPaymentHistory
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.NewVoucherRequest
import pe.quadeto.gestiona.domain.request.NotebookCartRequest

/**
 * Repository contract; RegisterRepositoryImpl implements it.
 */
interface RegisterRepository {
    /**
     * All filters and the page are nullable.
     */
    suspend fun getDataRegister(status: Int?, serie: String?, number: String?, date: String?, page: Int?): Result<DataRegister>
    suspend fun getRegisterDetail(id: String): Result<Register>
    suspend fun getRegisterDetailForDelivery(id: String): Result<Register>
    /**
     * Cancel, PDF download and newVoucher each yield a nullable String.
     */
    suspend fun cancelRegister(id: String): Result<String?>
    suspend fun printRegister(id: String): Result<GenericPrint>
    suspend fun downloadPdfRegister(id: String): Result<String?>
    suspend fun getPaymentHistory(id: String): Result<RegisterPaymentHistory>
    /**
     * The ticket comes back as a nullable Android Bitmap.
     */
    suspend fun getTicketToRegister(id: String): Result<Bitmap?>
    suspend fun sendRegister(cart: NotebookCartRequest): Result<DataGeneric>
    suspend fun newVoucher(newVoucher: NewVoucherRequest): Result<String?>
    /**
     * Takes no arguments and yields a Boolean in a Result.
     */
    suspend fun verifyUserSeriesAssigned(): Result<Boolean>
}
