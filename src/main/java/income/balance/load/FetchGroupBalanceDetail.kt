/*
 * Loads one page of income balance details and publishes it to the income view model. The
 * repository call runs on the IO dispatcher, and its Result decides what happens next: a page is
 * published, a generic error is shown, or the failure goes to the view model. Every branch then
 * clears the same loading flags.
 */
package income.balance.load

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataGroupBalanceDetail
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupBalanceDetail
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_balance.info.income.SolnoZoIncomeViewModel
import app.repository.SolnoZoRepositoryImpl

class FetchGroupBalanceDetail(
    private val viewModel: SolnoZoIncomeViewModel,
    private val page: Int,
    private val dateRange: Pair<String?, String?>?,
    private val pageSize: Int
) {
    suspend fun run() {
        // The repository is cast to SolnoZoRepositoryImpl, so any other implementation throws
        // ClassCastException here. A null dateRange sends null for both start and end.
        val groupBalanceDetailDeferredAsync = withContext(Dispatchers.IO) {
            val repo = viewModel.getDataIncomeBalanceUseCase.solnoZoRepository
            (repo as SolnoZoRepositoryImpl).getIncomeBalance(
                page, dateRange?.first, dateRange?.second, pageSize
            )
        }

        when (groupBalanceDetailDeferredAsync) {
            is Result.Success -> {
                val data = groupBalanceDetailDeferredAsync.response
                // A success with a null response publishes nothing and shows the generic error
                // message instead.
                if (data != null) {
                    val listGroupBalanceDetail : MutableList<GroupBalanceDetail> = mutableListOf()
                    val dataSourceDetail = DataGroupBalanceDetail()
                    // The pagination fields are copied from the response, so the published object
                    // records whether another page exists.
                    dataSourceDetail?.dataPagination = DataPagination.createDataPagination(
                        currentPage = data.currentPage,
                        nextPage = data.nextPage,
                        isLastPage = data.isLastPage
                    )

                    listGroupBalanceDetail.addAll(with(viewModel) { data.toListGroupBalanceDetail() })
                    dataSourceDetail?.listGroupBalanceDetail = listGroupBalanceDetail
                    viewModel._dataGroupBalanceDetailPagination.value = dataSourceDetail
                }else{
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV1(groupBalanceDetailDeferredAsync)
            }
        }

        // This runs after either Result branch, so the loading flags are cleared and refresh is
        // enabled whatever the outcome.
        viewModel._isFirstLoading.value = false
        viewModel._isPaginationLoading.value = false
        viewModel._isEnableRefreshLoading.value = false
        viewModel._isEnableStateRefresh.value = true
    }
}
