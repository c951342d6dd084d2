/*
 * Loads one page of registers for the view model and publishes the pagination data and grouped
 * list into its state holders. The load runs on the IO dispatcher. On success, a first page
 * replaces the list and later pages are appended to the groups already held. An error placeholder
 * item is removed, or added when the list would be empty. On failure, generic errors replace the
 * list with a single network or system error item before the failure is handed on. Both paths end
 * by clearing the loading flags and enabling refresh again.
 */
package notebook.registers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.DataRegister
import pe.quadeto.gestiona.common.model.GroupByRegister
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_registers.RegistersViewModel

internal suspend fun RegistersViewModel.loadRegistersSuspend(
    page: Int,
    filter: Pair<String?, String?>?,
    pageSize: Int
) {
    // Waits 500 ms before fetching; the loading flags keep their current values during the wait.
    delay(500)
    // Runs the load on the IO dispatcher and suspends until its Result comes back.
    val responseRegisters = withContext(Dispatchers.IO) {
        RegistersLoadCoroutine(this@loadRegistersSuspend, page, filter, pageSize)
    }
    when (responseRegisters) {
        is Result.Success -> {
            // The cast assumes every success carries a DataRegister; any other type throws
            // ClassCastException here.
            val dataRegister = responseRegisters.response as DataRegister
            _dataPagination.value =
                DataPagination.createDataPagination(
                    currentPage = dataRegister.currentPage,
                    nextPage = dataRegister.nextPage,
                    isLastPage = dataRegister.isLastPage
                )
            val listGroupByRegister = mutableListOf<GroupByRegister>()
            // A current page of 1 or less replaces the list. For page 3, the groups from
            // getListGroupByRegister are kept and the new page's groups are appended after them.
            if (dataRegister.currentPage <= 1) {
                listGroupByRegister.addAll(dataRegister.createListGroupByRegister())
            } else {
                listGroupByRegister.addAll(this.getListGroupByRegister())
                listGroupByRegister.addAll(dataRegister.createListGroupByRegister())
            }
            // Drop any previous error placeholder before showing the merged list
            val positionItemError =
                listGroupByRegister.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
            // indexOfFirst gives -1 when there is no placeholder, and only the first placeholder
            // found is removed.
            if (positionItemError >= 0) {
                listGroupByRegister.removeAt(positionItemError)
            }
            // An empty list at this point shows the "no registers" empty-state item instead of a
            // blank list.
            if (listGroupByRegister.isEmpty()) {
                listGroupByRegister.add(
                    GroupByRegister.createGroupByRegister(
                        id = "ITEM_MESSAGE_ERROR",
                        messageError = MessageError(
                            EmptySpaceEnum.EMPTY_ERROR.value,
                            R.drawable.ic_empty_module,
                            R.string.txt_there_are_no_registers,
                            R.string.txt_you_can_create_a_new_register_today
                        )
                    )
                )
            }
            _groupByRegisterList.value = listGroupByRegister
        }
        is Result.Failure -> {
            val exception = responseRegisters.exception
            // Only exceptions accepted by isGenericInstance clear the data and show an error item;
            // other failures leave the current list as it is.
            if (isGenericInstance(exception)) {
                clearData()
                val messageError = when (exception) {
                    is FailureNetwork -> MessageError.createMessageError(type = EmptySpaceEnum.NETWORK_ERROR.value)
                    else -> MessageError.createMessageError(type = EmptySpaceEnum.SYSTEM_ERROR.value)
                }
                _groupByRegisterList.value =
                    listOf(
                        GroupByRegister.createGroupByRegister(
                            id = "ITEM_MESSAGE_ERROR",
                            messageError = messageError
                        )
                    )
            }
            // Every failure reaches handleFailureResultV4, whether or not an error item was shown.
            handleFailureResultV4(responseRegisters)
        }
    }
    // After a further 200 ms the loading flags are reset, on both success and failure.
    delay(200)
    _isFirstLoading.value = false
    _isPaginationLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
}
