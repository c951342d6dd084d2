/*
 * Holds an IntegratorSubscriptionRepository as its only read-only member, with no logic.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoKeeper(val repository: IntegratorSubscriptionRepository,
)
