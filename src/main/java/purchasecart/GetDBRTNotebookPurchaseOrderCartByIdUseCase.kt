package purchasecart

/** The purchase order cart holder that observes a purchase cart. */
typealias GetDBRTNotebookPurchaseOrderCartByIdUseCase = notebook.purchasecart.GarvoNexOrderCartStore
