/*
 * Fetches one page of outflows balance data on the IO dispatcher, then publishes a successful,
 * non-null response through the view model's _dataGroupBalanceDetailPagination as a
 * DataGroupBalanceDetail that holds both the pagination state and the grouped rows. A Success with
 * a null response shows a generic error, and a Failure goes to handleFailureResultV1.
 */
package notebook.balance.outflows

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataGroupBalanceDetail
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupBalanceDetail
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel

/**
 * Carga el detalle de los grupos del balance del libro de salidas.
 *
 * La consulta se ejecuta con `withContext(Dispatchers.IO)`.
 *
 * - [OutflowsDataFetcher] → consulta de los datos de salidas.
 * - Métodos del ViewModel → gestión de estado (si Success / si Failure / forma del agregado).
 */
class GroupBalanceDetailLoader(
    private val viewModel: SolnoZoOutflowsViewModel,
    private val page: Int,
    private val filter: Pair<String?, String?>?,
    private val pageSize: Int
) {
    suspend fun load() {
        // withContext suspends until the fetch returns, so the checks below always see the
        // finished result.
        val result = withContext(Dispatchers.IO) {
            OutflowsDataFetcher(viewModel, page, filter, pageSize).load()
        }
        if (result is Result.Success) {
            val dataSolnoZo = result.response
            dataSolnoZo?.also {
                ArrayList<GroupBalanceDetail>().apply {
                    DataGroupBalanceDetail().also { dataGroupBalance ->
                        dataGroupBalance.dataPagination = DataPagination.createDataPagination(
                            currentPage = it.currentPage,
                            nextPage = it.nextPage,
                            isLastPage = it.isLastPage
                        )
                        // toListGroupBalanceDetail is an extension declared inside the view model,
                        // which is why with(viewModel) is needed; the list is assigned only after
                        // it is filled.
                        addAll(with(viewModel) { it.toListGroupBalanceDetail() })
                        dataGroupBalance.listGroupBalanceDetail = this
                        viewModel._dataGroupBalanceDetailPagination.value = dataGroupBalance
                    }
                }
            } ?: run {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        } else if (result is Result.Failure) {
            viewModel.handleFailureResultV1(result)
        }
        // This runs after every branch, including the null-response and Failure paths, so the
        // loading indicators are always cleared.
        viewModel.apply {
            _isFirstLoading.value = false
            _isPaginationLoading.value = false
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = true
        }
    }
}
