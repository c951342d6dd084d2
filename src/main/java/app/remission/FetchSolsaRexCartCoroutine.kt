/*
 * Suspending lookup of a cart by id that returns whatever the use case yields.
 */
package app.remission

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel

suspend fun AddresseeDetailsStepThreeViewModel.fetchSolsaRexCart(cartId: String) =
    getSolsaRexCartByIdUseCase.getById(cartId)
