package app.markers

import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery

/**
 * The named-argument form LoadSelmeToCoroutine calls (the cart id, then the user id, in the order the
 * query's invoke takes them).
 */
internal suspend fun InvoicingQuoteOrderCartByIdQuery.getById(id_order_cart: String, id_user: String) =
    invoke(id_order_cart, id_user)
