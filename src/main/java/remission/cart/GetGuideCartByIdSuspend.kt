/*
 * Exposes the view model's cart lookup by ID as an extension function.
 */
package remission.cart

import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsViewModel

suspend fun RemissionProductsViewModel.getGuideCartByIdSuspend(carId: String) =
    this.getSolsaRexCartByIdUseCase.getById(carId)
