package income.balance.load

import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel

/**
 * Carga el balance consolidado de ingresos.
 *
 * Agrupa la consulta correspondiente del ViewModel de ingresos con su filtro como
 * unidad reutilizable.
 */
class ConsolidatedIncomeLoader(
    private val viewModel: SolnoZoIncomeViewModel,
    private val dateRange: Pair<String?, String?>?
) {

    /**
     * A null range sends null for both dates, and either date may also be null on its own.
     */
    suspend fun run() = viewModel.getConsolidatedUseCase.solnoZoRepository.getConsolidated(
        dateRange?.first, dateRange?.second
    )
}
