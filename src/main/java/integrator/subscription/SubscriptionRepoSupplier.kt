/*
 * Keeps the given IntegratorSubscriptionRepository in a read-only property and adds nothing else.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoSupplier(val repository: IntegratorSubscriptionRepository,
)
