package deliverysummary

import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryViewModel

/**
 * The result is untyped, so callers cast it to JalbeViaCart?.
 */
public suspend fun JalbeViaSummaryViewModel.fetchCartById(cartId: String?): Any? =
    getJalbeViaCartByIdUseCase(cartId.orEmpty())
