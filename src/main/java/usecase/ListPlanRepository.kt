package usecase

/** The list-plans use case (its repository lists the plans) under the name the view model injects. */
typealias ListPlanRepository = integrator.subscription.SubscriptionRepoCache
