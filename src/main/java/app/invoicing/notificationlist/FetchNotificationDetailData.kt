/*
 * Fetches one page of invoicing notifications for the view model's invoice code straight from the
 * repository and returns the raw Result for LoadNotificationDetailSuspend to unpack.
 */
package app.invoicing.notificationlist

import app.repository.InvoicingNotificationRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 /**
  * The cast assumes the use case holds InvoicingNotificationRepositoryImpl, and any other
  * implementation throws ClassCastException. A null page is passed through unchanged.
  */
 suspend fun  FetchNotificationDetailData(viewModel: ListInvoicingNotificationsViewModel, page: Int?): Result<*> {
      // Requests 15 notifications for the given page.
      return  (viewModel.getDataNotificationUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl).getDataNotification(page,15,viewModel.getInvoiceCode())
    }
