/*
 * Fetches one page of a subscription's payment history for the payment history screen by reaching
 * through the view model's use case to the repository and passing the page arguments straight on.
 */
package app.paymenthistory

import app.repository.SubscriptionRepositoryImpl
import pe.quadeto.gestiona.common.model.DataPaginateSubscriptionPayment
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryViewModel

internal suspend fun loadPaymentHistoryCoroutine(
    viewModel: PaymentHistoryViewModel,
    page: Int,
    pageSize: Int,
): Result<DataPaginateSubscriptionPayment> {
    // The cast throws ClassCastException if the use case holds any other repository type; page and
    // pageSize are forwarded unchanged, with no range check here.
    return (viewModel.getDataSubscriptionPaymentHistory.repository as SubscriptionRepositoryImpl).getDataSubscriptionPaymentHistory(
        page,
        pageSize,
    )
}
