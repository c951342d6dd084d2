/*
 * Keeps one IntegratorSubscriptionRepository, readable through its property, and has no behavior.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoHolder(val repository: IntegratorSubscriptionRepository,
)
