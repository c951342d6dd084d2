package frequentpurchase

/** The frequent purchase detail use case: the repository holder the purchase products jobs read. */
typealias GetFrequentPurchaseFlowUseCase = app.notebook.purchase.GarvoNexFactoryE
