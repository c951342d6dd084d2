/*
 * Wraps an IntegratorSubscriptionRepository in a read-only property and has no other members.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoHandle(val repository: IntegratorSubscriptionRepository,
)
