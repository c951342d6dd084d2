package app.invoicing2

import app.contract.InvoicingSubscriptionRepository

//region API
class InvoicingSubscriptionRepositoryHolder(
    val invoicingSubscriptionRepository: InvoicingSubscriptionRepository
)
//endregion
