/*
 * Looks up a cart by id and returns the untyped result; a null id is passed on as an empty string.
 */
package deliverysummary

import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel

public suspend fun JalbeViaSummaryViewModel.fetchCart(cartId: String?): Any? =
    getJalbeViaCartByIdUseCase(cartId.orEmpty())
