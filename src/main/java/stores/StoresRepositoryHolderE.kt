/*
 * Exposes the StoreRepository passed to the constructor as a public read-only property.
 */
package stores

import app.contract.StoreRepository

class StoresRepositoryHolderE(
    val storesRepository: StoreRepository
)
