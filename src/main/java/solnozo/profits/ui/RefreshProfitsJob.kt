/*
 * Fetches one page of product balance on the IO dispatcher and, on success, publishes a new
 * DataGroupBalanceProfit. Its list is the already published products followed by this page,
 * together with money totals and the search, date type and filter used. A failure goes to
 * handleFailureResultV4 instead. In every case a one-second delay follows, then the loading flags
 * are cleared and state refresh is enabled.
 */
package solnozo.profits.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.BalanceFilter
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataGroupBalanceProfit
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsViewModel

/**
 * Carga una página de productos del balance de ganancias, la anexa a la lista
 * ya cargada y, tras 1 s, apaga los indicadores de carga.
 */
internal suspend fun SolnoZoProfitsViewModel.RefreshProfitsJob(
    searchQuery: String?,
    dateTypeShort: DateType,
    infoFilter: CommonFilter,
    loadFunction: Int?,
    startEndDate: Pair<String?, String?>?,
    loadLimit: Int,
    priceFilter: BalanceFilter?
) {
    // The search text is trimmed; a null startEndDate or priceFilter sends null for each of its
    // fields.
    val totalBalance = withContext(Dispatchers.IO) {
        getDataProductBalanceUseCase.repository.getDataProductBalance(
            loadFunction,
            startEndDate?.first,
            startEndDate?.second,
            loadLimit,
            searchQuery?.trim()?.toString(),
            priceFilter?.higherProfit,
            priceFilter?.lowerProfit,
            priceFilter?.higherRotation,
            priceFilter?.lowerRotation
        )
    }

    when (totalBalance) {
        is Result.Success -> {
            val currentBalance = _dataGroupBalanceProfit.value

            // A success with a null response publishes nothing, but the flags below still reset.
            totalBalance.response?.let { dataProductBalance ->
                val dataGroupBalanceProfit = DataGroupBalanceProfit()
                dataGroupBalanceProfit.listMoneyInformation = getListTotalMoney(dataProductBalance)

                // With nothing published yet, the page alone becomes the list; 20 saved plus 10
                // fetched gives 30 items, saved ones first.
                val savedProducts = currentBalance?.dataProductBalance?.listProductBalance
                    ?: emptyList()

                // Anexa la nueva página a los productos ya cargados.
                val newList = savedProducts.toMutableList()
                newList.addAll(dataProductBalance.listProductBalance)
                // The fetched response object itself is changed to hold the merged list.
                dataProductBalance.listProductBalance = newList

                dataGroupBalanceProfit.dataProductBalance = dataProductBalance

                dataGroupBalanceProfit.search = searchQuery
                dataGroupBalanceProfit.dateType = dateTypeShort
                dataGroupBalanceProfit.commonFilter = infoFilter

                _dataGroupBalanceProfit.value = dataGroupBalanceProfit
            }
        }
        is Result.Failure -> {
            handleFailureResultV4(totalBalance)
        }
    }

    delay(1_000)
    _isFirstLoading.value = false
    _isPaginationLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
}
