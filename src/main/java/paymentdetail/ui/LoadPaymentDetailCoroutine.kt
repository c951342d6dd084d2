/*
 * Loads the payment detail for the view model's subscription plan after a 500 ms pause, fetching
 * on the IO dispatcher. On success the list becomes one group built from the whole detail,
 * followed by the per-quota groups. On a failure judged generic, the data is cleared and replaced
 * by a single error item, network or system. Each branch then ends by clearing the first-load and
 * refresh-loading flags and enabling refresh.
 */
package paymentdetail.ui

import app.repository.SubscriptionRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPayment
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailViewModel

public suspend fun PaymentDetailViewModel.LoadPaymentDetailCoroutine() {
  delay(500L)
  when (val result =
      withContext(Dispatchers.IO) {
        (getSubscriptionPayDetailUseCase.repository as SubscriptionRepositoryImpl)
            .getSubscriptionPaymentDetail(getSubscriptionPlanId())
      }) {
    is Result.Success -> {
      // A success whose response is null throws here.
      val subscriptionPayDetail: SubscriptionPay = result.response!! as SubscriptionPay
      val groupedList = mutableListOf<GroupBySubscriptionPayment>()
      // The summary group always comes first, so the per-quota groups follow it in the list.
      groupedList.add(getDetailPaymentInformation(subscriptionPayDetail))
      groupedList.addAll(getListSubscriptionPayDetail(subscriptionPayDetail.quota,
          subscriptionPayDetail.listSubscriptionPayDetail))
      _groupBySubscriptionPaymentList.value = groupedList
    }
    is Result.Failure -> {
      val exception = result.exception
      if (isGenericInstance(exception)) {
        clearData()
        val messageError = if (exception is FailureNetwork) {
          MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value)
        } else {
          MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value)
        }
        _groupBySubscriptionPaymentList.value =
            listOf(GroupBySubscriptionPayment.createGroupBySubscriptionPayment("ITEM_MESSAGE_ERROR",
                messageError = messageError))
      }
      // Runs for every failure, whether or not the error item was shown.
      handleFailureResultV4(result)
    }
    else -> {}
  }
  delay(200L)
  _isFirstLoading.value = false
  _isEnableRefreshLoading.value = false
  _isEnableStateRefresh.value = true
}
