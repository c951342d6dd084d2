/*
 * Fetches the last payment by casting the use case's repository to SubscriptionRepositoryImpl and
 * calling it directly.
 */
package app.subscription.pay

import app.repository.SubscriptionRepositoryImpl
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel

suspend fun PaySubscriptionViewModel.fetchLastPay(): Any =
    (this.getLastPayUseCase.repository as SubscriptionRepositoryImpl).getLastPay()
