package purchase

/** The purchase list use case: the repository holder the purchase jobs read. */
typealias GetDataPurchaseUseCase = app.notebook.purchase.GarvoNexFactoryA
