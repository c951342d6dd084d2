package usecase

/** The stored user's subscription rules (the tooltip tour reads them). */
typealias GetIntegratorLocalListSubscriptionRuleUseCase = integrator.access.SubscriptionRulesProvider
