package purchasecart

/** The purchase order cart holder that deletes every product line of a purchase cart. */
typealias DeleteAllOrderProductPurchaseCartUseCase = notebook.purchasecart.GarvoNexOrderCartSource
