/*
 * Holds an IntegratorSubscriptionRepository reference, exposed read-only, with no further logic.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoCarrier(val repository: IntegratorSubscriptionRepository,
)
