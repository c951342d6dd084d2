/*
 * Fetches one page of deliveries on the IO dispatcher and publishes it as pagination data, or
 * reports an error. Whatever the outcome, it then posts the four loading flags, clearing three of
 * them and setting the refresh-state flag to true.
 */
package invoicing.deliveries.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInvoicingDelivery
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesViewModel

/**
 * Coroutine to load the next page of deliveries upon success, or handle failure.
 */
internal suspend fun InvoicingDeliveriesLoadCoroutine(scope: CoroutineScope, viewModel: InvoicingDeliveriesViewModel, nextPage:Int?,startDate:String?,endDate:String?,alias:String?,reasonTypeEventId:Int,searchText:String?) {
  // Only the repository call runs on IO. The code below resumes on the caller's dispatcher, which
  // must be the main thread because the LiveData is set through value.
  val result = withContext(Dispatchers.IO) {
    viewModel.getInvoicingDataDeliveryUseCase.repository.loadDataDelivery(nextPage,reasonTypeEventId,startDate,endDate,alias,searchText)
  }

  when (result) {
    is Result.Success -> {
      val response = (result.response as DataInvoicingDelivery?)
      // A success with no payload is reported as an error instead of being published as null.
      if(response != null)
      {
        viewModel._dataInvoicingDeliveryPagination.value = response
      }
      else
      {
        viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
      }
    }
    is Result.Failure -> {
      viewModel.handleFailureResultV1(result)
    }
  }
  viewModel._isFirstLoading.postValue(false)
  viewModel._isPaginationLoading.postValue(false)
  viewModel._isEnableRefreshLoading.postValue(false)
  viewModel._isEnableStateRefresh.postValue(true)
}
