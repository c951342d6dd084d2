/*
 * Gathers the income screen's data from four requests: consolidated income, sales distribution,
 * sales by payment method and one page of income balance. Each request is started with async on
 * the caller's scope. The four results are then passed together to the view model's
 * dataValuesDeferred, along with the date range, date type and filter. The loading flags are
 * cleared afterwards.
 */
package income.balance.load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel
import app.repository.SolnoZoRepositoryImpl

class LoadIncomeDataRoutine(
    private val viewModel: SolnoZoIncomeViewModel,
    private val dateRange: Pair<String?, String?>?,
    private val dateType: DateType?,
    private val filter: CommonFilter?,
    private val page:Int,
    private val pageSize: Int
) {

    suspend fun run(scope: CoroutineScope) {

        // A null dateRange gives null for both bounds. The loaders receive the whole pair, while
        // dataValuesDeferred receives the bounds separately.
        val start = dateRange?.first
        val end = dateRange?.second

        // The four requests run in parallel on the IO dispatcher
        val consolidateServiceAsync = scope.async(Dispatchers.IO) {
            ConsolidatedIncomeLoader(viewModel, dateRange).run()
        }

        val salesDistributionAsync = scope.async(Dispatchers.IO) {
            // The cast throws ClassCastException unless the repository is
            // SolnoZoRepositoryImpl.
            val repo = viewModel.getSalesDistributionInformationUseCase.solnoZoRepository
            // Fuerza el cast al tipo concreto para llamar al método suspendido
            (repo as SolnoZoRepositoryImpl).getSalesDistribution(
                dateRange?.first,
                dateRange?.second
            )
        }

        val salesByWayPayAsync = scope.async(Dispatchers.IO) {
            SalesByWayPayLoader(viewModel, dateRange).run()
        }

        val dataIncomeBalanceAsync = scope.async(Dispatchers.IO) {
            DataIncomeBalanceLoader(viewModel, page, dateRange, pageSize).run()
        }


        // Arguments are evaluated left to right, so each await suspends until its request
        // finishes. An exception from any request is rethrown here, which skips this call and the
        // flag reset below.
        viewModel.dataValuesDeferred(
            start, end, dateType, filter,
            consolidateServiceAsync.await(),
            salesDistributionAsync.await(),
            salesByWayPayAsync.await(),
            dataIncomeBalanceAsync.await()
        )

        // Keeps the loading flags set for another 1000 ms after the data has been handed over.
        delay(1000)

        viewModel._isFirstLoading.value = false
        viewModel._isPaginationLoading.value = false
        viewModel._isEnableRefreshLoading.value = false
        viewModel._isEnableStateRefresh.value = true
    }

}
