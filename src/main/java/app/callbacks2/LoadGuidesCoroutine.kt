/*
 * Runs one guide-loading pass for the view model. It clears the local tables and waits, then
 * fetches a page on Dispatchers.IO through FetchGuidesPageCoroutine. On success it publishes the
 * pagination and the merged guide list; on failure it may publish an error placeholder. Page 1 or
 * lower replaces the list, and later pages append to model.listGroupBySolsaRex. The coroutine then
 * always clears the first-load, pagination and refresh flags and enables the refresh state.
 */
package app.callbacks2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.DataSolsaRex
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel

/**
 * Limpia las tablas locales, carga una página de guías y publica la lista y los estados de carga.
 */
internal class LoadGuidesCoroutine(
    private val model: RemissionGuidesViewModel,
    private val filter: CommonFilter?,
    private val seriesAndCorrelative: Pair<String?, String?>?,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        model.deleteTables()
        delay(500L)

        val fetchGuidesPageLocal = FetchGuidesPageCoroutine(model, filter, seriesAndCorrelative, page, pageSize)
        // The cast throws ClassCastException when the fetch yields anything other than a Result,
        // including null.
        val r = withContext(Dispatchers.IO) { fetchGuidesPageLocal() } as Result<*>

        if (r is Result.Success<*>) {
            // The response must be a non-null DataSolsaRex; otherwise the !! or the cast throws.
            val dataSolsaRex = r.response!! as DataSolsaRex
            model._dataPagination.value = DataPagination.createDataPagination(
                currentPage = dataSolsaRex.currentPage,
                nextPage = dataSolsaRex.nextPage,
                isLastPage = dataSolsaRex.isLastPage
            )
            val arrayList = ArrayList<GroupBySolsaRex>()
            // Example: with currentPage 1 and 3 groups, only those 3 are published. With
            // currentPage 2, the existing groups come first, followed by the new ones. So later
            // pages depend on listGroupBySolsaRex still holding the earlier results.
            if (dataSolsaRex.currentPage <= 1) {
                arrayList.addAll(dataSolsaRex.createListGroupBySolsaRex())
            } else {
                val currentList = model.listGroupBySolsaRex
                arrayList.addAll(currentList)
                arrayList.addAll(dataSolsaRex.createListGroupBySolsaRex())
            }
            // Quita el primer elemento de mensaje de error que haya quedado de una carga anterior
            val indexOf = arrayList.indexOfFirst { it.id == "ITEM_MESSAGE_ERROR" }
            if (indexOf >= 0) {
                arrayList.removeAt(indexOf)
            }
            // An empty list after removal becomes one placeholder item with the empty-module image
            // and the no-guides texts, so a success never publishes an empty list.
            if (arrayList.isEmpty()) {
                arrayList.add(
                    GroupBySolsaRex.createGroupBySolsaRex(
                        groupGuideId = "ITEM_MESSAGE_ERROR",
                        messageError = MessageError(
                            type = EmptySpaceEnum.EMPTY_ERROR.value,
                            mediaImage = R.drawable.ic_empty_module,
                            title = R.string.txt_there_are_no_remission_guides,
                            description = R.string.txt_you_can_create_a_new_remission_guide_today
                        )
                    )
                )
            }
            model._groupBySolsaRexList.value = arrayList
        } else if (r is Result.Failure<*>) {
            val exception = r.exception
            // Only failures accepted by isGenericInstance replace the list with a single
            // placeholder. Network failures get NETWORK_ERROR and all others get SYSTEM_ERROR.
            // Other failures leave the published list as it was.
            if (model.isGenericInstance(exception)) {
                model.clearData()
                val messageError = if (exception is FailureNetwork) {
                    MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
                } else {
                    MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
                }
                model._groupBySolsaRexList.value = listOf(
                    GroupBySolsaRex.createGroupBySolsaRex(groupGuideId = "ITEM_MESSAGE_ERROR", messageError = messageError)
                )
            }
            // This is called for every failure, whether or not a placeholder was published.
            model.handleFailureResultV4(r)
        }
        // This is reached after either branch. An exception thrown earlier, such as from the
        // casts, skips the flag resets below.
        delay(200L)
        model._isFirstLoading.value = false
        model._isPaginationLoading.value = false
        model._isEnableRefreshLoading.value = false
        model._isEnableStateRefresh.value = true
    }
}
