package notebook.balance.outflows

import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsViewModel

/**
 * Carga la información de distribución de las salidas.
 *
 * Agrupa la consulta correspondiente del ViewModel de salidas con su filtro como
 * unidad reutilizable.
 */
class DistributionInfoLoader(
    private val viewModel: SolnoZoOutflowsViewModel,
    private val filter: Pair<String?, String?>?
) {

    /**
     * Calls the use case's repository directly. A null filter sends null for both the initial and
     * final dates.
     */
    suspend fun load() = viewModel.getOutflowsDistributionInformationUseCase.solnoZoRepository.getOutflowsDistribution(
        filter?.first, filter?.second
    )
}
