/*
 * Keeps an IntegratorSubscriptionRepository as a read-only property and adds no behavior.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoBox(val repository: IntegratorSubscriptionRepository,
)
