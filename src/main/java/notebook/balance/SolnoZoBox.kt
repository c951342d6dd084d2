package notebook.balance

import app.contract.SolnoZoRepository
import pe.quadeto.gestiona.common.model.BalanceFilter
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataProductBalance
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.platform.Result

/**
 * Wraps the balance repository without state, checks or logic.
 */
class SolnoZoBox(val solnoZoRepository: SolnoZoRepository,
) {

    /**
     * The profits screen's page of product balances for the selected dates and filter; the
     * screen stores the page as it comes, so a failure gives null.
     */
    suspend operator fun invoke(
        search: String?,
        dateType: DateType?,
        commonFilter: CommonFilter?,
        page: Int?,
        dateSelected: Pair<String?, String?>?,
        pageSize: Int,
        balanceFilter: BalanceFilter?,
    ): DataProductBalance? = (solnoZoRepository.getDataProductBalance(
        page, dateSelected?.first, dateSelected?.second, pageSize, search,
        balanceFilter?.higherProfit, balanceFilter?.lowerProfit,
        balanceFilter?.higherRotation, balanceFilter?.lowerRotation,
    ) as? Result.Success<DataProductBalance>)?.response
}
