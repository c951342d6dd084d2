/*
 * Loads one page of quotes after a 500 ms wait, fetching on the IO dispatcher. On success it
 * records pagination and publishes the merged list, with a single empty-state item when nothing
 * remains. On some failures it clears the model and publishes a network or system error item.
 * Every failure is then passed to handleFailureResultV4. In both outcomes, after 200 ms, the
 * loading flags are cleared and the refresh state is enabled.
 */
package jalvaza

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataTelneRel
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.JalvaZaViewModel

suspend fun loadJalvaZa(model: JalvaZaViewModel, currentPage: Int, values: Pair<String?, String?>?, rowNumber: Int) {
    delay(500)
    when (val result = withContext(Dispatchers.IO) { fetchJalvaZa(model, currentPage, values, rowNumber) }) {
        is Result.Success -> {
            // A success must carry a response; a null response throws here.
            val dataTelneRel: DataTelneRel = result.response!!
            model._dataPagination.value = DataPagination.createDataPagination(
                currentPage = dataTelneRel.currentPage,
                nextPage = dataTelneRel.nextPage,
                isLastPage = dataTelneRel.isLastPage
            )
            mutableListOf<GroupByTelneRel>().also { list: MutableList<GroupByTelneRel> ->
                if (dataTelneRel.currentPage <= 1) { /* Si es la primera pagina */
                    list.addAll(dataTelneRel.createListGroupByTelneRel())
                } else {
                    list.addAll(model.listGroupByTelneRel)
                    list.addAll(dataTelneRel.createListGroupByTelneRel())
                }
                // Only the first error placeholder is removed, such as one kept from an earlier
                // published list. This stops appended pages from keeping it.
                list.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }.also { position ->
                    if (position >= 0) {
                        list.removeAt(position)
                    }
                }
                // The empty-state item is added only when nothing is left after the removal.
                if (list.isEmpty()) {
                    list.add(
                        GroupByTelneRel.createGroupByTelneRel(
                            id = "ITEM_MESSAGE_ERROR",
                            messageError = MessageError(
                                EmptySpaceEnum.EMPTY_ERROR.value,
                                R.drawable.ic_empty_module,
                                R.string.txt_there_are_no_quotes,
                                R.string.txt_you_can_create_a_new_quote_today
                            )
                        )
                    )
                }
                model._groupByTelneRelList.value = list
            }
        }
        is Result.Failure -> {
            result.also { error ->
                if (model.isGenericInstance(error.exception)) {
                    model.clearData()
                    val messageError: MessageError = if (error.exception is FailureNetwork) { /* Error de internet */
                        MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
                    } else {
                        MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
                    }
                    model._groupByTelneRelList.value = listOf(
                        GroupByTelneRel.createGroupByTelneRel(
                            id = "ITEM_MESSAGE_ERROR",
                            messageError = messageError
                        )
                    )
                }
                model.handleFailureResultV4(result)
            }
        }
    }
    // These resets run after both the success and failure branches.
    delay(200)
    model._isFirstLoading.value = false
    model._isPaginationLoading.value = false
    model._isEnableRefreshLoading.value = false
    model._isEnableStateRefresh.value = true
}
