/*
 * Reads the invoice code from the session store and uses it to fetch subscription notifications
 * and subscription rules from the remote source. Each successful response's data list is mapped
 * into model objects. A Success with no body or no data becomes an empty list rather than an
 * error. A Failure from the source is returned unchanged.
 */
package app.repository

import app.contract.InvoicingSubscriptionRepository
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.SubscriptionNotificationResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource
import session.SessionStore
import pe.quadeto.gestiona.common.model.SubscriptionNotification
import pe.quadeto.gestiona.common.model.SubscriptionRule

class InvoicingSubscriptionRepositoryImpl(
    private val remoteSource: RemoteInvoicingSubscriptionDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : InvoicingSubscriptionRepository {

    override suspend fun getSubscriptionNotifications(): Result<List<SubscriptionNotification>> {
        val invoiceCode = preferenceManager.getInvoiceCode()
        return when (val response = remoteSource.getListSubscriptionNotification(invoiceCode)) {
            is Result.Success -> {
                // A null body and a null data field both end here as Success(empty list), so
                // callers cannot tell an empty result from a missing payload.
                val data = response.response?.data ?: emptyList()
                Result.Success(SubscriptionNotificationResponse.toListSubscriptionNotification(data))
            }
            is Result.Failure -> response
        }
    }

    override suspend fun getSubscriptionRules(): Result<List<SubscriptionRule>> {
        val invoiceCode = preferenceManager.getInvoiceCode()
        return when (val response = remoteSource.getListSubscriptionRule(invoiceCode)) {
            is Result.Success -> {
                // The same empty-list fallback applies to rules, so no rule is ever reported as an
                // error.
                val data = response.response?.data ?: emptyList()
                Result.Success(SubscriptionRuleResponse.toListSubscriptionRule(data))
            }
            is Result.Failure -> response
        }
    }
}
