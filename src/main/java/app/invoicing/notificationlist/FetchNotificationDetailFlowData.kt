/*
 * Fetches one page of invoicing notifications for the view model's invoice code from the
 * repository, returning the raw Result that LoadNotificationDetailFlowSuspend branches on.
 */
package app.invoicing.notificationlist

import app.repository.InvoicingNotificationRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 /**
  * Throws ClassCastException if the use case's repository is not
  * InvoicingNotificationRepositoryImpl, and passes a null page on as is.
  */
 suspend fun  FetchNotificationDetailFlowData(viewModel: ListInvoicingNotificationsViewModel, page: Int?): Result<*> {
      // Requests 15 notifications for the given page.
      return  (viewModel.getDataNotificationUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl).getDataNotification(page,15,viewModel.getInvoiceCode())
    }
