/*
 * Loads one page of expenses, filtered by the model's search word and an optional date range, and
 * writes the result into the view model's state. A successful response updates the pagination and
 * either replaces or extends the grouped list, adding an empty-state item when nothing remains.
 * Some failures instead swap the list for a single error item. On both paths the loading flags are
 * cleared at the end.
 */
package notebook.expense.loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataExpense
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByExpense
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel
import app.repository.NotebookExpenseRepositoryImpl

/**
 * Must be called from a coroutine; warningParams.first is sent as dateFrom and second as dateTo,
 * and a null pair sends neither.
 */
internal suspend fun loadExpenseList(
    model: NotebookExpenseViewModel,
    currentPage: Int,
    warningParams: Pair<String?, String?>?,
    pageSize: Int
) {
    delay(500L)

    // Runs on the IO dispatcher, and casts the use case's repository to the concrete
    // implementation, so any other repository type fails the cast.
    val resultExpense = withContext(Dispatchers.IO) {
        (model.getDataExpenseUseCase.repository as NotebookExpenseRepositoryImpl).getDataExpense(
            page = currentPage,
            search = model.searchedWord,
            dateFrom = warningParams?.first,
            dateTo = warningParams?.second,
            limit = pageSize
        )
    }

    when (resultExpense) {
        is Result.Success -> {
            (resultExpense.response!! as DataExpense).let { dataExpense ->
                model._dataPagination.value = DataPagination.createDataPagination(
                    currentPage = dataExpense.currentPage,
                    nextPage = dataExpense.nextPage,
                    isLastPage = dataExpense.isLastPage
                )
                // Later pages are appended to the items already shown
                val listResult = mutableListOf<GroupByExpense>()
                // Page 1 replaces the list; on page 3 with 8 groups shown and 2 new ones, the
                // result holds 10 groups, old first.
                if (dataExpense.currentPage > 1) {
                    listResult.addAll(model.listGroupByExpense)
                    listResult.addAll(dataExpense.createListGroupByExpense())
                } else {
                    listResult.addAll(dataExpense.createListGroupByExpense())
                }

                // Drops a placeholder left by an earlier load so it doesn't sit beside real
                // groups; only the first match is removed.
                val indexMessageError = listResult.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
                if (indexMessageError >= 0) {
                    listResult.removeAt(indexMessageError)
                }

                // Reached when page 1 returns no groups, or when the only item was the placeholder
                // just removed.
                if (listResult.isEmpty()) {
                    listResult.add(
                        GroupByExpense.createGroupByExpense(
                            id = "ITEM_MESSAGE_ERROR",
                            messageError = MessageError(
                                type = EmptySpaceEnum.EMPTY_ERROR.value,
                                drawableId = R.drawable.ic_empty_module,
                                titleId = R.string.txt_there_are_no_expenses_available,
                                descriptionId = R.string.txt_you_can_record_a_new_expense_today
                            )
                        )
                    )
                }
                model._groupByExpenseList.value = listResult
            }
        }

        is Result.Failure -> {
            model.run {
                when {
                    // A FailureNetwork becomes a network error item and any other exception a
                    // system error item; other failures keep the current list.
                    isGenericInstance(resultExpense.exception) -> {
                        clearData()
                        _groupByExpenseList.value = listOf(
                            GroupByExpense.createGroupByExpense(
                                id = "ITEM_MESSAGE_ERROR",
                                messageError = when (resultExpense.exception) {
                                    is FailureNetwork -> MessageError.createMessageError(type = EmptySpaceEnum.NETWORK_ERROR.value)
                                    else -> MessageError.createMessageError(type = EmptySpaceEnum.SYSTEM_ERROR.value)
                                }
                            )
                        )
                    }
                }
            }
            // Runs for every failure, whether or not the list was replaced above.
            model.handleFailureResultV4(resultExpense)
        }
    }

    // Runs after both branches, so loading indicators stop and refresh is re-enabled even after a
    // failure.
    delay(200L)
    model._isFirstLoading.value = false
    model._isPaginationLoading.value = false
    model._isEnableRefreshLoading.value = false
    model._isEnableStateRefresh.value = true
}
