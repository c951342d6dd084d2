package contract

/**
 * The notebook delivery cart contract; JalbeViaCartRepositoryImpl implements it
 * (RepositoryInterfacesModule binds it so).
 */
typealias JalbeViaCartDataSource = app.repository.JalbeViaCartRepository
