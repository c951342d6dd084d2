package app.invoicing.stock

/** The quantity the caller asked for (desiredQuantity), under the name the stock update's result handler reads. */
internal val UpdateStockFragment.stock: Double get() = desiredQuantity
