package repository

/** The purchase repository that answers the frequent purchases. */
typealias FrequentPurchaseRepository = app.repository.GarvoNexRepository
