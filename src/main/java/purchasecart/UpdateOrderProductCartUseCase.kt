package purchasecart

/** The purchase order cart holder that updates one product line of a purchase cart. */
typealias UpdateOrderProductCartUseCase = notebook.purchasecart.GarvoNexOrderCartProductUpdate
