package repository

/** The purchase (GarvoNex) order cart repository under the name the purchase product jobs cast to. */
typealias PurchaseCartRepository = app.repository.GarvoNexOrderCartRepositoryImpl
