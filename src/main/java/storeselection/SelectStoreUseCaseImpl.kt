package storeselection

/** Selects the session's store: the fifth of the store repository's holders (A..H follow the use cases' names in order; C and F are the permission ones). */
typealias SelectStoreUseCaseImpl = stores.StoresRepositoryHolderE
