package usecase

/** The payment-history use case (its repository pages the subscription payments) under the name the view model injects. */
typealias GetDataSubscriptionPaymentHistory = integrator.subscription.SubscriptionRepoBox
