/*
 * Fetches one page of purchases on the IO dispatcher and publishes it through the view model's
 * backing state. A successful page either starts the grouped list or extends listGroupByPurchase,
 * and a placeholder row is added when nothing remains. A failure may replace the list with one
 * error row, and every failure reaches handleFailureResultV4. The loading flags are reset last.
 */
package app.garvonex.resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.DataPurchase
import pe.quadeto.gestiona.common.model.GroupByPurchase
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.PurchasesViewModel

/**
 * Carga una página de compras: espera 500 ms, consulta en el dispatcher IO,
 * actualiza la paginación y el listado (acumulando las páginas previas e
 * insertando un MessageError cuando la lista queda vacía o la carga falla)
 * y, tras 200 ms, resetea las banderas de loading.
 */
suspend fun PurchasesViewModel.loadPurchases(
    page: Int,
    filter: Pair<String?, String?>?,
    pageSize: Int,
) {
    delay(500L)

    // withContext suspends until the fetch on IO completes and then resumes on the caller's
    // dispatcher, so the state writes below do not run on IO.
    val v4 = withContext(Dispatchers.IO) {
        fetchPurchasesCoroutine(this@loadPurchases, page, filter, pageSize)
    }

    if (v4 is Result.Success<*>) {
        // The !! throws if a Success carries a null response, and the cast assumes the payload is
        // a DataPurchase.
        val dataPurchase = v4.response!! as DataPurchase
        _dataPagination.value = DataPagination.createDataPagination(
            currentPage = dataPurchase.currentPage,
            nextPage = dataPurchase.nextPage,
            isLastPage = dataPurchase.isLastPage
        )
        val list = ArrayList<GroupByPurchase>()
        // Example: currentPage 3 keeps pages 1 and 2 from listGroupByPurchase and appends page 3,
        // while currentPage 1 or 0 starts a fresh list.
        if (dataPurchase.currentPage <= 1) {
            list.addAll(dataPurchase.createListGroupByPurchase())
        } else {
            list.addAll(listGroupByPurchase)
            list.addAll(dataPurchase.createListGroupByPurchase())
        }

        // Si existe un MessageError desde la carga previa, removerlo antes de evaluar vacío
        val errorIndex = list.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
        // indexOfFirst gives -1 when there is no placeholder, and only the first match is removed.
        if (errorIndex >= 0) list.removeAt(errorIndex)

        if (list.isEmpty()) {
            list.add(
                GroupByPurchase.createGroupByPurchase(
                    "ITEM_MESSAGE_ERROR",
                    messageError = MessageError(
                        EmptySpaceEnum.EMPTY_ERROR.value,
                        R.drawable.ic_empty_module,
                        R.string.txt_there_are_no_purchases_available,
                        R.string.txt_you_can_register_a_new_purchase_today
                    )
                )
            )
        }
        _groupByPurchaseList.value = list
    } else if (v4 is Result.Failure) {
        val exceptionV4 = v4.exception
        // Other exceptions keep the current list and are only passed to handleFailureResultV4.
        if (isGenericInstance(exceptionV4)) {
            clearData()
            // FailureNetwork maps to the network error and any other exception to the system
            // error.
            val messageError = when (exceptionV4) {
                is FailureNetwork -> MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
                else -> MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
            }
            _groupByPurchaseList.value = listOf(
                GroupByPurchase.createGroupByPurchase("ITEM_MESSAGE_ERROR", messageError = messageError)
            )
        }
        handleFailureResultV4(v4)
    }

    // Reached after either branch, and also when the result is neither Success nor Failure, so the
    // flags end the same way in each case.
    delay(200L)
    _isFirstLoading.value = false
    _isPaginationLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
}
