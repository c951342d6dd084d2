package app.gallero.ui

/**
 * The product image dialog's click handler under the name the dialog uses: 0 deletes the picture,
 * 1 deletes the product, any other kind closes.
 */
typealias ProductImageClickListener = DeleteInventoryProductClickListener
