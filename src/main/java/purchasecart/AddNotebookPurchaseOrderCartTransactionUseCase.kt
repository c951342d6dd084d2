package purchasecart

/** The purchase order cart holder that saves a purchase cart with its products. */
typealias AddNotebookPurchaseOrderCartTransactionUseCase = notebook.purchasecart.GarvoNexOrderCartAddUseCase
