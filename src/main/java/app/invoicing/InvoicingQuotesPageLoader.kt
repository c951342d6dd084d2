/*
 * Loads one page of invoicing quotes on the IO dispatcher and publishes the outcome into the view
 * model's state. On success it stores the pagination data and builds the grouped list, appending
 * the new groups to the loaded ones when the page is past the first. It drops any earlier
 * placeholder item and shows an empty-state item if nothing is left. On failure, exceptions
 * accepted by isGenericInstance clear the data and show a network or system error item, and every
 * failure then goes to handleFailureResultV4. Both outcomes end by clearing the loading flags and
 * enabling the refresh state.
 */
package app.invoicing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataInvoicingQuote
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel

/**
 * Carga una página de cotizaciones, actualiza la lista agrupada e indicadores de carga.
 */
suspend fun loadInvoicingQuotesPage(
    viewModel: InvoicingQuotesViewModel,
    page: Int,
    filterCurrency: Pair<String?, String?>,
    quoteTypeId: Int,
) {
    viewModel.deleteTables()
    delay(500L)
    val result = withContext(Dispatchers.IO) {
        LoadInvoicingQuotesCoroutine(viewModel, page, filterCurrency, quoteTypeId)()
    }

    when (result) {
        is Result.Success -> {
            // A Success here must carry a non-null DataInvoicingQuote; a null or other response
            // type throws at this line.
            val response = result.response!! as DataInvoicingQuote
            viewModel._dataPagination.value = DataPagination.createDataPagination(
                currentPage = response.currentPage,
                nextPage = response.nextPage,
                isLastPage = response.isLastPage,
            )
            val groupByQuote = mutableListOf<GroupByInvoicingQuote>()
            // For example, currentPage 3 keeps the groups already shown and adds page 3's groups
            // after them, while page 1 replaces the list with its own groups only.
            if (response.currentPage > 1) {
                groupByQuote.addAll(viewModel.getListGroupByInvoicingQuote())
                groupByQuote.addAll(response.createListGroupByInvoicingQuote())
            } else {
                groupByQuote.addAll(response.createListGroupByInvoicingQuote())
            }
            // A placeholder item from an earlier empty or failed load can come back with the old
            // groups, so the first item with this id is removed before the empty check.
            groupByQuote.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }.takeIf { it >= 0 }?.let {
                groupByQuote.removeAt(it)
            }
            // An empty first page, or a list that held only the placeholder, becomes a single
            // empty-state item rather than a blank list.
            if (groupByQuote.isEmpty()) {
                groupByQuote.add(
                    GroupByInvoicingQuote.createGroupByInvoicingQuote(
                        id = "ITEM_MESSAGE_ERROR",
                        messageError = MessageError(
                            type = EmptySpaceEnum.EMPTY_ERROR.value,
                            drawableId = R.drawable.ic_empty_module,
                            titleId = R.string.txt_there_are_no_quotes,
                            descriptionId = R.string.txt_you_can_create_a_new_quote_today,
                        ),
                    ),
                )
            }
            viewModel._groupByInvoicingQuoteList.value = groupByQuote
        }

        is Result.Failure -> {
            // Failures that isGenericInstance rejects leave the current list as it is.
            if (viewModel.isGenericInstance(result.exception)) {
                viewModel.clearData()
                val messageError = when (result.exception) {
                    is FailureNetwork -> MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
                    else -> MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
                }
                viewModel._groupByInvoicingQuoteList.value = listOf(
                    GroupByInvoicingQuote.createGroupByInvoicingQuote(
                        id = "ITEM_MESSAGE_ERROR",
                        messageError = messageError,
                    ),
                )
            }
            // This runs for every failure, whether or not the list was replaced above.
            viewModel.handleFailureResultV4(result)
        }
    }

    delay(200L)
    // These flags are set on both success and failure, after the short pause.
    viewModel._isFirstLoading.value = false
    viewModel._isPaginationLoading.value = false
    viewModel._isEnableRefreshLoading.value = false
    viewModel._isEnableStateRefresh.value = true
}
