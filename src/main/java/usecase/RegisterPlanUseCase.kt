package usecase

/** The register-plan use case under the name the view model injects: its repository registers the plan change. */
typealias RegisterPlanUseCase = integrator.subscription.SubscriptionRepoSupplier
