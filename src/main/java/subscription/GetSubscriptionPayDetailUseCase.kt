package subscription

/** The payment-detail use case under the name the view model injects: its repository loads one payment's detail. */
typealias GetSubscriptionPayDetailUseCase = integrator.subscription.SubscriptionRepoProvider
