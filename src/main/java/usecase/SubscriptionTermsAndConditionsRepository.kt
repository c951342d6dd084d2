package usecase

/** The subscription-terms use case under the name the view model injects: its repository loads the terms. */
typealias SubscriptionTermsAndConditionsRepository = integrator.subscription.SubscriptionRepoBinder
