/*
 * Carries one IntegratorSubscriptionRepository, read-only, and has no behavior of its own.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoWrapper(val repository: IntegratorSubscriptionRepository,
)
