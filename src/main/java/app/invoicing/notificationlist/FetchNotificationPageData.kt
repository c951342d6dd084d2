/*
 * Fetches one page of invoicing notifications for the view model's invoice code, returning the raw
 * Result that LoadNotificationPageSuspend stores as pagination data.
 */
package app.invoicing.notificationlist

import app.repository.InvoicingNotificationRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 /**
  * Throws ClassCastException unless the repository is InvoicingNotificationRepositoryImpl, and
  * passes a null page through.
  */
 suspend fun  FetchNotificationPageData(viewModel: ListInvoicingNotificationsViewModel, page: Int?): Result<*> {
      // Requests 15 notifications for the given page.
      return  (viewModel.getDataNotificationUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl).getDataNotification(page,15,viewModel.getInvoiceCode())
    }
