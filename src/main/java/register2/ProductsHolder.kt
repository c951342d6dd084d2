package register2

/**
 * The register detail's products section: the display holder with its own view pool.
 */
typealias ProductsHolder = app.creditnote.product.ProductsHolder
