/*
 * Fetches a cart by id through the view model's cart-by-id use case.
 */
package app.dispatch2

import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductViewModel

suspend fun SolsaRexSearchProductViewModel.loadSolsaRexCart(id: String) = getSolsaRexCartByIdUseCase.getById(id)
