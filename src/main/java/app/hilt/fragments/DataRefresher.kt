/*
 * Reloads the balance data for an optional date range. Four repository queries start together on
 * the IO dispatcher, and a fifth status-box query is added only when isToday accepts the range.
 * Once all are awaited, the results go to dataValuesDeferredWithoutBox or
 * dataValuesDeferredWithBox, and then the loading and refresh flags are reset. Because
 * coroutineScope owns every async call, one failing query cancels the others and rethrows to the
 * caller.
 */
package app.hilt.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.ktx.isToday
import pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel

suspend fun SolnoZoViewModel.refreshData(consolidatedDateRange: Pair<String?, String?>?) {
    coroutineScope {
        delay(500L)
        // When consolidatedDateRange itself is null, both bounds are passed on as null.
        val consolidatedDeferred = async(Dispatchers.IO) {
            getConsolidatedUseCase.solnoZoRepository.getConsolidated(
                consolidatedDateRange?.first,
                consolidatedDateRange?.second)
        }

        val highestRotationDeferred = async(Dispatchers.IO) {
            getListProductHighestRotationUseCase.solnoZoRepository.getProductHigherRotation(
                consolidatedDateRange?.first,
                consolidatedDateRange?.second)
        }

        val salesDocumentsDeferred = async(Dispatchers.IO) {
            getListSalesDocumentUseCase.solnoZoRepository.getSalesDocuments(
                consolidatedDateRange?.first,
                consolidatedDateRange?.second)
        }

        val distributionDeferred = async(Dispatchers.IO) {
            getSalesDistributionInformationUseCase.solnoZoRepository.getSalesDistribution(
                consolidatedDateRange?.first,
                consolidatedDateRange?.second)
        }

        // The notebook box status is only loaded when the range is today.
        if (!isToday(consolidatedDateRange?.first, consolidatedDateRange?.second)) {

            // The awaits run one after another, but the queries were already started in parallel,
            // so the wait is about as long as the slowest query.
            val consolidated = consolidatedDeferred.await()
            val highest = highestRotationDeferred.await()
            val salesDocs = salesDocumentsDeferred.await()
            val distribution = distributionDeferred.await()

            dataValuesDeferredWithoutBox(consolidated, highest, salesDocs, distribution)
        } else {

            // This query starts after the other four but still overlaps them, and it exists only
            // in this branch.
            val statusBoxDeferred = async(Dispatchers.IO) { getNotebookStatusBoxUseCase.fetchQuavoZa() }

            val consolidated = consolidatedDeferred.await()
            val highest = highestRotationDeferred.await()
            val salesDocs = salesDocumentsDeferred.await()
            val distribution = distributionDeferred.await()
            val statusBox = statusBoxDeferred.await()

            dataValuesDeferredWithBox(
                consolidated,
                highest,
                salesDocs,
                distribution,
                statusBox,
            )
        }
        delay(200L)

        // These flags are reached only when every query succeeds; an exception skips them.
        _isFirstLoading.value = false
        _isEnableRefreshLoading.value = false
        _isEnableStateRefresh.value = true
    }
}
