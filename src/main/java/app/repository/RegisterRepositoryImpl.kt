/*
 * Turns register operations on a remote data source into domain results, with each call scoped to
 * the notebook code read from the session store. Every method passes a Failure from the data
 * source through unchanged. On Success it unwraps the BaseResponse. Methods that return models map
 * the data with the response type's converter and turn missing data into a FailureDataNullError.
 * Methods that return messages or URLs forward the nullable value. The ticket method decodes the
 * raw body into a Bitmap.
 */
package app.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.contract.RegisterRepository
import okhttp3.ResponseBody
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataRegisterResponse
import pe.quadeto.gestiona.data.network.response.product.RegisterPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.RegisterResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteRegisterDataSource
import pe.quadeto.gestiona.domain.request.NewVoucherRequest
import pe.quadeto.gestiona.domain.request.NotebookCartRequest
import session.SessionStore
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.DataRegister
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.RegisterPaymentHistory

class RegisterRepositoryImpl(
    private val remoteRegisterDataSource: RemoteRegisterDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
): RegisterRepository {

    /**
     * Argument names do not match the request fields: serie goes out as search, number as from,
     * date as to, and page as perPage.
     */
    override suspend fun getDataRegister(
        status: Int?,
        serie: String?,
        number: String?,
        date: String?,
        page: Int?
    ): Result<DataRegister> {
        // The caller's status goes out as the page. The request's status, register type and payment
        // type are always sent as null here.
        return when(val result: Result<BaseResponse<DataRegisterResponse>?> = remoteRegisterDataSource.getDataRegister(
            notebookCode = preferenceManager.notebookCode,
            nextPage = status,
            search = serie,
            from = number,
            to = date,
            status = null,
            registerType = null,
            paymentType = null,
            perPage = page
        )) {
            is Result.Success -> {
                // A Success whose body or data is null still becomes a Failure, so a Success
                // returned from here always holds a mapped DataRegister.
                val dataRegisterResponse: DataRegisterResponse? = result.response?.data
                if (dataRegisterResponse != null) {
                    Result.Success(DataRegisterResponse.toDataRegister(dataRegisterResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    /**
     * Fetches one register by id and handles the result like getDataRegister: a Failure passes
     * through and null data becomes FailureDataNullError.
     */
    override suspend fun getRegisterDetail(id: String): Result<Register> {
        return when(val result: Result<BaseResponse<RegisterResponse>?> = remoteRegisterDataSource.getRegisterDetail(
            notebookCode = preferenceManager.notebookCode,
            registerId = id
        )) {
            is Result.Success -> {
                val registerResponse: RegisterResponse? = result.response?.data
                if (registerResponse != null) {
                    Result.Success(RegisterResponse.toRegister(registerResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    /**
     * Same shape as getRegisterDetail but through the data source's delivery variant; the response
     * maps with the same RegisterResponse converter.
     */
    override suspend fun getRegisterDetailForDelivery(id: String): Result<Register> {
        return when(val result: Result<BaseResponse<RegisterResponse>?> = remoteRegisterDataSource.getRegisterDetailForDelivery(
            notebookCode = preferenceManager.notebookCode,
            registerId = id
        )) {
            is Result.Success -> {
                val registerResponse: RegisterResponse? = result.response?.data
                if (registerResponse != null) {
                    Result.Success(RegisterResponse.toRegister(registerResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    override suspend fun cancelRegister(id: String): Result<String?> {
        return when(val result: Result<BaseResponse<Boolean>?> = remoteRegisterDataSource.cancelRegister(
            notebookCode = preferenceManager.notebookCode,
            registerId = id
        )) {
            is Result.Success -> {
                // The Boolean data is ignored, and success yields only the server message, which
                // is null when the body or the message is missing.
                val message: String? = result.response?.message
                Result.Success(message)
            }
            is Result.Failure -> result
        }
    }

    /**
     * This method never produces its own Failure; every Success from the data source becomes a
     * GenericPrint.
     */
    override suspend fun printRegister(id: String): Result<GenericPrint> {
        return when(val result: Result<BaseResponse<Boolean>?> = remoteRegisterDataSource.printRegister(
            notebookCode = preferenceManager.notebookCode,
            registerId = id
        )) {
            is Result.Success -> {
                // Null data inside a present response reads as status false, e.g. data null with
                // message "x" gives GenericPrint(false, "x").
                result.response?.let {
                    val genericPrint = GenericPrint(
                        status = it.data ?: false,
                        message = it.message
                    )
                    Result.Success(genericPrint)
                } ?: run {
                    val genericPrint = GenericPrint(
                        status = false,
                        message = null
                    )
                    Result.Success(genericPrint)
                }
            }
            is Result.Failure -> result
        }
    }

    override suspend fun downloadPdfRegister(id: String): Result<String?> {
        return when(val result: Result<BaseResponse<String>?> = remoteRegisterDataSource.downloadPdfRegister(
            notebookCode = preferenceManager.notebookCode,
            registerId = id
        )) {
            is Result.Success -> {
                // The data string is passed on as it is, so Success(null) is returned when the
                // response or its data is missing.
                val url: String? = result.response?.data
                Result.Success(url)
            }
            is Result.Failure -> result
        }
    }

    /**
     * Null history data becomes FailureDataNullError; otherwise the response maps through
     * toRegisterPaymentHistory.
     */
    override suspend fun getPaymentHistory(id: String): Result<RegisterPaymentHistory> {
        return when(val result: Result<BaseResponse<RegisterPaymentHistoryResponse>?> = remoteRegisterDataSource.getPaymentHistory(
            notebookCode = preferenceManager.notebookCode,
            registerId = id
        )) {
            is Result.Success -> {
                val paymentHistoryResponse: RegisterPaymentHistoryResponse? = result.response?.data
                if (paymentHistoryResponse != null) {
                    Result.Success(RegisterPaymentHistoryResponse.toRegisterPaymentHistory(paymentHistoryResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    /**
     * The data source returns the raw ResponseBody here instead of a BaseResponse, so no message
     * or data field is involved.
     */
    override suspend fun getTicketToRegister(id: String): Result<Bitmap?> {
        return when(val result: Result<ResponseBody?> = remoteRegisterDataSource.getTicketToRegister(
            notebookCode = preferenceManager.notebookCode,
            registerId = id
        )) {
            is Result.Success -> {
                val responseBody: ResponseBody? = result.response
                if (responseBody != null) {
                    // decodeStream returns null when the bytes cannot be decoded as an image, so
                    // Success can carry a null Bitmap; only a null body becomes a Failure.
                    val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
                    Result.Success(bitmap)
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    /**
     * Sends the whole cart request under the current notebook code; a Success without data becomes
     * FailureDataNullError, otherwise the data maps to DataGeneric.
     */
    override suspend fun sendRegister(cart: NotebookCartRequest): Result<DataGeneric> {
        return when(val result: Result<BaseResponse<DataGenericResponse>?> = remoteRegisterDataSource.sendRegister(
            notebookCode = preferenceManager.notebookCode,
            notebookCartRequest = cart
        )) {
            is Result.Success -> {
                val dataGenericResponse: DataGenericResponse? = result.response?.data
                if (dataGenericResponse != null) {
                    Result.Success(DataGenericResponse.toDataGeneric(dataGenericResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> result
        }
    }

    override suspend fun newVoucher(newVoucher: NewVoucherRequest): Result<String?> {
        return when(val result: Result<BaseResponse<Boolean>?> = remoteRegisterDataSource.newVoucher(
            notebookCode = preferenceManager.notebookCode,
            request = newVoucher
        )) {
            is Result.Success -> {
                // As in cancelRegister, the Boolean data is dropped and only the nullable server
                // message reaches the caller.
                val message: String? = result.response?.message
                Result.Success(message)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun verifyUserSeriesAssigned(): Result<Boolean> {
        return when(val result = remoteRegisterDataSource.verifyUserSeriesAssigned(
            notebookCode = preferenceManager.notebookCode
        )) {
            is Result.Success -> {
                val areSeriesAssigned: Boolean? = result.response?.data
                // A missing response or null data counts as no series assigned, so the caller gets
                // Success(false) rather than a Failure.
                Result.Success(areSeriesAssigned ?: false)
            }
            is Result.Failure -> result
        }
    }

}
