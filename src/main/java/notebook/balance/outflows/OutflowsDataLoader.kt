package notebook.balance.outflows

import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel

/**
 * Carga los datos de salidas del libro de balance.
 *
 * Agrupa la consulta correspondiente del ViewModel de salidas con su filtro como
 * unidad reutilizable.
 */
class OutflowsDataLoader(
    private val viewModel: SolnoZoOutflowsViewModel,
    private val page: Int,
    private val filter: Pair<String?, String?>?,
    private val pageSize: Int
) {

    /**
     * Arguments are positional, so their order must stay page, initial date, final date, page
     * size. A null filter sends both dates as null.
     */
    suspend fun load() = viewModel.getDataOutflowsBalanceUseCase.solnoZoRepository.getOutflowsBalance(
        page, filter?.first, filter?.second, pageSize
    )
}
