/*
 * Loads one page of clients for the search screen and writes the outcome into the view model's
 * state. The fetch runs on the IO dispatcher. A success updates the pagination data and the
 * grouped client list. A generic failure clears the data and leaves a single error item. In both
 * cases, after a short pause, every loading flag is cleared and the refresh and keyboard states
 * are set.
 */
package yq

import kotlinx.coroutines.CoroutineScope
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
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientViewModel

class LoadClientsPageCoroutine(
    val viewModel: NotebookSearchListClientViewModel,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fetch result is cast to Result, so any other returned type fails here with a
        // ClassCastException.
        val result = withContext(Dispatchers.IO) {
            FetchClientsByNameCoroutine(viewModel, page, pageSize).invoke(this)
        } as Result<*>

        when (result) {
            is Result.Success -> {
                val dataClient = result.response as DataClient
                viewModel._dataPagination.value = DataPagination.createDataPagination(
                    currentPage = dataClient.currentPage,
                    nextPage = dataClient.nextPage,
                    isLastPage = dataClient.isLastPage
                )

                val newList = ArrayList<GroupByClient>()

                // The first page replaces the list, later pages are appended to it
                if (dataClient.currentPage <= 1) {
                    newList.addAll(dataClient.createListGroupByClient())
                } else {
                    newList.addAll(viewModel.listGroupByClient)
                    newList.addAll(dataClient.createListGroupByClient())
                }

                // An error item left by an earlier failed load is dropped, so a page appended
                // after a failure no longer shows the message; only the first matching item is
                // removed.
                val index = newList.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
                if (index >= 0) newList.removeAt(index)

                // When nothing remains, a not-found item stands in for the list; for example, a
                // first page with no clients yields exactly this one item.
                if (newList.isEmpty()) newList.add(
                    GroupByClient.createGroupByClient(
                        id = "ITEM_CLIENT_NOT_FOUND",
                        messageError = MessageError.createMessageError(
                            txt = R.string.txt_no_matches_found
                        )
                    )
                )

                viewModel._groupByClientList.value = newList
            }

            is Result.Failure -> {
                val failure = result
                val throwable = failure.exception
                // Only failures the view model counts as generic replace the list with an error
                // item, and every failure is still passed to handleFailureResultV4 below.
                if (viewModel.isGenericInstance(throwable)) {
                    viewModel.clearData()
                    val messageError = when (throwable) {
                        is FailureNetwork -> MessageError.createMessageError(
                            EmptySpaceEnum.NETWORK_ERROR.value
                        )

                        else -> MessageError.createMessageError(
                            EmptySpaceEnum.SYSTEM_ERROR.value
                        )
                    }
                    viewModel._groupByClientList.value = listOf(
                        GroupByClient.createGroupByClient(
                            id = "ITEM_MESSAGE_ERROR", messageError = messageError
                        )
                    )
                }

                viewModel.handleFailureResultV4(failure)
            }
        }
        // This pause follows both branches, so the loading flags switch off 200 ms after the list
        // or error state has been set.
        delay(200L)
        viewModel._isFirstLoading.value = false
        viewModel._isSearchLoading.value = false
        viewModel._isPaginationLoading.value = false
        viewModel._isEnableRefreshLoading.value = false
        // Refresh is re-enabled and the keyboard-opened flag is set on every completion, whether
        // it succeeded or failed.
        viewModel._isEnableStateRefresh.value = true
        viewModel._isKeyboardOpened.value = true
    }

}
