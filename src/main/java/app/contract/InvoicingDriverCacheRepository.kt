package app.contract

/**
 * The driver cache is served by the driver repository (RepositoryInterfacesModule binds it so).
 */
typealias InvoicingDriverCacheRepository = InvoicingDriverRepository
