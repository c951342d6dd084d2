/*
 * Asks the verification use case whether the user has a series assigned.
 */
package solrazo.cart

import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel

internal suspend fun SolraZoCartViewModel.verifyUserSeriesTask() = verifyNotebookUserSeriesAssignedUseCase.verifyUserSeriesAssigned()
