package usecase

/** The accept-subscription-terms use case under the name the view model injects: its repository accepts the terms. */
typealias AcceptIntegratorSubscriptionTermsAndConditionsRepository = integrator.subscription.SubscriptionRepoHolder
