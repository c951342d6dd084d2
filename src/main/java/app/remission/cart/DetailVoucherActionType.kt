package app.remission.cart

/**
 * A callback of the selected-voucher product list (VoucherProductsAdapter): it takes the row's
 * product, or the message to show. The screen's actions are the functions of DetailVoucherActionHandler.kt.
 */
typealias DetailVoucherActionHandler = (Any?) -> Unit
