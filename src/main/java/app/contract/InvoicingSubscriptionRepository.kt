/*
 * Suspending reads of subscription notifications and subscription rules, each as a list in a
 * Result.
 */
package app.contract

import pe.quadeto.gestiona.common.model.SubscriptionNotification
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.platform.Result

/**
 * Repository contract; InvoicingSubscriptionRepositoryImpl implements it.
 */
interface InvoicingSubscriptionRepository {
    suspend fun getSubscriptionNotifications(): Result<List<SubscriptionNotification>>
    /**
     * Returns the same SubscriptionRule model that the other subscription contracts return.
     */
    suspend fun getSubscriptionRules(): Result<List<SubscriptionRule>>
}
