/*
 * Returns the result of the view model's data-user use case settings load without inspecting it.
 */
package app.store.sync

import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel

internal class FetchDataUserCoroutine(
  private val model: StoreFunctionalitiesViewModel
) {
  public suspend operator fun invoke(): Any? = model.getDataUserUseCase.loadSettings()
}
