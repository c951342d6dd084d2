/*
 * Reads, creates, downloads and deletes notebook expenses through a remote source, scoping each
 * call with the notebook code held in SessionStore. Each method calls the remote source, unwraps
 * the response data on success, converts it with a response-type mapper, and passes a Failure
 * through as is. Except in deleteExpense, a success whose data is null becomes a
 * FailureDataNullError with a fixed Spanish message, so callers see an error rather than an empty
 * result. Nullable arguments asserted with !! must be non-null, or the call throws before any
 * request is made.
 */
package app.repository

import app.contract.NotebookExpenseRepository
import pe.quadeto.gestiona.common.model.DataExpense
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.Expense
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataExpenseResponse
import pe.quadeto.gestiona.data.network.response.product.ExpenseResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource
import pe.quadeto.gestiona.domain.request.NotebookExpenseRequest
import session.SessionStore

class NotebookExpenseRepositoryImpl(
    private val remoteSource: RemoteNotebookExpenseDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore,
) : NotebookExpenseRepository {
    /**
     * Paging and filter arguments are forwarded as given, including nulls: page is sent as
     * nextPage and limit as perPage, alongside the optional search text and date range.
     */
    override suspend fun getDataExpense(
        page: Int?,
        search: String?,
        dateFrom: String?,
        dateTo: String?,
        limit: Int?
    ): Result<DataExpense> {
        return when (
            val resultService = remoteSource.getDataExpense(
                notebookCode = preferenceManager.notebookCode,
                nextPage = page,
                search = search,
                from = dateFrom,
                to = dateTo,
                perPage = limit
            )
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                if (dataService != null) {
                    Result.Success(DataExpenseResponse.toDataNotebookExpense(dataService))
                } else {
                    // The return type has no room for null, so a success without data is reported
                    // as a failure.
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> resultService
        }
    }

    /**
     * expenseRequest must be non-null despite its type. On success the created expense comes back
     * as data and is mapped into an Expense.
     */
    override suspend fun sendExpense(expenseRequest: NotebookExpenseRequest?): Result<Expense> {
        return when (
            val resultService = remoteSource.sendExpense(
                preferenceManager.notebookCode,
                expenseRequest!!
            )
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                if (dataService != null) {
                    Result.Success(ExpenseResponse.toNotebookExpense(dataService))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> resultService
        }
    }

    /**
     * id must be non-null. The detail goes through the same converter that sendExpense uses, so
     * both methods return the same Expense shape.
     */
    override suspend fun getExpenseDetail(id: String?): Result<Expense> {
        return when (
            val resultService = remoteSource.getExpenseDetail(
                preferenceManager.notebookCode,
                id!!
            )
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                if (dataService != null) {
                    Result.Success(ExpenseResponse.toNotebookExpense(dataService))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> resultService
        }
    }

    /**
     * Both dates are required despite their nullable types. The successful response is mapped into
     * a GenericDownload rather than into expense data.
     */
    override suspend fun downloadExcelExpense(dateFrom: String?, dateTo: String?): Result<GenericDownload> {
        return when (
            val resultService = remoteSource.downloadExcelExpense(
                preferenceManager.notebookCode,
                dateFrom!!,
                dateTo!!
            )
        ) {
            is Result.Success -> {
                val dataService = resultService.response?.data

                if (dataService != null) {
                    Result.Success(GenericDownloadResponse.toGenericDownload(dataService))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> resultService
        }
    }

    /**
     * Unlike the other methods, this reads the message from the response envelope itself rather
     * than from its data. A null response yields Success(null), so a missing body never becomes a
     * failure.
     */
    override suspend fun deleteExpense(id: String?): Result<String?> {
        return when (
            val resultService = remoteSource.deleteExpense(preferenceManager.notebookCode, id!!)
        ) {
            is Result.Success -> {
                val dataService = resultService.response

                Result.Success(dataService?.message)
            }

            is Result.Failure -> resultService
        }
    }
}
