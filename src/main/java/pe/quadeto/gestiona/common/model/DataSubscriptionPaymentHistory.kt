package pe.quadeto.gestiona.common.model

/**
 * The subscription payment history page: the repository contract names it so, and the response
 * maps to DataPaginateSubscriptionPayment.
 */
typealias DataSubscriptionPaymentHistory = DataPaginateSubscriptionPayment
