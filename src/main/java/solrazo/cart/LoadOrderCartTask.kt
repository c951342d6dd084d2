/*
 * Reads the stored cart for the current notebook cart id and user id.
 */
package solrazo.cart

import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel

internal suspend fun SolraZoCartViewModel.loadOrderCartTask() = getTelneRelOrderCartByIdUseCase.getById(getNotebookCartId(), getUserId())
