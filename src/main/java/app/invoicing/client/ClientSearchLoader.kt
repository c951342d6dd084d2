/*
 * Fetches one page of client search results away from the main thread and publishes the outcome
 * into the view model's observable fields. On success it records pagination, merges the page with
 * the groups already shown unless it is the first page, and drops any earlier error item. If
 * nothing is left, it adds a not-found item. On a generic failure it replaces the list with a
 * single error item, and every failure then goes to the view model's failure handler. Either way
 * it waits 200 ms and then clears the loading flags.
 */
package app.invoicing.client

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataClient
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByClient
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientViewModel

class ClientSearchLoader(private val viewModel: InvoicingSearchListClientViewModel, private val page: Int, private val pageSize: Int) {
    public final suspend fun load() {
        // withContext hands the result back on the caller's context, so the view model fields
        // below are written there, not on IO.
        val result: Result<DataClient> = withContext(Dispatchers.IO) {
            viewModel.searchClientsCoroutine(page, pageSize)
        }
        if (result is Result.Success) {
            val client = result.response as DataClient
            viewModel._dataPagination.value = DataPagination.createDataPagination(
                currentPage = client.currentPage,
                nextPage = client.nextPage,
                isLastPage = client.isLastPage
            )
            val list = ArrayList<GroupByClient>()
            // The first page replaces the list, later pages are appended to it
            if (client.currentPage <= 1) {
                list.addAll(client.createListGroupByClient())
            } else {
                // From page 2 on, the new page is added after what is already shown: 20 existing
                // groups plus 20 new ones gives 40.
                list.addAll(viewModel.getListGroupByClient())
                list.addAll(client.createListGroupByClient())
            }
            // Drop a previously shown error item
            val errorIndex = list.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
            if (errorIndex >= 0) {
                list.removeAt(errorIndex)
            }
            // An empty list here means the page had no groups and nothing was kept, so one
            // not-found item takes its place.
            if (list.isEmpty()) {
                list.add(
                    GroupByClient.createGroupByClient(
                        "ITEM_CLIENT_NOT_FOUND",
                        messageError = MessageError.createMessageError(
                            descriptionId = R.string.txt_the_client_was_not_found_among_recurring_clients_enter_the_number_document_to_be_able_to_identify_them_in_the_next_opportunity
                        )
                    )
                )
            }
            viewModel._groupByClientList.value = list
        } else if (result is Result.Failure) {
            val exception = result.exception
            // Only failures the view model treats as generic clear the data and show an error
            // item. The ITEM_MESSAGE_ERROR id is what a later successful load strips out.
            if (viewModel.isGenericInstance(exception)) {
                viewModel.clearData()
                val messageError = if (exception is FailureNetwork) {
                    MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
                } else {
                    MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
                }
                viewModel._groupByClientList.value = listOf(
                    GroupByClient.createGroupByClient("ITEM_MESSAGE_ERROR", messageError = messageError)
                )
            }
            viewModel.handleFailureResultV4(result)
        }
        // This runs after either branch, and also when the result is neither Success nor Failure.
        // The flags change only after the pause.
        delay(200L)
        viewModel._isFirstLoading.value = false
        viewModel._isSearchLoading.value = false
        viewModel._isPaginationLoading.value = false
        viewModel._isEnableRefreshLoading.value = false
        viewModel._isEnableStateRefresh.value = true
        viewModel._isKeyboardOpened.value = true
    }
}
