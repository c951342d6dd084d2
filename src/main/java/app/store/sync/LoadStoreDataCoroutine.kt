/*
 * Selects the store, then reloads the user's data, and reacts to the combined outcome on the view
 * model. Both calls run on the IO dispatcher one after another, because each withContext suspends
 * until its block returns. Loading is stopped at the end whatever the results, unless a call
 * throws.
 */
package app.store.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel

internal class LoadStoreDataCoroutine(
  private val model: StoreFunctionalitiesViewModel,
  private val companyId: String,
  private val storeId: String
) {
  public suspend operator fun invoke() {
    val store = model.currentDataInfoStore
    val deferredChangeStore = withContext(Dispatchers.IO) {
      SelectStoreCoroutine(model, companyId, storeId, store).invoke()
    }
    val deferredFetchDataUser = withContext(Dispatchers.IO) {
      FetchDataUserAfterLoadCoroutine(model).invoke()
    }
    when {
      // Both calls must succeed for the data-updated flag to be saved and the loaded user to be
      // checked against the current store.
      deferredChangeStore is Result.Success<*> &&
          deferredFetchDataUser is Result.Success<*> -> {
        model.saveIdDataUpdated(true)
        val response = deferredFetchDataUser.response as DataUser?
        model.validateStoreUserInformation(response?.user, store)
      }

      // A store-selection failure is reported ahead of a user-data failure; when both fail, only
      // this one is handled.
      deferredChangeStore is Result.Failure -> {
        model.handleFailureResultV1(deferredChangeStore)
      }

      deferredFetchDataUser is Result.Failure -> {
        model.handleFailureResultV1(deferredFetchDataUser)
      }
    }
    // Also reached when a result is neither a success pair nor a Failure, so the loading state
    // never stays on in that case.
    model.stopLoading()
  }
}
