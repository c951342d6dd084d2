/*
 * Stores an IntegratorSubscriptionRepository in a read-only property and does nothing more.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoOwner(val repository: IntegratorSubscriptionRepository,
)
