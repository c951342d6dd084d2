/*
 * Reloads the first deliveries list on the IO dispatcher and publishes it to the first-page
 * LiveData rather than the pagination one. Unlike the page loader, it posts the loading flags
 * before it handles the result, so the indicators are already cleared even if publishing the data
 * or the error throws.
 */
package invoicing.deliveries.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInvoicingDelivery
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesViewModel

/**
 * Coroutine to reload the first deliveries list, resetting the loading states before handling the result.
 */
internal suspend fun InvoicingDeliveriesRefreshCoroutine(scope: CoroutineScope, viewModel: InvoicingDeliveriesViewModel, nextPage:Int?,startDate:String?,endDate:String?,alias:String?,reasonTypeEventId:Int,searchText:String?) {
  // The repository call runs on IO; assigning value below needs the caller to resume on the main
  // thread.
  val result = withContext(Dispatchers.IO) {
    viewModel.getInvoicingDataDeliveryUseCase.repository.loadDataDelivery(nextPage,reasonTypeEventId,startDate,endDate,alias,searchText)
  }

  viewModel._isFirstLoading.postValue(false)
  viewModel._isPaginationLoading.postValue(false)
  viewModel._isEnableRefreshLoading.postValue(false)
  viewModel._isEnableStateRefresh.postValue(true)
  when (result) {
    is Result.Success -> {
      val response = (result.response as DataInvoicingDelivery?)
      // A null payload on success becomes an error message instead of being published.
      if(response != null)
      {
        viewModel._dataInvoicingDelivery.value = response
      }
      else
      {
        viewModel.showErrorMessageV2(Exception("¡Ocurrió un error!"))
      }
    }
    is Result.Failure -> {
      viewModel.handleFailureResultV4(result)
    }
  }
}
