/*
 * Exposes the IntegratorSubscriptionRepository it was built with and has no other code.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoProvider(val repository: IntegratorSubscriptionRepository,
)
