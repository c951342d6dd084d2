package app.invoicing2

import app.contract.InvoicingSubscriptionRepository

//region API
class InvoicingSubscriptionFetcher(
    val invoicingSubscriptionRepository: InvoicingSubscriptionRepository
) {

    /**
     * Delegates straight to the repository, so any exception from getSubscriptionRules reaches the
     * caller.
     */
    suspend fun fetchInvoicingSubscription() =
        invoicingSubscriptionRepository.getSubscriptionRules()

    suspend operator fun invoke() = fetchInvoicingSubscription()

    /** The same load under the name the quote's pieces call it by. */
    suspend fun fetchSubscriptionRules() = fetchInvoicingSubscription()
}
//endregion
