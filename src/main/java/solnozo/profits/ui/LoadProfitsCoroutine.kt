/*
 * Loads one page of product balance profits after a short pause and publishes the grouped result,
 * an empty error or a failure. It then resets the loading flags and re-enables state refresh. The
 * repository call runs on the IO dispatcher, while publishing and the flag resets run in the
 * caller's coroutine context.
 */
package solnozo.profits.ui

import app.repository.SolnoZoRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.model.BalanceFilter
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataGroupBalanceProfit
import pe.quadeto.gestiona.common.model.DataProductBalance
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsViewModel

internal suspend fun loadProfits(
    viewModel: SolnoZoProfitsViewModel,
    searchText: String?,
    dateType: DateType,
    commonFilter: CommonFilter,
    targetPage: Int?,
    dateRange: Pair<String, String>?,
    pageSize: Int,
    state: BalanceFilter?
) {
    // 500 ms wait on the IO dispatcher before loading
    withContext(Dispatchers.IO) {
        delay(500)
    }

    // A null dateRange sends null start and end dates, and a null state sends null for all four
    // profit and rotation bounds. searchText is trimmed only when non-null, so "  x " becomes "x".
    val result = withContext(Dispatchers.IO) {
        (viewModel.getDataProductBalanceUseCase.repository as SolnoZoRepositoryImpl).getDataProductBalance(
            targetPage,
            dateRange?.first,
            dateRange?.second,
            pageSize,
            searchText?.trim(),
            state?.higherProfit,
            state?.lowerProfit,
            state?.higherRotation,
            state?.lowerRotation
        )
    }

    // A Result that is neither Success nor Failure publishes nothing but still reaches the flag
    // resets below.
    if (result is Result.Success) {
        val response = result.response as DataProductBalance?
        if (response != null) {
            val profits = DataGroupBalanceProfit()
            profits.listMoneyInformation = viewModel.getListTotalMoney(response)
            profits.dataProductBalance = response
            profits.search = searchText
            profits.dateType = dateType
            profits.commonFilter = commonFilter
            viewModel._dataGroupBalanceProfit.value = profits
        } else {
            // A success carrying a null response is reported as an empty error instead of
            // publishing an empty group.
            viewModel._viewError.value = EmptySpaceEnum.EMPTY_ERROR.value
        }
    } else if (result is Result.Failure) {
        viewModel.handleFailureResultV4(result)
    }

    // 1000 ms wait before the loading states are reset
    delay(1000)

    // These resets run after every outcome, so loading indicators stop even when the load failed.
    viewModel._isFirstLoading.setValue(false)
    viewModel._isSearchLoading.setValue(false)
    viewModel._isPaginationLoading.setValue(false)
    viewModel._isEnableRefreshLoading.setValue(false)
    viewModel._isEnableStateRefresh.setValue(true)
}
