package subscription

import app.contract.InvoicingSubscriptionRepository
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.platform.Result

/**
 * Loads the invoicing plan's subscription rules (which operations the plan allows). The
 * repository reads the user from the session, so the user id of Params is not sent.
 */
class GetInvoicingListSubscriptionRuleUseCase(
    private val invoicingSubscriptionRepository: InvoicingSubscriptionRepository
) {

    suspend operator fun invoke(): Result<List<SubscriptionRule>> =
        invoicingSubscriptionRepository.getSubscriptionRules()

    suspend operator fun invoke(params: Params): Result<List<SubscriptionRule>> = invoke()

    /** The same load under the name the summary's pieces call it by. */
    suspend fun fetchInvoicingSubscription(): Result<List<SubscriptionRule>> = invoke()

    class Params(val userId: String)
}
