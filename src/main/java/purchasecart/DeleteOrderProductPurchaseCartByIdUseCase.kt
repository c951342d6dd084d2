package purchasecart

/** The purchase order cart holder that deletes one product line of a purchase cart. */
typealias DeleteOrderProductPurchaseCartByIdUseCase = notebook.purchasecart.GarvoNexOrderCartLink
