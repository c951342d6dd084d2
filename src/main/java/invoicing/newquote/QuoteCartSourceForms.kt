package invoicing.newquote

import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource

/**
 * LocalInvoicingQuoteOrderCartDataSource.getInvoicingQuoteOrderCartByCartTypeAndIds under the
 * parameter name the quote cart's fetch piece passes for the store (fetchCartCoroutine: tempStoreId).
 */
internal suspend fun LocalInvoicingQuoteOrderCartDataSource.getInvoicingQuoteOrderCartByCartTypeAndIds(
    userId: String,
    companyId: String,
    tempStoreId: String,
    cartType: String
) = getInvoicingQuoteOrderCartByCartTypeAndIds(userId = userId, companyId = companyId, storeId = tempStoreId, cartType = cartType)
