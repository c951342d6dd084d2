/*
 * Suspending expense operations: search with date range and paging, send, detail, delete and Excel
 * download, each returning a Result.
 */
package app.contract

import pe.quadeto.gestiona.common.model.DataExpense
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.Expense
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.NotebookExpenseRequest

/**
 * Repository contract; NotebookExpenseRepositoryImpl implements it.
 */
interface NotebookExpenseRepository {
    /**
     * Paging uses page and limit, and all filters are nullable.
     */
    suspend fun getDataExpense(page: Int?, search: String?, dateFrom: String?, dateTo: String?, limit: Int?): Result<DataExpense>
    suspend fun sendExpense(expenseRequest: NotebookExpenseRequest?): Result<Expense>
    suspend fun getExpenseDetail(id: String?): Result<Expense>
    suspend fun downloadExcelExpense(dateFrom: String?, dateTo: String?): Result<GenericDownload>
    /**
     * Deletion yields a nullable String payload.
     */
    suspend fun deleteExpense(id: String?): Result<String?>
}
