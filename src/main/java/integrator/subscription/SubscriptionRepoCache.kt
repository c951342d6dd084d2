/*
 * Carries an IntegratorSubscriptionRepository in one read-only property and does nothing else.
 */
package integrator.subscription

import app.contract.IntegratorSubscriptionRepository

class SubscriptionRepoCache(val repository: IntegratorSubscriptionRepository,
)
