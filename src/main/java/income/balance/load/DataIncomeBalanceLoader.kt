package income.balance.load

import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel

/**
 * Carga los datos de ingresos del libro de balance.
 *
 * Agrupa la consulta correspondiente del ViewModel de ingresos con su filtro como
 * unidad reutilizable.
 */
class DataIncomeBalanceLoader(
    private val viewModel: SolnoZoIncomeViewModel,
    private val page: Int,
    private val dateRange: Pair<String?, String?>?,
    private val pageSize: Int
) {

    /**
     * Arguments are positional, so their order must stay page, initial date, final date, page
     * size. A null range sends both dates as null.
     */
    suspend fun run() = viewModel.getDataIncomeBalanceUseCase.solnoZoRepository.getIncomeBalance(
        page, dateRange?.first, dateRange?.second, pageSize
    )
}
