/*
 * Stores one IntegratorSubscriptionRepository as a read-only property and defines no methods.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoGuard(val repository: IntegratorSubscriptionRepository,
)
