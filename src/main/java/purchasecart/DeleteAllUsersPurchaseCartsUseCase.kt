package purchasecart

/** Clears the user's purchase carts: the purchase order cart holder that does it. */
typealias DeleteAllUsersPurchaseCartsUseCase = notebook.purchasecart.GarvoNexOrderCartBinder
