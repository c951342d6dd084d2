package purchase

/** The purchase Excel download use case: the repository holder the purchase jobs read. */
typealias DownloadExcelPurchaseUseCase = app.notebook.purchase.GarvoNexFactoryB
