package notebook.balance.outflows

import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel

/**
 * Carga el balance consolidado.
 *
 * Agrupa la consulta correspondiente del ViewModel de salidas con su filtro como
 * unidad reutilizable.
 */
class ConsolidatedBalanceLoader(
    private val viewModel: SolnoZoOutflowsViewModel,
    private val filter: Pair<String?, String?>?
) {

    /**
     * A null filter sends null for both dates, and either date may also be null on its own.
     */
    suspend fun load() = viewModel.getConsolidatedUseCase.solnoZoRepository.getConsolidated(
        filter?.first, filter?.second
    )
}
