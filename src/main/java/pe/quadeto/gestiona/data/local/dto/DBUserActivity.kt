/*
 * Links a user, company and store to four cart ids, each of which may be null.
 */
package pe.quadeto.gestiona.data.local.dto

data class DBUserActivity(
    val userId: String,
    val companyId: String,
    val storeId: String,
    val createVoucherCartId: String?,
    val createRegisterCartId: String?,
    val createInvoicingQuoteCartId: String?,
    val createTelneRelCartId: String?
)
