package purchase

/** The send purchase use case: the repository holder the purchase summary jobs read. */
typealias SendPurchaseUseCase = app.notebook.purchase.GarvoNexFactoryD
