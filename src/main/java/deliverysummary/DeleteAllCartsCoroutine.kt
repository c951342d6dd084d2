/*
 * Passes the view model's userId to deleteAllUsersJalbeViaCartsUseCase and returns its untyped
 * result.
 */
package deliverysummary

import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel

public suspend fun JalbeViaSummaryViewModel.deleteAllCarts():
    Any? = deleteAllUsersJalbeViaCartsUseCase(userId)
