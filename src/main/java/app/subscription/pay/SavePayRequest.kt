package app.subscription.pay

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel
import app.repository.SubscriptionRepositoryImpl

/**
 * The cast requires the use case's repository to be SubscriptionRepositoryImpl; anything else
 * throws ClassCastException. The expiration date is reformatted before saving. The repository hands title,
 * description and code on as the id, code and paymentDate parts.
 */
suspend fun CoroutineScope.savePayRequest(
    viewModel: PaySubscriptionViewModel,
    paymentId: String,
    reference: String,
    expirationDate: String)
     = (viewModel.savePayUseCase.repository as SubscriptionRepositoryImpl)
   .savePay(
       image = paymentId,
       title = viewModel.getSubscriptionPayDetailId(),
       description = reference,
       code = CalendarUtil.convertStringToStringV5(expirationDate)
   )
