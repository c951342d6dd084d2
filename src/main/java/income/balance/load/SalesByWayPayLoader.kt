package income.balance.load

import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel

/**
 * Carga las ventas por forma de pago.
 *
 * Agrupa la consulta correspondiente del ViewModel de ingresos con su filtro como
 * unidad reutilizable.
 */
class SalesByWayPayLoader(
    private val viewModel: SolnoZoIncomeViewModel,
    private val dateRange: Pair<String?, String?>?
) {

    /**
     * A null range sends null for both dates, and either date may also be null on its own.
     */
    suspend fun run() = viewModel.getSalesByWayPayInformationUseCase.solnoZoRepository.getSalesByWayPay(
        dateRange?.first, dateRange?.second
    )
}
