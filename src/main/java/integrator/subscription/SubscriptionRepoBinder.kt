/*
 * Holds one IntegratorSubscriptionRepository in a read-only property and has no behavior of its
 * own.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoBinder(val repository: IntegratorSubscriptionRepository,
)
