/*
 * Holds one IntegratorSubscriptionRepository as a read-only property and has no methods.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoSource(val repository: IntegratorSubscriptionRepository,
)
