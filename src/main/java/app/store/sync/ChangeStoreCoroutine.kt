/*
 * Selects a store through the store repository and returns the repository's raw result. The view
 * model's select-store use case supplies the repository, and the optional store supplies only the
 * user-information id.
 */
package app.store.sync

import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel
import app.repository.StoreRepositoryImpl

internal class ChangeStoreCoroutine(
  private val model: StoreFunctionalitiesViewModel,
  private val companyId: String,
  private val storeId: String,
  private val store: DataInfoStore?
) {
  public suspend operator fun invoke(): Any? {
    // The cast throws ClassCastException if the use case holds any other repository
    // implementation.
    val storesRepositoryImpl = model.selectStoreUseCase.storesRepository as StoreRepositoryImpl
    // With a null store, the call is made with an empty storeUserInformationId.
    val storeUserInformationId = store?.storeUserInformationId.orEmpty()
    return storesRepositoryImpl.selectStore(companyId, storeId, storeUserInformationId)
  }
}
