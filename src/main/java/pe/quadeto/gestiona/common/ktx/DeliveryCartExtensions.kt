/*
 * Counts cart products still pending delivery and offers an IO-dispatcher shortcut for suspend
 * code.
 */
package pe.quadeto.gestiona.common.ktx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.model.JalbeViaProductCart

/**
 * A product counts when it is unselected, or selected with quantity below voucherQuantity, for
 * example quantity 2 against 5. A null list goes through orZero.
 */
fun InvoicingDeliveryCart.countUndelivered() =
    listProductCart?.count { (!it.isSelected || it.quantity.orZeroDouble() < it.voucherQuantity.orZeroDouble()) }.orZero()

@Suppress("unused")
suspend fun <T> withContextIO(block: suspend CoroutineScope.() -> T) =
    withContext(Dispatchers.IO, block)

fun JalbeViaCart.countUndelivered() =
    listProductCart?.count { (!it.isSelected || it.quantity.orZeroDouble() < it.registerQuantity.orZeroDouble()) }.orZero()
