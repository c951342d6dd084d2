package notebook.balance.outflows

import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel

/**
 * Ejecuta la consulta para cargar los datos de salidas del libro de balance.
 */
class OutflowsDataFetcher(
    private val viewModel: SolnoZoOutflowsViewModel,
    private val page: Int,
    private val filter: Pair<String?, String?>?,
    private val pageSize: Int
) {
    suspend fun load() = viewModel.getDataOutflowsBalanceUseCase.repository.getOutflowsBalance(
        page = page,
        startDate = filter?.first,
        endDate = filter?.second,
        pageSize = pageSize
    )
}
