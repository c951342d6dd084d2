package frequentpurchase

/** The frequent purchases use case: the repository holder the frequent purchase jobs read. */
typealias GarvoNexFactory = app.notebook.purchase.GarvoNexFactoryC
