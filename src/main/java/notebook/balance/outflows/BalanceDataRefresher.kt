package notebook.balance.outflows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel

/**
 * Orquestador del refresh de datos del balance de salidas.
 *
 * Lanza en paralelo las consultas:
 * - [ConsolidatedBalanceLoader] → carga el balance consolidado.
 * - [DistributionInfoLoader] → carga la distribución de salidas.
 * - [OutflowsDataLoader] → carga los datos de salidas del balance.
 *
 * Espera sus resultados, los entrega a `dataValuesDeferred` del ViewModel y, tras una
 * breve espera, resetea los indicadores de carga.
 */
class BalanceDataRefresher(
    private val viewModel: SolnoZoOutflowsViewModel,
    private val filter: Pair<String?, String?>?,
    private val dateType: DateType?,
    private val commonFilter: CommonFilter?,
    private val page: Int,
    private val pageSize: Int
) {

    /**
     * Because this extends CoroutineScope, the three queries are children of the caller's scope.
     * If any await throws, delivery and the flag reset are skipped.
     */
    suspend fun CoroutineScope.refresh() {
        // All three queries start before the first await, so they run concurrently on IO.
        val deferredConsolidated = async(Dispatchers.IO) {
            ConsolidatedBalanceLoader(viewModel, filter).load()
        }
        val deferredDistribution = async(Dispatchers.IO) {
            DistributionInfoLoader(viewModel, filter).load()
        }
        val deferredOutflows = async(Dispatchers.IO) {
            OutflowsDataLoader(viewModel, page, filter, pageSize).load()
        }

        val initialDate = filter?.first
        val finalDate = filter?.second

        // The awaits resolve in argument order, but the total wait is set by the slowest of the
        // three queries.
        viewModel.dataValuesDeferred(
            startDate = initialDate,
            endDate = finalDate,
            dateSelected = dateType,
            commonFilter = commonFilter,
            consolidatedV4 = deferredConsolidated.await(),
            outflowsDistributionInformationV4 = deferredDistribution.await(),
            responseDataOutflowsBalance = deferredOutflows.await()
        )
        // This one-second pause runs after the results are handed over and before the loading
        // indicators clear.
        delay(1000)
        viewModel.apply {
            // This leaves the same final flags as GroupBalanceDetailLoader: loading indicators off
            // and refresh state enabled.
            _isFirstLoading.value = false
            _isPaginationLoading.value = false
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = true
        }

    }
}
