package repository

/** The inventory product repository that holds the product history, under the name the product history pages cast to. */
typealias InventoryProductRepositoryImpl = app.repository.InventoryProductRepositoryImpl2
