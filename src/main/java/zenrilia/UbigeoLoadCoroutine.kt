/*
 * Loads one page of ubigeo data for the search screen and publishes it through the view model. It
 * fetches the page on the IO dispatcher using the view model's current search word, then either
 * merges the rows into the existing list or replaces the list with an error row. Either way it
 * finally resets the loading flags. Those flags, and the list and pagination values, are what the
 * activity's observers react to.
 */
package zenrilia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByUbigeo
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaViewModel

/**
 * nextPage is sent to the repository as currentPage, so the caller passes the page it wants
 * fetched.
 */
suspend fun loadUbigeos(viewModel: ZenriLiaViewModel, nextPage: Int, sizeForPage: Int) {
    // Suspends the caller's coroutine for half a second before any request is made; it does not
    // block a thread.
    delay(500L)

    // Only the repository call runs on Dispatchers.IO; the result comes back to the caller's
    // context, where all the later setValue calls run.
    val result = withContext(Dispatchers.IO) {
        viewModel.getDataUbigeoInvoicingUseCase.repository.getDataUbigeoInvoicing(
            currentPage = nextPage,
            sizeForPage = sizeForPage,
            filter = viewModel.getWordSearched()
        )
    }

    when (result) {
                            is Result.Success -> {
                                // Throws NullPointerException if a Success carries no response.
                                val dataUbigeo = result.response!!
                                viewModel._dataPagination.setValue(
                                    DataPagination.createDataPagination(
                                        currentPage = dataUbigeo.currentPage,
                                        nextPage = dataUbigeo.nextPage,
                                        isLastPage = dataUbigeo.isLastPage
                                    )
                                )

                                val list = mutableListOf<GroupByUbigeo>()
                                // A current page of 1 or less starts a fresh list; later pages
                                // append to the rows already held. For example, page 3 with 20
                                // existing rows and 10 new rows gives 30.
                                if (dataUbigeo.currentPage <= 1) {
                                    list.addAll(dataUbigeo.createListGroupByUbigeo())
                                } else {
                                    list.addAll(viewModel.listGroupByUbigeo)
                                    list.addAll(dataUbigeo.createListGroupByUbigeo())
                                }
                                // Drops the first placeholder row, such as an earlier "not found"
                                // entry, so it does not stay in the list between real rows.
                                val index = list.indexOfFirst {
                                    it.id == "ITEM_MESSAGE_ERROR"
                                }
                                if (index >= 0) list.removeAt(index)

                                // When nothing is left, the list becomes a single placeholder row
                                // carrying the empty-state image and the "ubigeo not found" text.
                                if (list.isEmpty()) {
                                    val emptyError = MessageError.createMessageError(
                                        emptySpaceEnum = EmptySpaceEnum.EMPTY_ERROR.value,
                                        imageError = R.drawable.ic_empty_module,
                                        messageError = R.string.txt_not_found_ubigeo
                                    )
                                    list.add(
                                        GroupByUbigeo.createGroupByUbigeo(
                                            id = "ITEM_MESSAGE_ERROR",
                                            messageError = emptyError
                                        )
                                    )
                                }
                                viewModel._groupByUbigeoList.setValue(list)
                            }

                            is Result.Failure -> {
                                // Only failures the view model treats as generic clear the data
                                // and show an error row, NETWORK_ERROR for FailureNetwork and
                                // SYSTEM_ERROR otherwise. handleFailureResultV4 runs for every
                                // failure.
                                if (viewModel.isGenericInstance(result.exception)) {
                                    viewModel.clearData()
                                    val emptySpaceEnum = if (result.exception is FailureNetwork) {
                                        MessageError.createMessageError(
                                            emptySpaceEnum = EmptySpaceEnum.NETWORK_ERROR.value
                                        )

                                    } else {
                                        MessageError.createMessageError(emptySpaceEnum = EmptySpaceEnum.SYSTEM_ERROR.value)
                                    }
                                    viewModel._groupByUbigeoList.setValue(
                                        listOf(
                                            GroupByUbigeo.createGroupByUbigeo(
                                                id = "ITEM_MESSAGE_ERROR",
                                                messageError = emptySpaceEnum
                                            )
                                        )
                                    )
                                }
                                viewModel.handleFailureResultV4(result)
                            }
                        }

    // Runs after both branches. Setting isKeyboardOpened to true triggers the observer that may
    // force the keyboard open.
    delay(200L)
    viewModel._isFirstLoading.setValue(false)
    viewModel._isSearchLoading.setValue(false)
    viewModel._isPaginationLoading.setValue(false)
    viewModel._isEnableRefreshLoading.setValue(false)
    viewModel._isEnableStateRefresh.setValue(true)
    viewModel._isKeyboardOpened.setValue(true)
}
